/*
 * Inflates the partner screen and captures its scroll view plus two included sections, each
 * wrapped in a small holder class that finds its children under that include's own root. inflate
 * is the only way to build one, since the constructor is private; it creates the whole tree, then
 * the constructor resolves the includes once and stores them.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binds layout/fragment_partner.xml (inflate): PartnerFragment's scroll view with the watermark
 * footer and the infinity package card, the views its scroll listener reads.
 */
public final class FragmentPartnerBinding implements ViewBinding {

    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final WatermarkFooter watermarkFooter;
    @NonNull
    public final InfinityPackage infinityPackage;

    /** The included watermark footer. */
    public static final class WatermarkFooter {
        @NonNull
        public final View footerView;

        WatermarkFooter(@NonNull View root) {
            footerView = root.findViewById(R.id.footerView);
        }
    }

    /** The included infinity package card. */
    public static final class InfinityPackage {
        @NonNull
        public final View cardView;
        @NonNull
        public final TextView titleText;
        @NonNull
        public final TextView subtitleText;

        InfinityPackage(@NonNull View root) {
            cardView = root.findViewById(R.id.cardView);
            titleText = root.findViewById(R.id.titleText);
            subtitleText = root.findViewById(R.id.subtitleText);
        }
    }

    private FragmentPartnerBinding(@NonNull NestedScrollView scrollView) {
        this.scrollView = scrollView;
        // Each include is found on the scroll view first and then handed to its holder, so the
        // holder's lookups search only inside that include and cannot pick up a view with the same
        // id elsewhere in the layout.
        this.watermarkFooter = new WatermarkFooter(scrollView.findViewById(R.id.watermarkFooter));
        this.infinityPackage = new InfinityPackage(scrollView.findViewById(R.id.infinityPackage));
    }

    @NonNull
    public static FragmentPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout params and the caller adds the
        // view itself; the cast throws ClassCastException unless the layout's root is a
        // NestedScrollView.
        return new FragmentPartnerBinding(
                (NestedScrollView) inflater.inflate(R.layout.fragment_partner, parent, false));
    }

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return scrollView;
    }
}
