// Stand-in for the Facebook SDK's button base (com.facebook, sign-in services are not rebuilt),
// under the shrunk field names that the app's merged click listener reads: b_4 is the event the
// button logs, d_3 the SDK's own click listener and c_3 the app's.
package com.facebook;

import android.content.Context;
import android.view.View;
import android.widget.Button;

public class FacebookButtonBase extends Button {
    public String b_4;
    public View.OnClickListener c_3;
    public View.OnClickListener d_3;

    public FacebookButtonBase(Context context) {
        super(context);
    }
}
