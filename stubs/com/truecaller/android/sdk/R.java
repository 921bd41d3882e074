// Stand-in for the Truecaller SDK's resource ids (sign-in services are not rebuilt here): the
// disclaimer container's id, an id of the app's own resources.
package com.truecaller.android.sdk;

public final class R {
    public static final class id {
        public static final int textDisclaimerContainer = com.valmerix.R.id.textDisclaimerContainer;
    }
}
