// Stand-in for Facebook's WebDialog (the Facebook SDK's sign-in and share pages are not rebuilt):
// a plain dialog, which the app's merged listener cancels.
package com.facebook.internal;

import android.app.Dialog;
import android.content.Context;

public class WebDialog extends Dialog {
    public WebDialog(Context context) {
        super(context);
    }
}
