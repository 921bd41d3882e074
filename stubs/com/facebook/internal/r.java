// Stand-in for the Facebook SDK's image request (com.facebook.internal, not rebuilt), under its
// shrunk name: the source a queued work item was made for.
package com.facebook.internal;

public final class r {
}
