// Stand-in for Microsoft Clarity's activity lifecycle callback (the Clarity SDK is not rebuilt),
// under its shrunk name: a resumed activity is not recorded.
package com.microsoft.clarity.g;

import android.app.Activity;

public final class c {
    public void onActivityResumed(Activity activity) {
    }
}
