// Stand-in for the app's Truecaller SDK set-up (sign-in services are not rebuilt here): it hands
// out the stand-in TcSdk, which answers not signed in.
package com.valmerix.sdkSingletonClasses;

import android.content.Context;

import com.truecaller.android.sdk.oAuth.TcSdk;

public final class TruecallerSdkProvider {
    public static TcSdk getInstance(Context context) {
        return TcSdk.getInstance();
    }
}
