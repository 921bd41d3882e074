package com.valmerix.home;

import android.view.View;

import com.valmerix.util.AdHelper;

/**
 * Holds no state, so one instance can be shared across views.
 */
public final class HomeClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        // Only reads the shared instance; no further action is taken.
        AdHelper localDialog = HomeActivity.activeDialog;
    }
}
