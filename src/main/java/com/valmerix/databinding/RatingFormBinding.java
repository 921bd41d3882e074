/*
 * Keeps typed references to a form made of five star icons, several rating labels, a text input, a
 * comment container and title, subtitle and submit texts, all under a ConstraintLayout root. bind
 * takes an inflated root, checks each required id with b0.h in a fixed nested order, casts each
 * result and passes everything to the constructor. The first null result ends the chain and throws
 * a NullPointerException naming that id. The fields are final, so a binding keeps pointing at the
 * views it was built with.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.play.core.assetpacks.b0;

public final class RatingFormBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootView;

    public final TextView averageText;

    public final TextView badText;

    /**
     * The only EditText here. bind reads nothing from it, so anything typed into it is read by the
     * caller through this field.
     */
    public final EditText userInputEditText;

    public final TextView excellentText;

    public final TextView goodText;

    /**
     * star1Icon to star5Icon are separate fields bound to ivStar1 to ivStar5 in that order. bind
     * keeps no array of them, so choosing a star by number needs a mapping outside this class.
     */
    public final ImageView star1Icon;

    public final ImageView star2Icon;

    public final ImageView star3Icon;

    public final ImageView star4Icon;

    public final ImageView star5Icon;

    /**
     * Cast to LinearLayout even though the root is a ConstraintLayout. The cast depends only on
     * this child's own class at ViewIds.llComment.
     */
    public final LinearLayout commentLayout;

    public final TextView submitText;

    public final TextView subtitleText;

    public final TextView titleText;

    public final TextView title1Text;

    public final TextView veryBadText;

    /**
     * Assigns each argument without checks. bind passes its arguments in this parameter order, and
     * because most of them are TextView, swapping two still compiles but would put labels into the
     * wrong fields.
     */
    public RatingFormBinding(ConstraintLayout rootView, TextView averageText, TextView badText,
            EditText userInputEditText, TextView excellentText, TextView goodText,
            ImageView star1Icon, ImageView star2Icon, ImageView star3Icon, ImageView star4Icon,
            ImageView star5Icon, LinearLayout commentLayout, TextView submitText,
            TextView subtitleText, TextView titleText, TextView title1Text, TextView veryBadText) {
        this.rootView = rootView;
        this.averageText = averageText;
        this.badText = badText;
        this.userInputEditText = userInputEditText;
        this.excellentText = excellentText;
        this.goodText = goodText;
        this.star1Icon = star1Icon;
        this.star2Icon = star2Icon;
        this.star3Icon = star3Icon;
        this.star4Icon = star4Icon;
        this.star5Icon = star5Icon;
        this.commentLayout = commentLayout;
        this.submitText = submitText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.title1Text = title1Text;
        this.veryBadText = veryBadText;
    }

    @Override
    public View getRoot() {
        // Returns the ConstraintLayout that bind received, the same object on each call.
        return rootView;
    }

    /**
     * Runs the lookups in character-code order of the id names, from average to veryBad. When
     * several required views are missing, the message names the first one in that order. A binding
     * is returned only if every lookup gives a non-null result.
     */
    public static RatingFormBinding bind(View rootView) {
        // id is declared outside the nesting and reassigned before each lookup, so at the throw it
        // holds the id whose result was null.
        int id = com.valmerix.ViewIds.average;
        TextView averageText = (TextView) b0.h(id, rootView);
        if (averageText != null) {
            id = com.valmerix.ViewIds.bad;
            TextView badText = (TextView) b0.h(id, rootView);
            if (badText != null) {
                id = com.valmerix.ViewIds.etUserInput;
                EditText userInputEditText = (EditText) b0.h(id, rootView);
                if (userInputEditText != null) {
                    id = com.valmerix.ViewIds.excellent;
                    TextView excellentText = (TextView) b0.h(id, rootView);
                    if (excellentText != null) {
                        id = com.valmerix.ViewIds.good;
                        TextView goodText = (TextView) b0.h(id, rootView);
                        if (goodText != null) {
                            // Worked case: if ivStar3 yields null, the checks for ivStar1 and
                            // ivStar2 have already passed. ivStar4 and later ids are never looked
                            // up, and the message names ivStar3.
                            id = com.valmerix.ViewIds.ivStar1;
                            ImageView star1Icon = (ImageView) b0.h(id, rootView);
                            if (star1Icon != null) {
                                id = com.valmerix.ViewIds.ivStar2;
                                ImageView star2Icon = (ImageView) b0.h(id, rootView);
                                if (star2Icon != null) {
                                    id = com.valmerix.ViewIds.ivStar3;
                                    ImageView star3Icon = (ImageView) b0.h(id, rootView);
                                    if (star3Icon != null) {
                                        id = com.valmerix.ViewIds.ivStar4;
                                        ImageView star4Icon = (ImageView) b0.h(id, rootView);
                                        if (star4Icon != null) {
                                            id = com.valmerix.ViewIds.ivStar5;
                                            ImageView star5Icon = (ImageView) b0.h(id, rootView);
                                            if (star5Icon != null) {
                                                id = com.valmerix.ViewIds.llComment;
                                                LinearLayout commentLayout = (LinearLayout) b0.h(id, rootView);
                                                if (commentLayout != null) {
                                                    id = com.valmerix.ViewIds.tvSubmit;
                                                    TextView submitText = (TextView) b0.h(id, rootView);
                                                    if (submitText != null) {
                                                        id = com.valmerix.ViewIds.tvSubtitle;
                                                        TextView subtitleText = (TextView) b0.h(id, rootView);
                                                        if (subtitleText != null) {
                                                            id = com.valmerix.ViewIds.tvTitle;
                                                            TextView titleText = (TextView) b0.h(id, rootView);
                                                            if (titleText != null) {
                                                                id = com.valmerix.ViewIds.tvTitle1;
                                                                TextView title1Text = (TextView) b0.h(id, rootView);
                                                                if (title1Text != null) {
                                                                    id = com.valmerix.ViewIds.veryBad;
                                                                    TextView veryBadText = (TextView) b0.h(id, rootView);
                                                                    if (veryBadText != null) {
                                                                        // The root is cast to ConstraintLayout only after
                                                                        // every child check has passed. A root of another
                                                                        // class throws ClassCastException here rather than
                                                                        // the missing-view exception.
                                                                        return new RatingFormBinding((ConstraintLayout) rootView,
                                                                                averageText, badText, userInputEditText, excellentText,
                                                                                goodText, star1Icon, star2Icon, star3Icon, star4Icon,
                                                                                star5Icon, commentLayout, submitText, subtitleText,
                                                                                titleText, title1Text, veryBadText);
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
        // getResourceName resolves the failing id to its full resource name. An id unknown to
        // these resources makes that call throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
