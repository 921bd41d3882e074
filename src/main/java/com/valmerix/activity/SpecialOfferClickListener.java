/*
 * Handles a click in the given BottomSheetDialog. It logs an analytics event and opens
 * PaymentBaseActivity with course id "0" and the primary category's bundle id, then cancels the
 * sheet.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SpecialOfferClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;
    public final BottomSheetDialog dialog;

    public SpecialOfferClickListener(final HomeActivity_Depriicated activity, final BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        final Bundle b = androidx.appcompat.widget.O.b("courseId", "0");
        // The stored bundle id is a string parsed to int, with "0" as its default. A missing value
        // sends 0, while a non-numeric one throws NumberFormatException before anything is logged
        // or launched.
        b.putInt("bundleId", Integer.parseInt(this.activity.preferences.getString("bundleId_primary_cat", "0")));
        this.activity.firebaseAnalytics.logEvent("half_screen_pop_Special_offer_click", null);
        final Intent intent = new Intent(this.activity, PaymentBaseActivity.class);
        intent.putExtras(b);
        this.activity.startActivity(intent);
        // The sheet is cancelled after the activity starts, so any cancel listener on the dialog
        // also fires.
        this.dialog.cancel();
    }
}
