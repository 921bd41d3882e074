// Stand-in for the Facebook SDK's share internals (com.facebook), which are not rebuilt: the share
// dialog's result reaches the callback; nothing is sent.
package com.facebook.internal.security;

/** The result a successful share hands to the callback. */
public final class b {
}
