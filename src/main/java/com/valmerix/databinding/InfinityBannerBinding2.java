/*
 * Binds an already inflated banner layout whose root is a LinearLayout, collecting its card, two
 * images, five text views and a separator. bind checks thirteen child ids in order and stops with
 * a NullPointerException naming the first one that is null. Three inner linear layouts and the
 * price text must be present, but they are not kept. Unlike BannerAdCardBinding, the banner card
 * here is a separate CardView child found by id, not the root itself.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;
import com.google.android.play.core.assetpacks.b0;

public final class InfinityBannerBinding2 implements ViewBinding {
    public final TextView adMainText;
    public final TextView adSubText;
    public final TextView adSubText2;
    /**
     * Comes from the cvInfinityBanner child, which is the first lookup, so a layout without it
     * fails before anything else is checked.
     */
    public final CardView bannerCard;
    public final ImageView bannerImage;
    public final ImageView logoImage;
    /**
     * The bound view itself; bind casts it to LinearLayout only after all the children are found.
     */
    public final LinearLayout rootView;
    public final View separatorView;
    public final TextView startText;
    public final TextView timerText;

    public static InfinityBannerBinding2 bind(View view) {
        // i tracks the id being checked, so the throw at the end can report which lookup failed.
        int i = ViewIds.cvInfinityBanner;
        CardView cardView = (CardView) b0.h(i, view);
        if (cardView != null) {
            i = ViewIds.ivBannerAd;
            ImageView imageView = (ImageView) b0.h(i, view);
            if (imageView != null) {
                i = ViewIds.ivLogo;
                ImageView imageView2 = (ImageView) b0.h(i, view);
                if (imageView2 != null) {
                    i = ViewIds.llInfinityBanner;
                    // llInfinityBanner, llInfinityBannerMain and llText are presence checks only;
                    // none of them reaches the constructor.
                    LinearLayout linearLayout = (LinearLayout) b0.h(i, view);
                    if (linearLayout != null) {
                        i = ViewIds.llInfinityBannerMain;
                        LinearLayout linearLayout2 = (LinearLayout) b0.h(i, view);
                        if (linearLayout2 != null) {
                            i = ViewIds.llText;
                            LinearLayout linearLayout3 = (LinearLayout) b0.h(i, view);
                            if (linearLayout3 != null) {
                                i = ViewIds.tvAdMainText;
                                TextView textView = (TextView) b0.h(i, view);
                                if (textView != null) {
                                    i = ViewIds.tvAdSubText;
                                    TextView textView2 = (TextView) b0.h(i, view);
                                    if (textView2 != null) {
                                        i = ViewIds.tvAdSubText2;
                                        TextView textView3 = (TextView) b0.h(i, view);
                                        if (textView3 != null) {
                                            // tvPrice is required but dropped, so textView5
                                            // (tvStart) and textView6 (tvTimer) fill the startText
                                            // and timerText parameters.
                                            i = ViewIds.tvPrice;
                                            TextView textView4 = (TextView) b0.h(i, view);
                                            if (textView4 != null) {
                                                i = ViewIds.tvStart;
                                                TextView textView5 = (TextView) b0.h(i, view);
                                                if (textView5 != null) {
                                                    i = ViewIds.tvTimer;
                                                    TextView textView6 = (TextView) b0.h(i, view);
                                                    if (textView6 != null) {
                                                        i = ViewIds.viewSeparator1;
                                                        // The separator is kept as a plain View with no
                                                        // cast, so any view class is accepted for
                                                        // viewSeparator1.
                                                        View view2 = b0.h(i, view);
                                                        if (view2 != null) {
                                                            // All thirteen checks passed here; a root that is
                                                            // not a LinearLayout makes this cast throw
                                                            // ClassCastException.
                                                            return new InfinityBannerBinding2((LinearLayout) view, cardView, imageView, imageView2, textView, textView2, textView3, textView5, textView6, view2);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed check; e.g. a layout without the separator reports the
        // resource name for ViewIds.viewSeparator1.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Parameter order is root, card, banner image, logo, five texts, separator; text arguments can
     * be swapped without a compile error.
     */
    public InfinityBannerBinding2(LinearLayout linearLayout, CardView cardView, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, View view) {
        this.rootView = linearLayout;
        this.bannerCard = cardView;
        this.bannerImage = imageView;
        this.logoImage = imageView2;
        this.adMainText = textView;
        this.adSubText = textView2;
        this.adSubText2 = textView3;
        this.startText = textView4;
        this.timerText = textView5;
        this.separatorView = view;
    }
}
