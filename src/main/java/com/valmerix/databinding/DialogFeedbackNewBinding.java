/*
 * Inflates the feedback dialog layout without a parent and collects typed references to its
 * comment input, five rating images, star image, four section layouts, rating bar and three text
 * views. inflate looks up nineteen child ids in a fixed order and constructs the binding only when
 * every lookup is non-null. The first null aborts with a NullPointerException that names that id.
 * Four of the text views looked up must exist but are not stored. getRoot returns the inflated
 * RelativeLayout, which has no parent yet, so the caller has to attach it somewhere.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.google.android.play.core.assetpacks.b0;

public final class DialogFeedbackNewBinding implements ViewBinding {
    public final EditText commentInput;
    public final LinearLayout commentLayout;
    /**
     * rating1Image through rating5Image hold the views for ids imR1 through imR5, in that order.
     */
    public final ImageView rating1Image;
    public final ImageView rating2Image;
    public final ImageView rating3Image;
    public final ImageView rating4Image;
    public final ImageView rating5Image;
    public final LinearLayout likeAppLayout;
    /**
     * The inflated layout root; inflate casts it to RelativeLayout, so the layout's top element
     * must be one.
     */
    public final RelativeLayout rootView;
    public final LinearLayout ratingLayout;
    public final RatingBar ratingBar;
    /**
     * submitText comes from tvSubmit, which is the fourth of the seven text lookups, not the
     * first; the constructor's first TextView parameter receives it.
     */
    public final TextView submitText;
    public final LinearLayout thankYouLayout;
    /**
     * thankYouText comes from tvThankYou, and thankYouTextSecond from tvThankYou1.
     */
    public final TextView thankYouText;
    public final TextView thankYouTextSecond;
    /**
     * starsImage comes from ivStars, the sixth image passed to the constructor, after the five
     * rating images.
     */
    public final ImageView starsImage;

    public static DialogFeedbackNewBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns the layout's own root, unattached; its
        // layout_ attributes have no parent to generate LayoutParams from.
        View view = layoutInflater.inflate(LayoutIds.dialog_feedback_new, (ViewGroup) null, false);
        // i always holds the id being checked, so the message after the chain can name the lookup
        // that came back null.
        int i = ViewIds.etComment;
        EditText editText = (EditText) b0.h(i, view);
        if (editText != null) {
            i = ViewIds.imR1;
            ImageView imageView = (ImageView) b0.h(i, view);
            if (imageView != null) {
                i = ViewIds.imR2;
                ImageView imageView2 = (ImageView) b0.h(i, view);
                if (imageView2 != null) {
                    i = ViewIds.imR3;
                    ImageView imageView3 = (ImageView) b0.h(i, view);
                    if (imageView3 != null) {
                        i = ViewIds.imR4;
                        ImageView imageView4 = (ImageView) b0.h(i, view);
                        if (imageView4 != null) {
                            i = ViewIds.imR5;
                            ImageView imageView5 = (ImageView) b0.h(i, view);
                            if (imageView5 != null) {
                                i = ViewIds.ivStars;
                                ImageView imageView6 = (ImageView) b0.h(i, view);
                                if (imageView6 != null) {
                                    i = ViewIds.llComment;
                                    LinearLayout linearLayout = (LinearLayout) b0.h(i, view);
                                    if (linearLayout != null) {
                                        i = ViewIds.llLikeApp;
                                        LinearLayout linearLayout2 = (LinearLayout) b0.h(i, view);
                                        if (linearLayout2 != null) {
                                            i = ViewIds.llRating;
                                            LinearLayout linearLayout3 = (LinearLayout) b0.h(i, view);
                                            if (linearLayout3 != null) {
                                                i = ViewIds.llThankyou;
                                                LinearLayout linearLayout4 = (LinearLayout) b0.h(i, view);
                                                if (linearLayout4 != null) {
                                                    i = ViewIds.mRatingBar;
                                                    RatingBar ratingBar = (RatingBar) b0.h(i, view);
                                                    if (ratingBar != null) {
                                                        // tvContentTitle, tvNo, tvSubTitle and tvYes must
                                                        // exist for inflate to succeed, yet none of them is
                                                        // passed to the constructor.
                                                        i = ViewIds.tvContentTitle;
                                                        TextView textView = (TextView) b0.h(i, view);
                                                        if (textView != null) {
                                                            i = ViewIds.tvNo;
                                                            TextView textView2 = (TextView) b0.h(i, view);
                                                            if (textView2 != null) {
                                                                i = ViewIds.tvSubTitle;
                                                                TextView textView3 = (TextView) b0.h(i, view);
                                                                if (textView3 != null) {
                                                                    i = ViewIds.tvSubmit;
                                                                    TextView textView4 = (TextView) b0.h(i, view);
                                                                    if (textView4 != null) {
                                                                        i = ViewIds.tvThankYou;
                                                                        TextView textView5 = (TextView) b0.h(i, view);
                                                                        if (textView5 != null) {
                                                                            i = ViewIds.tvThankYou1;
                                                                            TextView textView6 = (TextView) b0.h(i, view);
                                                                            if (textView6 != null) {
                                                                                i = ViewIds.tvYes;
                                                                                TextView textView7 = (TextView) b0.h(i, view);
                                                                                if (textView7 != null) {
                                                                                    // Of the seven text views, only textView4, textView5
                                                                                    // and textView6 (tvSubmit, tvThankYou, tvThankYou1)
                                                                                    // are passed on. The cast of view throws
                                                                                    // ClassCastException if the layout root is not a
                                                                                    // RelativeLayout.
                                                                                    return new DialogFeedbackNewBinding((RelativeLayout) view, editText, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, linearLayout, linearLayout2, linearLayout3, linearLayout4, ratingBar, textView4, textView5, textView6);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check; for example, a layout without the rating bar reports the
        // resource name for ViewIds.mRatingBar instead of its integer value.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Parameters run in this order: root, edit text, six images, four layouts, rating bar, three
     * texts. Swapping two arguments of the same type still compiles but stores views in the wrong
     * fields.
     */
    public DialogFeedbackNewBinding(RelativeLayout relativeLayout, EditText editText, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, RatingBar ratingBar, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = relativeLayout;
        this.commentInput = editText;
        this.rating1Image = imageView;
        this.rating2Image = imageView2;
        this.rating3Image = imageView3;
        this.rating4Image = imageView4;
        this.rating5Image = imageView5;
        this.starsImage = imageView6;
        this.commentLayout = linearLayout;
        this.likeAppLayout = linearLayout2;
        this.ratingLayout = linearLayout3;
        this.thankYouLayout = linearLayout4;
        this.ratingBar = ratingBar;
        this.submitText = textView;
        this.thankYouText = textView2;
        this.thankYouTextSecond = textView3;
    }
}
