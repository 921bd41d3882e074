/*
 * Forwards a view click to one of two static handlers on ContentDisplayActivity, chosen by the
 * type fixed at construction.
 */
package com.valmerix.activity;

import android.view.View;

public final class ContentDisplayClickListener implements View.OnClickListener {
    public final int type;
    public final ContentDisplayActivity activity;

    public ContentDisplayClickListener(ContentDisplayActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only type 0 selects the primary handler; every other value, negatives included, goes to
        // the secondary one.
        switch (this.type) {
            case 0:{
                ContentDisplayActivity.onPrimaryClick(this.activity, view);
                break;
            }
            default:
                ContentDisplayActivity.onSecondaryClick(this.activity, view);
                break;
        }
    }
}
