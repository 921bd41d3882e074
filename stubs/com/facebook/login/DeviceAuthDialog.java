// Stand-in for the Facebook SDK's device sign-in dialog (com.facebook.login; sign-in services are
// not rebuilt): nobody signs in on it, and its cancel only closes it.
package com.facebook.login;

import androidx.fragment.app.DialogFragment;

public class DeviceAuthDialog extends DialogFragment {
    public void onCancel() {
        if (getDialog() != null) {
            getDialog().dismiss();
        }
    }
}
