package com.valmerix.sdkSingletonClasses;

import android.content.Context;

import com.truecaller.android.sdk.oAuth.TcSdk;

/** The app's one Truecaller SDK client. */
public final class TruecallerSdkProvider {
    public static TcSdk getInstance(Context context) {
        return TcSdk.getInstance();
    }
}
