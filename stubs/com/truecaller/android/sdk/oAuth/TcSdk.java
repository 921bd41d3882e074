// Stand-in for the Truecaller SDK's TcSdk (oAuth sign-in): sign-in services are not rebuilt here.
// Nobody is signed in: the oAuth flow is not usable unless a test's own call says it is.
package com.truecaller.android.sdk.oAuth;

import android.app.Activity;
import android.content.Intent;

public class TcSdk {
    private static final TcSdk INSTANCE = new TcSdk();
    private static boolean oAuthFlowUsable;

    public static TcSdk getInstance() {
        return INSTANCE;
    }

    /** For a test: whether the Truecaller app is there and signed in. */
    public static void setOAuthFlowUsable(boolean usable) {
        oAuthFlowUsable = usable;
    }

    public boolean isOAuthFlowUsable() {
        return oAuthFlowUsable;
    }

    /** Asks for an authorization code; no Truecaller app answers the stand-in. */
    public void getAuthorizationCode(Activity activity) {
    }

    /** The SDK's result: none arrives here, so nothing is handled. */
    public boolean onActivityResultObtained(Activity activity, int requestCode, int resultCode, Intent data) {
        return false;
    }
}
