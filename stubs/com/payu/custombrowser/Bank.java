// Stand-in for PayU's CustomBrowser Bank (the PayU SDK is not served): only the static helpers
// that the app's merged listeners hand PayU's own clicks and delays to. No PayU page runs here, so
// they do nothing.
package com.payu.custombrowser;

import android.content.DialogInterface;
import android.view.View;

public class Bank {
    public static void A(Bank bank, View view) {
    }

    public static void R(Bank bank, View view) {
    }

    public static void S(Bank bank, boolean visible) {
    }

    public static void G(Bank bank, DialogInterface dialog, int which) {
    }

    public static void Y(Bank bank, String details) {
    }
}
