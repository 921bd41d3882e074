// Stand-in for PayU's CustomBrowser Bank (the PayU SDK is not served): only the two static
// helpers that the app's merged listeners hand PayU's own clicks and delays to. No PayU page runs
// here, so they do nothing.
package com.payu.custombrowser;

import android.content.DialogInterface;

public class Bank {
    public static void S(Bank bank, boolean visible) {
    }

    public static void G(Bank bank, DialogInterface dialog, int which) {
    }
}
