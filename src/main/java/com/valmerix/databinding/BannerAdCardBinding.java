/*
 * Holds typed references to a card's banner image, logo and five text views, so callers do not
 * look each one up again. bind works on a view that is already inflated and casts it to CardView.
 * It then looks up each child id in a fixed order and builds the binding only if every lookup is
 * non-null. Otherwise it throws, naming the first id that was missing. The card itself serves as
 * both the root and the banner card.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;
import com.google.android.play.core.assetpacks.b0;

public final class BannerAdCardBinding implements ViewBinding {
    public final TextView adMainText;
    public final TextView adSubText;
    public final TextView adSubText2;
    /**
     * Holds the same CardView object as rootView, because bind passes the bound view for both.
     */
    public final CardView bannerCard;
    public final ImageView bannerImage;
    public final ImageView logoImage;
    public final CardView rootView;
    public final TextView startText;
    public final TextView timerText;

    public static BannerAdCardBinding bind(View view) {
        // The passed view must itself be a CardView, or this cast throws ClassCastException before
        // any child is checked.
        CardView cardView = (CardView) view;
        // i is reassigned before every lookup, so when a check fails it still holds that lookup's
        // id for the message at the end.
        int i = ViewIds.ivBannerAd;
        ImageView imageView = (ImageView) b0.h(i, view);
        if (imageView != null) {
            i = ViewIds.ivLogo;
            ImageView imageView2 = (ImageView) b0.h(i, view);
            if (imageView2 != null) {
                i = ViewIds.llInfinityBanner;
                // The relative layout is only checked for presence and is not kept, but if it is
                // absent, bind fails like any other missing view.
                if (((RelativeLayout) b0.h(i, view)) != null) {
                    i = ViewIds.tvAdMainText;
                    TextView textView = (TextView) b0.h(i, view);
                    if (textView != null) {
                        i = ViewIds.tvAdSubText;
                        TextView textView2 = (TextView) b0.h(i, view);
                        if (textView2 != null) {
                            i = ViewIds.tvAdSubText2;
                            TextView textView3 = (TextView) b0.h(i, view);
                            if (textView3 != null) {
                                i = ViewIds.tvStart;
                                TextView textView4 = (TextView) b0.h(i, view);
                                if (textView4 != null) {
                                    i = ViewIds.tvTimer;
                                    TextView textView5 = (TextView) b0.h(i, view);
                                    if (textView5 != null) {
                                        // All eight child checks passed here; cardView fills both
                                        // rootView and bannerCard.
                                        return new BannerAdCardBinding(cardView, cardView, imageView, imageView2, textView, textView2, textView3, textView4, textView5);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a check fails; getResourceName turns the numeric id into its resource
        // name for the message, e.g. a missing logo reports the name behind ViewIds.ivLogo rather
        // than an integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public BannerAdCardBinding(CardView cardView, CardView cardView2, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.rootView = cardView;
        this.bannerCard = cardView2;
        this.bannerImage = imageView;
        this.logoImage = imageView2;
        this.adMainText = textView;
        this.adSubText = textView2;
        this.adSubText2 = textView3;
        this.startText = textView4;
        this.timerText = textView5;
    }
}
