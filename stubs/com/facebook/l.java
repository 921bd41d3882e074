// Stand-in for the Facebook SDK's share internals (com.facebook), which are not rebuilt: the share
// dialog's result reaches the callback; nothing is sent.
package com.facebook;

import android.content.Context;

/** The SDK's settings: a() is the application context it was started with. */
public final class l {
    public static Context applicationContext;
    /** The settings themselves, which a button reads before it logs its click. */
    public static l a_4;

    public static Context a() {
        return applicationContext;
    }
}
