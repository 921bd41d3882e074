package androidx.cardview.widget;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.valmerix.activity.PaymentBaseActivity;

/** App helpers kept under this name by the shrinker. */
public final class a {
    /** Tells a user who is not subscribed that the free attempts are used up, offering the plans. */
    public static void F(Context context) {
        new AlertDialog.Builder(context)
                .setTitle("Your free attempts are over")
                .setMessage("Upgrade to practise and revise as often as you like.")
                .setPositiveButton("Upgrade", (dialog, which) -> context.startActivity(
                        new Intent(context, PaymentBaseActivity.class).putExtra("source", "Practice Test Attempts")))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
