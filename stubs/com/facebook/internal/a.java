// Stand-in for the Facebook SDK's share internals (com.facebook), which are not rebuilt: the share
// dialog's result reaches the callback; nothing is sent.
package com.facebook.internal;

/** One call of an SDK dialog. */
public final class a {
}
