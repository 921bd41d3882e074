// Stand-in for the Truecaller SDK's holder (sign-in services are not rebuilt here) of the view
// group that shows its disclaimer, under its shrunk name; empty until the SDK's view sets it.
package com.truecaller.android.sdk;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public final class d {
    public static WeakReference<ViewGroup> a_4;

    private d() {
    }
}
