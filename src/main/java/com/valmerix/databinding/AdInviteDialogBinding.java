/*
 * Holds typed references to the views of several different layouts in one class. layoutVariant
 * records which constructor filled the object, so getRoot can cast the right field back to that
 * layout's root type. The four constructors fill the same six fields from different widget kinds,
 * so a field such as secondaryView may hold an ImageView, a TextView, a CustomTabLayout or the
 * root ConstraintLayout, depending on the variant. bindAdDialog works on a view that is already
 * inflated, while inflateClassInvite inflates its own. Both check each required child for null in
 * turn and throw with the missing id's resource name before building anything.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.play.core.assetpacks.b0;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.util.CustomTabLayout;

public final class AdInviteDialogBinding implements ViewBinding {
    /**
     * Holds the root for variants 0, 1 and 3. In variant 2 it holds a RelativeLayout child
     * instead, and the real root sits in secondaryView.
     */
    public final ViewGroup rootView;

    // Selects which of the shared layouts this binding was created for.
    public final int layoutVariant;

    /**
     * Typed loosely because each variant stores a different widget here, so callers must know the
     * variant before casting. For example, variant 0 stores the CustomTabLayout and variant 3
     * stores a TextView.
     */
    public final View secondaryView;
    public final TextView primaryText;
    public final ImageView primaryImage;
    public final View secondaryImage;
    public final View tertiaryView;

    /**
     * Variant 1, built by bindAdDialog: the third ImageView goes to secondaryView and the
     * LinearLayout goes to tertiaryView.
     */
    public AdInviteDialogBinding(RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, LinearLayout linearLayout, TextView textView) {
        layoutVariant = 1;
        this.rootView = relativeLayout;
        this.primaryImage = imageView;
        this.secondaryImage = imageView2;
        this.secondaryView = imageView3;
        this.tertiaryView = linearLayout;
        this.primaryText = textView;
    }

    /**
     * Variant 3, built by inflateClassInvite: the four TextViews fill primaryText, secondaryImage,
     * secondaryView and tertiaryView in that order, so secondaryImage holds a text view here.
     */
    public AdInviteDialogBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        layoutVariant = 3;
        this.rootView = constraintLayout;
        this.primaryImage = imageView;
        this.primaryText = textView;
        this.secondaryImage = textView2;
        this.secondaryView = textView3;
        this.tertiaryView = textView4;
    }

    public AdInviteDialogBinding(RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, CustomTabLayout customTabLayout, TextView textView, ViewPager viewPager) {
        layoutVariant = 0;
        this.rootView = relativeLayout;
        this.primaryImage = imageView;
        this.secondaryImage = imageView2;
        this.secondaryView = customTabLayout;
        this.primaryText = textView;
        this.tertiaryView = viewPager;
    }

    /**
     * Variant 2 is the only variant whose root is not stored in rootView. The ConstraintLayout
     * goes to secondaryView, which is what getRoot returns for this case.
     */
    public AdInviteDialogBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView, ImageView imageView2, RelativeLayout relativeLayout, TextView textView2) {
        layoutVariant = 2;
        this.secondaryView = constraintLayout;
        this.primaryText = textView;
        this.primaryImage = imageView;
        this.secondaryImage = imageView2;
        this.rootView = relativeLayout;
        this.tertiaryView = textView2;
    }

    /**
     * view itself must be a RelativeLayout, because it is cast and stored as the root; any other
     * type throws ClassCastException after all lookups succeed. id is updated before each lookup,
     * so the thrown message names the first lookup that came back null, for example tvJoinNow even
     * when all the earlier ids were found.
     */
    public static AdInviteDialogBinding bindAdDialog(View view) {
        int id = ViewIds.ivArrow;
        ImageView imageView = (ImageView) b0.h(id, view);
        if (imageView != null) {
            id = ViewIds.ivHideDialog3;
            ImageView imageView2 = (ImageView) b0.h(id, view);
            if (imageView2 != null) {
                id = ViewIds.ivImage;
                ImageView imageView3 = (ImageView) b0.h(id, view);
                if (imageView3 != null) {
                    id = ViewIds.linearLayoutAd3;
                    LinearLayout linearLayout = (LinearLayout) b0.h(id, view);
                    if (linearLayout != null) {
                        id = ViewIds.rlBottomAd;
                        RelativeLayout relativeLayout = (RelativeLayout) b0.h(id, view);
                        if (relativeLayout != null) {
                            id = ViewIds.tvAdMainText31;
                            TextView textView = (TextView) b0.h(id, view);
                            if (textView != null) {
                                id = ViewIds.tvAdSubText32;
                                TextView textView2 = (TextView) b0.h(id, view);
                                if (textView2 != null) {
                                    id = ViewIds.tvJoinNow;
                                    TextView textView3 = (TextView) b0.h(id, view);
                                    if (textView3 != null) {
                                        id = ViewIds.tvTimer3;
                                        TextView textView4 = (TextView) b0.h(id, view);
                                        if (textView4 != null) {
                                            // The binding keeps five of the nine checked children
                                            // (ivArrow, ivHideDialog3, ivImage, linearLayoutAd3,
                                            // tvAdMainText31). The other four must still be
                                            // present, or the method throws.
                                            return new AdInviteDialogBinding((RelativeLayout) view, imageView, imageView2, imageView3, linearLayout, textView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returns null; getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static AdInviteDialogBinding inflateClassInvite(LayoutInflater layoutInflater) {
        // Inflating with a null parent and attachToRoot false returns the layout's root detached,
        // so the caller must attach it. That root must be a ConstraintLayout for the cast below.
        View inflate = layoutInflater.inflate(LayoutIds.dialog_class_invite, null, false);
        int i = ViewIds.ivCreateGroup;
        ImageView imageView = (ImageView) b0.h(i, inflate);
        if (imageView != null) {
            i = ViewIds.tvAccept;
            TextView textView = (TextView) b0.h(i, inflate);
            if (textView != null) {
                i = ViewIds.tvDecline;
                TextView textView2 = (TextView) b0.h(i, inflate);
                if (textView2 != null) {
                    i = ViewIds.tvSubText;
                    TextView textView3 = (TextView) b0.h(i, inflate);
                    if (textView3 != null) {
                        i = ViewIds.tvTitle;
                        TextView textView4 = (TextView) b0.h(i, inflate);
                        if (textView4 != null) {
                            return new AdInviteDialogBinding((ConstraintLayout) inflate, imageView, textView, textView2, textView3, textView4);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        // Each case casts to the type its constructor stored. The default case covers variant 3,
        // whose ConstraintLayout root sits in rootView.
        switch (layoutVariant) {
            case 0:
                return (RelativeLayout) rootView;
            case 1:
                return (RelativeLayout) this.rootView;
            case 2:
                return (ConstraintLayout) this.secondaryView;
            default:
                return (ConstraintLayout) rootView;
        }
    }
}
