// Stand-in for PayU's common UI bottom sheet (com.payu.commonui, the PayU SDK is not served), under
// its shrunk name: only the fields that the app's merged click listeners read when the sheet's
// skip or cancel is pressed. No PayU page runs here.
package com.payu.commonui.view.customViews;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.fragment.app.DialogFragment;

public class a {
    /** The sheet's listener; a_4 is the PayU page it reports to. */
    public static class Listener {
        public Object a_4;
    }

    public DialogFragment d_3;
    public DialogFragment roundedCornerBottomSheet;
    public Listener i;
    public ViewGroup e;
    public boolean k;
    public String h;
    public EditText etCancellationDetails;
    public RadioGroup radioGroup;
}
