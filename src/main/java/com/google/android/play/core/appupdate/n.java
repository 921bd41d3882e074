package com.google.android.play.core.appupdate;

import android.content.Context;

/** The app-update service of a context, over its connection to the store. */
public class n {
    public final Context a;
    public final o b;

    public n(Context context, o connection) {
        a = context;
        b = connection;
    }
}
