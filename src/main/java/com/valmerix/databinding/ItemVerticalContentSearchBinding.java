/*
 * Holds direct references to the views of one vertical search-result item, so code can reach them
 * without looking them up again. The caller finds every view and passes them all to the
 * constructor, which only stores them, and getRoot then hands back the RelativeLayout root.
 * Nothing here checks the views, and the @NonNull marks are not enforced at runtime, so a null
 * argument is stored as null.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Built by hand by ContentAdapter from layout/itemview_vertical_content_search.xml, a
 * RelativeLayout root. Several fields and R.id names differ: courseStatsLayout is R.id.llCourseStats,
 * documentsLayout R.id.llDocuments, testsLayout R.id.llTests, videosLayout R.id.llVideos,
 * ratingCommentLayout R.id.rlRatingCommentLayout and videoIconLayout R.id.rlVidIcon. No bind or
 * inflate.
 */
public final class ItemVerticalContentSearchBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * ivIconImage below is a RoundedImageView from the makeramen library, so it cannot be given
     * where one of the plain ImageView parameters is expected, and the reverse fails too.
     */
    @NonNull
    public final ImageView imageViewContent;
    @NonNull
    public final ImageView imageViewRate;
    @NonNull
    public final RoundedImageView ivIconImage;
    /** The document, test and video counts of a course item. */
    @NonNull
    public final LinearLayout courseStatsLayout;
    @NonNull
    public final LinearLayout documentsLayout;
    @NonNull
    public final LinearLayout testsLayout;
    @NonNull
    public final LinearLayout videosLayout;
    @NonNull
    public final CardView mCardView;
    /** The views and rating of a content item. */
    @NonNull
    public final LinearLayout ratingCommentLayout;
    /** The play mark over a video's thumbnail. */
    @NonNull
    public final RelativeLayout videoIconLayout;
    @NonNull
    public final TextView tvContentRating;
    @NonNull
    public final TextView tvContentTitle;
    @NonNull
    public final TextView tvContentViews;
    @NonNull
    public final TextView tvDocumentCount;
    @NonNull
    public final TextView tvLabelDocuments;
    @NonNull
    public final TextView tvLabelTests;
    @NonNull
    public final TextView tvLabelVideos;
    @NonNull
    public final TextView tvTestCount;
    @NonNull
    public final TextView tvUnlock;
    @NonNull
    public final TextView tvVideoCount;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        // Returns the same rootLayout object passed to the constructor, so attaching it attaches
        // the whole item with all the stored child views.
        return rootLayout;
    }

    /**
     * Arguments are positional in field order. With ten TextView and five LinearLayout parameters,
     * swapping two of the same type still compiles but wires the wrong view: passing tvTestCount
     * where tvVideoCount belongs would show the test count in the video slot.
     */
    public ItemVerticalContentSearchBinding(@NonNull RelativeLayout rootLayout,
            @NonNull ImageView imageViewContent, @NonNull ImageView imageViewRate,
            @NonNull RoundedImageView ivIconImage, @NonNull LinearLayout courseStatsLayout,
            @NonNull LinearLayout documentsLayout, @NonNull LinearLayout testsLayout,
            @NonNull LinearLayout videosLayout, @NonNull CardView mCardView,
            @NonNull LinearLayout ratingCommentLayout, @NonNull RelativeLayout videoIconLayout,
            @NonNull TextView tvContentRating, @NonNull TextView tvContentTitle,
            @NonNull TextView tvContentViews, @NonNull TextView tvDocumentCount,
            @NonNull TextView tvLabelDocuments, @NonNull TextView tvLabelTests,
            @NonNull TextView tvLabelVideos, @NonNull TextView tvTestCount,
            @NonNull TextView tvUnlock, @NonNull TextView tvVideoCount) {
        // Every field is final, so each is assigned once here and a binding always points at the
        // views it was built with.
        this.rootLayout = rootLayout;
        this.imageViewContent = imageViewContent;
        this.imageViewRate = imageViewRate;
        this.ivIconImage = ivIconImage;
        this.courseStatsLayout = courseStatsLayout;
        this.documentsLayout = documentsLayout;
        this.testsLayout = testsLayout;
        this.videosLayout = videosLayout;
        this.mCardView = mCardView;
        this.ratingCommentLayout = ratingCommentLayout;
        this.videoIconLayout = videoIconLayout;
        this.tvContentRating = tvContentRating;
        this.tvContentTitle = tvContentTitle;
        this.tvContentViews = tvContentViews;
        this.tvDocumentCount = tvDocumentCount;
        this.tvLabelDocuments = tvLabelDocuments;
        this.tvLabelTests = tvLabelTests;
        this.tvLabelVideos = tvLabelVideos;
        this.tvTestCount = tvTestCount;
        this.tvUnlock = tvUnlock;
        this.tvVideoCount = tvVideoCount;
    }
}
