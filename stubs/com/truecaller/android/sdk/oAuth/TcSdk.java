// Stand-in for Truecaller's sign-in SDK (com.truecaller.android.sdk), a sign-in service that is not
// rebuilt: its OAuth flow is usable only where the Truecaller app is, which is never here, so no
// one is signed in through it unless a test's own call says the flow is usable.
package com.truecaller.android.sdk.oAuth;

import android.app.Activity;
import android.content.Intent;

public final class TcSdk {
    private static final TcSdk INSTANCE = new TcSdk();
    private static boolean oAuthFlowUsable;

    public static TcSdk getInstance() {
        return INSTANCE;
    }

    /** Test hook: the Truecaller app is (not) on the device. */
    public static void setOAuthFlowUsable(boolean usable) {
        oAuthFlowUsable = usable;
    }

    public boolean isOAuthFlowUsable() {
        return oAuthFlowUsable;
    }

    /** Asks the Truecaller app for the user's consent; its answer comes with request code 100. */
    public void getAuthorizationCode(Activity activity) {
        activity.startActivityForResult(new Intent("com.truecaller.android.sdk.AUTHORIZE"), 100);
    }

    public boolean onActivityResultObtained(Activity activity, int requestCode, int resultCode, Intent data) {
        return false;
    }
}
