package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
import com.google.android.play.core.assetpacks.b0;

/**
 * Binds layout {@code valme_rix_money.xml}: a LinearLayout root with the CardView cvEmoney, which
 * holds the balance text tvEmoneyAmount under its label tvEmoneyText. Included as {@code R.id.valmerixMoney} by fragment_learn
 * and as {@code R.id.llValmerixMoney} by fragment_analysis_new.
 */
public final class ValmeRixMoneyBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    public final CardView cvEmoney;

    public final TextView tvEmoneyAmount;

    public final TextView tvEmoneyText;

    private ValmeRixMoneyBinding(LinearLayout rootLayout, CardView cvEmoney, TextView tvEmoneyAmount, TextView tvEmoneyText) {
        this.rootLayout = rootLayout;
        this.cvEmoney = cvEmoney;
        this.tvEmoneyAmount = tvEmoneyAmount;
        this.tvEmoneyText = tvEmoneyText;
    }

    /**
     * The bound view itself must be a LinearLayout.
     */
    public static ValmeRixMoneyBinding bind(View view) {
        int i = R.id.cvEmoney;
        CardView cvEmoney = (CardView) b0.h(i, view);
        if (cvEmoney != null) {
            i = R.id.tvEmoneyAmount;
            TextView tvEmoneyAmount = (TextView) b0.h(i, view);
            if (tvEmoneyAmount != null) {
                i = R.id.tvEmoneyText;
                TextView tvEmoneyText = (TextView) b0.h(i, view);
                if (tvEmoneyText != null) {
                    return new ValmeRixMoneyBinding((LinearLayout) view, cvEmoney, tvEmoneyAmount, tvEmoneyText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
