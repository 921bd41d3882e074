// Stand-in for the Facebook SDK's app event (com.facebook.appevents, not rebuilt), under its shrunk
// name: an event that the SDK's on-device processing is handed.
package com.facebook.appevents;

public final class d {
}
