// Stand-in for the Facebook SDK's share internals (com.facebook), which are not rebuilt: the share
// dialog's result reaches the callback; nothing is sent.
package com.facebook;

/** Whether the SDK logs events automatically; the stand-in never does. */
public final class A {
    public static boolean b() {
        return false;
    }
}
