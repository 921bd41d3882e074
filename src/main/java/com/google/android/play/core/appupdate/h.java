package com.google.android.play.core.appupdate;

import com.google.android.play.core.appupdate.internal.c;

/** The app-update service's context provider: a.a_4 holds the context. */
public class h implements c {
    public final Holder a = new Holder();

    @Override
    public Object zza() {
        return a.a_4;
    }

    public static class Holder {
        public Object a_4;
    }
}
