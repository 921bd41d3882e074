/*
 * Holds a dialog's views in shared fields for four layouts. Whichever constructor runs sets
 * variant, and getRoot reads it to choose the root cast. bind wraps an existing ScrollView banner
 * as variant 2, inflateSubscriptionDialog inflates an answer form with a text input as variant 0,
 * and inflateHelpDialog inflates a help drawer as variant 1; no factory here creates variant 3.
 * Each factory calls b0.h in a fixed order, updating id before each call, and throws a
 * NullPointerException naming the resource of the first call that returned null.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.Layouts;
import com.valmerix.ViewIds;
import com.google.android.play.core.assetpacks.b0;

public final class DialogBinding implements ViewBinding {

    /** Selects which of the merged layouts this binding holds. */
    public final int variant;

    /** The root view */
    public final ViewGroup rootLayout;
    public final View contentView;
    public final ImageView imageView;
    public final View bottomView;
    public final TextView titleText;
    public final TextView subText;
    public final TextView actionText;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        // Only variant 2 casts to ScrollView and only variant 1 to ConstraintLayout; 0, 3 and any
        // other value cast to LinearLayout. Each constructor pins variant to the root type it
        // accepts, so the cast here matches the stored root.
        switch (this.variant) {
            case 0:
                return (LinearLayout) rootLayout;
            case 1:
                return (ConstraintLayout) rootLayout;
            case 2:
                return (ScrollView) rootLayout;
            default:
                return (LinearLayout) rootLayout;
        }
    }

    /**
     * Sets variant 1 for a ConstraintLayout root; in this shape bottomView and contentView both
     * take TextViews.
     */
    public DialogBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imageView,
            @NonNull TextView titleText, @NonNull TextView subText, @NonNull TextView actionText,
            @NonNull TextView bottomView, @NonNull TextView contentView) {
        this.variant = 1;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subText = subText;
        this.actionText = actionText;
        this.bottomView = bottomView;
        this.contentView = contentView;
    }

    /**
     * Sets variant 2; contentView is typed ScrollView, so the scrolling root can be passed there
     * as well.
     */
    public DialogBinding(@NonNull ScrollView rootLayout, @NonNull ImageView imageView,
            @NonNull RelativeLayout bottomView, @NonNull ScrollView contentView,
            @NonNull TextView titleText, @NonNull TextView subText, @NonNull TextView actionText) {
        this.variant = 2;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.bottomView = bottomView;
        this.contentView = contentView;
        this.titleText = titleText;
        this.subText = subText;
        this.actionText = actionText;
    }

    /**
     * Sets variant 3, with a CardView in bottomView.
     */
    public DialogBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView imageView,
            @NonNull CardView bottomView, @NonNull TextView titleText, @NonNull TextView subText,
            @NonNull TextView actionText, @NonNull TextView contentView) {
        this.variant = 3;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.bottomView = bottomView;
        this.titleText = titleText;
        this.subText = subText;
        this.actionText = actionText;
        this.contentView = contentView;
    }

    /**
     * Sets variant 0, with the EditText in contentView and a LinearLayout in bottomView.
     */
    public DialogBinding(@NonNull LinearLayout rootLayout, @NonNull EditText contentView,
            @NonNull ImageView imageView, @NonNull LinearLayout bottomView, @NonNull TextView titleText,
            @NonNull TextView subText, @NonNull TextView actionText) {
        this.variant = 0;
        this.rootLayout = rootLayout;
        this.contentView = contentView;
        this.imageView = imageView;
        this.bottomView = bottomView;
        this.titleText = titleText;
        this.subText = subText;
        this.actionText = actionText;
    }

    @NonNull
    public static DialogBinding bind(@NonNull View rootView) {
        int id = ViewIds.ivInfinityImage;
        ImageView imageView;
        if ((imageView = (ImageView) b0.h(id, rootView)) != null) {
            id = ViewIds.rlInfinityBanner;
            RelativeLayout bottomView;
            if ((bottomView = (RelativeLayout) b0.h(id, rootView)) != null) {
                // The cast runs only after the image and banner calls return non-null. A root of
                // the wrong type then surfaces as ClassCastException rather than through the
                // NullPointerException path.
                ScrollView scrollRoot = (ScrollView) rootView;
                id = ViewIds.tvGetInfinityBanner;
                // tvGetInfinityBanner must give a non-null result for binding to go on, but it is
                // not stored.
                if ((TextView) b0.h(id, rootView) != null) {
                    id = ViewIds.tvLater;
                    TextView laterText;
                    if ((laterText = (TextView) b0.h(id, rootView)) != null) {
                        id = ViewIds.tvMainText;
                        TextView mainText;
                        if ((mainText = (TextView) b0.h(id, rootView)) != null) {
                            id = ViewIds.tvSubText;
                            TextView subText;
                            if ((subText = (TextView) b0.h(id, rootView)) != null) {
                                // scrollRoot fills both rootLayout and contentView. tvLater goes
                                // to titleText, tvMainText to subText and tvSubText to actionText.
                                return new DialogBinding(scrollRoot, imageView, bottomView,
                                        scrollRoot, laterText, mainText, subText);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static DialogBinding inflateSubscriptionDialog(@NonNull LayoutInflater inflater) {

        // With a null parent, the XML root's layout_ attributes are not applied, and the view
        // starts unattached to any container.
        View rootView = inflater.inflate(Layouts.dialog_answer_subscription, null,
                false);
        int id = ViewIds.etUserInput;
        EditText contentView;
        if ((contentView = (EditText) b0.h(id, rootView)) != null) {
            id = ViewIds.ivImage;
            ImageView imageView;
            if ((imageView = (ImageView) b0.h(id, rootView)) != null) {
                id = ViewIds.llTitle;
                LinearLayout bottomView;
                if ((bottomView = (LinearLayout) b0.h(id, rootView)) != null) {
                    id = ViewIds.tvSkip;
                    TextView actionText;
                    if ((actionText = (TextView) b0.h(id, rootView)) != null) {
                        id = ViewIds.tvSubmit;
                        TextView subText;
                        if ((subText = (TextView) b0.h(id, rootView)) != null) {
                            id = ViewIds.tvTitle;
                            TextView titleText;
                            if ((titleText = (TextView) b0.h(id, rootView)) != null) {
                                // Arguments follow the variant 0 constructor order, so tvSkip
                                // lands in titleText, tvSubmit in subText and tvTitle in
                                // actionText. llTitle becomes bottomView.
                                return new DialogBinding((LinearLayout) rootView, contentView, imageView,
                                        bottomView, actionText, subText, titleText);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static DialogBinding inflateHelpDialog(@NonNull LayoutInflater inflater) {

        // As in the subscription dialog, no parent is supplied, so the drawer view is inflated
        // detached.
        View rootView = inflater.inflate(Layouts.dialog_need_help_drawer, null,
                false);
        int id = ViewIds.ivImage;
        ImageView imageView;
        if ((imageView = (ImageView) b0.h(id, rootView)) != null) {
            id = ViewIds.tvFaqs;
            TextView titleText;
            if ((titleText = (TextView) b0.h(id, rootView)) != null) {
                id = ViewIds.tvPrivacyPolicy;
                TextView subText;
                if ((subText = (TextView) b0.h(id, rootView)) != null) {
                    id = ViewIds.tvReport;
                    TextView actionText;
                    if ((actionText = (TextView) b0.h(id, rootView)) != null) {
                        id = ViewIds.tvScheduleCall;
                        TextView bottomView;
                        if ((bottomView = (TextView) b0.h(id, rootView)) != null) {
                            id = ViewIds.tvSupport;
                            TextView contentView;
                            if ((contentView = (TextView) b0.h(id, rootView)) != null) {
                                id = ViewIds.tvType;
                                // tvType is the last ID checked; it must give a non-null result
                                // for binding to go on, but it is not stored.
                                if ((TextView) b0.h(id, rootView) != null) {
                                    // tvFaqs becomes titleText, tvPrivacyPolicy subText, tvReport
                                    // actionText, tvScheduleCall bottomView and tvSupport
                                    // contentView. The ConstraintLayout constructor sets variant
                                    // 1.
                                    return new DialogBinding((ConstraintLayout) rootView, imageView,
                                            titleText, subText, actionText, bottomView,
                                            contentView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the ID whose call returned null. getResourceName itself throws
        // Resources.NotFoundException if the app's resources do not know that ID.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
