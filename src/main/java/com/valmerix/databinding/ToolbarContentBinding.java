/*
 * Gives typed access to a content viewer's toolbar controls in two layouts. Variant 0 roots at a
 * RelativeLayout with a web view, a tab bar and a pager. Variant 1 roots at a MotionLayout whose
 * buttons are ImageViews. bind builds only the MotionLayout form, checking eleven IDs in a fixed
 * order and throwing a NullPointerException naming the resource of the first ID whose b0.h call
 * returned null. Fields typed View, ViewGroup or Object hold different widgets per variant, so
 * readers should branch on variant before casting.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.ViewIds;
import com.valmerix.util.CustomTabLayout;
import com.google.android.play.core.assetpacks.b0;

public final class ToolbarContentBinding implements ViewBinding {

    /** Selects which of the merged layouts this binding holds. */
    public final int variant;

    /** The root view */
    public final ViewGroup motionRoot;
    public final View displayButton;
    public final View audioButton;
    public final View downloadButton;
    /**
     * Holds a PlaceholderBinding in variant 0 and an ImageView in variant 1.
     */
    public final Object saveButton;
    public final View backButton;
    /**
     * Holds a CourseCategoryBinding in variant 0 and an ImageView in variant 1.
     */
    public final Object shareButton;
    /**
     * Holds a WebView in variant 0 and the menu ImageView in variant 1.
     */
    public final View menuButton;
    public final View toolbarView;
    public final ViewGroup topBar;
    public final TextView titleText;
    /**
     * Holds a ViewPager in variant 0 and a TextView in variant 1, hence the View type.
     */
    public final View chapterText;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        // The default label comes first, but switch still matches case 1 exactly. Variant 1 yields
        // the MotionLayout, and every other value the RelativeLayout.
        switch (this.variant) {
        default:
            return (RelativeLayout) motionRoot;
        case 1:
            return (MotionLayout) motionRoot;
        }

    }

    /**
     * Constructor for the RelativeLayout form. It sets variant 0 and takes nested bindings for
     * saveButton and shareButton.
     */
    public ToolbarContentBinding(@NonNull RelativeLayout motionRoot,
            @NonNull LinearLayout backButton, @NonNull LinearLayout displayButton,
            @NonNull LinearLayout audioButton, @NonNull PlaceholderBinding saveButton,
            @NonNull LinearLayout downloadButton,
            @NonNull CourseCategoryBinding shareButton,
            @NonNull WebView menuButton, @NonNull View toolbarView, @NonNull CustomTabLayout topBar,
            @NonNull TextView titleText, @NonNull ViewPager chapterText) {
        this.variant = 0;
        this.motionRoot = motionRoot;
        this.backButton = backButton;
        this.displayButton = displayButton;
        this.audioButton = audioButton;
        this.saveButton = saveButton;
        this.downloadButton = downloadButton;
        this.shareButton = shareButton;
        this.menuButton = menuButton;
        this.toolbarView = toolbarView;
        this.topBar = topBar;
        this.titleText = titleText;
        this.chapterText = chapterText;
    }

    /**
     * Constructor for the MotionLayout form with variant 1. toolbarView is typed MotionLayout, so
     * the root itself can be passed there.
     */
    public ToolbarContentBinding(@NonNull MotionLayout motionRoot,
            @NonNull ImageView backButton,
            @NonNull ImageView displayButton,
            @NonNull ImageView audioButton,
            @NonNull ImageView downloadButton,
            @NonNull ImageView saveButton,
            @NonNull ImageView shareButton,
            @NonNull ImageView menuButton,
            @NonNull MotionLayout toolbarView,
            @NonNull ConstraintLayout topBar,
            @NonNull TextView titleText,
            @NonNull TextView chapterText) {
        this.variant = 1;
        this.motionRoot = motionRoot;
        this.backButton = backButton;
        this.displayButton = displayButton;
        this.audioButton = audioButton;
        this.downloadButton = downloadButton;
        this.saveButton = saveButton;
        this.shareButton = shareButton;
        this.menuButton = menuButton;
        this.toolbarView = toolbarView;
        this.topBar = topBar;
        this.titleText = titleText;
        this.chapterText = chapterText;
    }

    @NonNull
    public static ToolbarContentBinding bind(@NonNull View rootView) {
        // Each step stores the next ID in id before its b0.h call, so the exception below reports
        // the step whose call returned null, not a later one.
        int id = ViewIds.back_button;
        ImageView backButton;
        if ((backButton = (ImageView) b0.h(id, rootView)) != null) {
            id = ViewIds.displaySetting;
            ImageView displayButton;
            if ((displayButton = (ImageView) b0.h(id, rootView)) != null) {
                id = ViewIds.fabAudio;
                ImageView audioButton;
                if ((audioButton = (ImageView) b0.h(id, rootView)) != null) {
                    id = ViewIds.ivDownload;
                    ImageView downloadButton;
                    if ((downloadButton = (ImageView) b0.h(id, rootView)) != null) {
                        id = ViewIds.ivSave;
                        ImageView saveButton;
                        if ((saveButton = (ImageView) b0.h(id, rootView)) != null) {
                            id = ViewIds.ivShare;
                            ImageView shareButton;
                            if ((shareButton = (ImageView) b0.h(id, rootView)) != null) {
                                id = ViewIds.menu;
                                ImageView menuButton;
                                if ((menuButton = (ImageView) b0.h(id, rootView)) != null) {
                                    // The cast runs only after the seven button calls return
                                    // non-null; a root that is not a MotionLayout then fails here
                                    // with ClassCastException.
                                    MotionLayout motionRoot = (MotionLayout) rootView;
                                    id = ViewIds.toolbar;
                                    ConstraintLayout toolbar;
                                    // The toolbar ConstraintLayout found here is passed as topBar,
                                    // not as toolbarView.
                                    if ((toolbar = (ConstraintLayout) b0.h(id, rootView)) != null) {
                                        id = ViewIds.topbar;
                                        // topbar must give a non-null result for binding to go on,
                                        // but it is kept in no field.
                                        if ((ConstraintLayout) b0.h(id, rootView) != null) {
                                            id = ViewIds.tvContentTitle;
                                            TextView titleText;
                                            if ((titleText = (TextView) b0.h(id, rootView)) != null) {
                                                id = ViewIds.tvDocChapter;
                                                TextView chapterText;
                                                if ((chapterText = (TextView) b0.h(id, rootView)) != null) {
                                                    // motionRoot is passed twice and becomes both the
                                                    // root and toolbarView. The rest fill seven
                                                    // ImageView slots, topBar with the toolbar, and the
                                                    // title and chapter text.
                                                    return new ToolbarContentBinding(motionRoot, backButton,
                                                            displayButton, audioButton, downloadButton,
                                                            saveButton, shareButton, menuButton,
                                                            motionRoot, toolbar, titleText, chapterText);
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
        // id names the step whose call returned null; if all eleven calls succeed, control returns
        // above and never reaches this line.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
