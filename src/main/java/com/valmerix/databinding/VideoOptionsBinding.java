/*
 * Gives typed, named access to the views of a layout whose root is a NestedScrollView, plus a
 * nested FeedbackFormBinding for an included feedback layout. The static bind method takes each
 * ViewIds constant in a fixed order, passes it with the search view to b0.h, casts the result to
 * the expected widget type and null-checks it, throwing a NullPointerException that names the
 * first missing resource. Only after every check passes does it call the constructor, which copies
 * each reference into a public final field. Lookups for the feedback form use the included view as
 * their search root, and two of those results are wrapped by HowThisWorksBinding and
 * RatingBinding. getRoot returns the same object that was passed to bind.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;
import com.google.android.play.core.assetpacks.b0;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Each public field is final and is assigned exactly once in the constructor, so a binding keeps
 * pointing at the views it was built with for its whole life; binding a freshly inflated hierarchy
 * means calling bind again and replacing the whole object rather than updating fields.
 */
public final class VideoOptionsBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy: bind fills it by casting the view it was given to
     * NestedScrollView, and getRoot returns it, so it is the very object the caller handed to
     * bind.
     */
    @NonNull
    public final NestedScrollView scrollRoot;
    /**
     * Filled from the view with id ViewIds.cvAboutText; field names and id names differ throughout
     * this class, so trace a field back to the layout by the id used for it in bind.
     */
    @NonNull
    public final CardView aboutTextCard;
    /**
     * Filled from ViewIds.cvTimeLine, one of several timeline-related ids here whose spellings
     * differ only in letter case.
     */
    @NonNull
    public final CardView timeLineCard;
    /**
     * Filled from ViewIds.cvViewAllUpNext.
     */
    @NonNull
    public final CardView viewAllUpNextCard;
    /**
     * Filled from ViewIds.cvViewMoreOthers, a different id from tvViewMoreOthers, which is checked
     * later in bind.
     */
    @NonNull
    public final CardView viewMoreOthersCard;
    @NonNull
    public final ImageView addToCalIcon;
    /**
     * Filled from the view with id ViewIds.ivArr.
     */
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final ImageView askIcon;
    @NonNull
    public final ImageView askVideoIcon;
    @NonNull
    public final ImageView backToCourseVideoIcon;
    @NonNull
    public final ImageView bookmarkIcon;
    @NonNull
    public final ImageView downloadIcon;
    @NonNull
    public final ImageView needIcon;
    @NonNull
    public final ImageView needVideoIcon;
    @NonNull
    public final ImageView rateIcon;
    @NonNull
    public final ImageView referAndEarnIcon;
    @NonNull
    public final ImageView reportIcon;
    /**
     * Filled from ViewIds.ivReport2, a separate id from the one behind reportIcon, so each has its
     * own entry in the layout.
     */
    @NonNull
    public final ImageView report2Icon;
    @NonNull
    public final ImageView saveIcon;
    @NonNull
    public final ImageView saveVideoIcon;
    @NonNull
    public final ImageView shareIcon;
    /**
     * Filled from ViewIds.ivShare1, distinct from ViewIds.ivShare, which fills shareIcon.
     */
    @NonNull
    public final ImageView share1Icon;
    @NonNull
    public final ImageView switchPlayerIcon;
    /**
     * Declared as RoundedImageView rather than ImageView, so bind casts the
     * ViewIds.ivTextUserImage view to that library type; a plain ImageView under that id passes no
     * null check and fails the cast with ClassCastException instead.
     */
    @NonNull
    public final RoundedImageView userImage;
    /**
     * Filled from ViewIds.ivTimeLine; the text field for the timeline comes from tvTimeline,
     * spelled with a lower-case l, so the two ids do not follow one casing rule.
     */
    @NonNull
    public final ImageView timeLineIcon;
    @NonNull
    public final ImageView unlockIcon;
    @NonNull
    public final LinearLayout addToCalLayout;
    @NonNull
    public final LinearLayout askLayout;
    @NonNull
    public final LinearLayout askVideoLayout;
    @NonNull
    public final LinearLayout authorDataLayout;
    @NonNull
    public final LinearLayout authorDetailLayout;
    @NonNull
    public final LinearLayout bookmarkLayout;
    @NonNull
    public final LinearLayout disclaimerLayout;
    @NonNull
    public final LinearLayout downloadLayout;
    /**
     * Although its id is ViewIds.llPremiumPrice, the view is a ConstraintLayout and bind casts it
     * as one; changing its widget type in the layout means changing this field, the constructor
     * parameter and the cast in bind together.
     */
    @NonNull
    public final ConstraintLayout premiumPriceLayout;
    @NonNull
    public final LinearLayout referAndEarnLayout;
    /**
     * Filled from ViewIds.llRemainingOtherOptions, which is a different id from llOtherOptions,
     * also checked in bind.
     */
    @NonNull
    public final LinearLayout remainingOtherOptionsLayout;
    @NonNull
    public final LinearLayout reportLayout;
    @NonNull
    public final LinearLayout saveLayout;
    /**
     * Filled from ViewIds.llShareWithFriends, not from llShare or llShareBar, which are separate
     * ids.
     */
    @NonNull
    public final LinearLayout shareWithFriendsLayout;
    @NonNull
    public final LinearLayout timeLineLayout;
    @NonNull
    public final LinearLayout unlockAllLayout;
    /**
     * When built by bind this holds the same object as scrollRoot, because bind passes that one
     * reference for both parameters; calls made through either field act on one view.
     */
    @NonNull
    public final NestedScrollView scrollContent;
    /**
     * Built inside bind from the included view with id ViewIds.playStoreRate; its children are
     * looked up relative to that view, which is then cast to LinearLayout as the form's root.
     */
    @NonNull
    public final FeedbackFormBinding feedbackForm;
    /**
     * Filled from ViewIds.rvUpnext.
     */
    @NonNull
    public final RecyclerView upNextList;
    /**
     * Filled from ViewIds.rvVideoTimeline.
     */
    @NonNull
    public final RecyclerView videoTimelineList;
    @NonNull
    public final TextView bookmarkText;
    /**
     * Filled from ViewIds.tvPmonthPrice; bind also checks ViewIds.tvPerMonthCost, a separate id
     * that does not feed this field.
     */
    @NonNull
    public final TextView premiumPriceText;
    @NonNull
    public final TextView rateText;
    @NonNull
    public final TextView referAndEarnText;
    @NonNull
    public final TextView saveText;
    /**
     * Filled from ViewIds.tvTextRating, not from ViewIds.tvRating, which is a separate id checked
     * nearby.
     */
    @NonNull
    public final TextView textRatingText;
    /**
     * Filled from ViewIds.tvTextUserName.
     */
    @NonNull
    public final TextView userNameText;
    /**
     * Filled from ViewIds.tvTextViews, not from ViewIds.tvViews, another id that bind checks.
     */
    @NonNull
    public final TextView textViewsText;
    /**
     * Filled from ViewIds.tvTimeline; bind also checks ViewIds.tvTimeLine, an id that differs only
     * in the case of one letter and does not reach this field, so mind the capital L when editing.
     */
    @NonNull
    public final TextView timelineText;
    @NonNull
    public final TextView unlockAllText;
    @NonNull
    public final TextView upNextText;
    /**
     * Filled from ViewIds.tvViewMoreTimeline, not from ViewIds.tvViewMoreOthers.
     */
    @NonNull
    public final TextView viewMoreTimelineText;
    /**
     * A plain View from ViewIds.vvClickArea, taken without a cast, so whatever widget type sits
     * under that id is accepted as long as the lookup is not null.
     */
    @NonNull
    public final View clickAreaView;
    /**
     * A plain View from ViewIds.vvarc, also taken without a cast.
     */
    @NonNull
    public final View arcView;

    public VideoOptionsBinding(@NonNull NestedScrollView scrollRoot,
                                @NonNull CardView aboutTextCard,
                                @NonNull CardView timeLineCard,
                                @NonNull CardView viewAllUpNextCard,
                                @NonNull CardView viewMoreOthersCard,
                                @NonNull ImageView addToCalIcon,
                                @NonNull ImageView arrowIcon,
                                @NonNull ImageView askIcon,
                                @NonNull ImageView askVideoIcon,
                                @NonNull ImageView backToCourseVideoIcon,
                                @NonNull ImageView bookmarkIcon,
                                @NonNull ImageView downloadIcon,
                                @NonNull ImageView needIcon,
                                @NonNull ImageView needVideoIcon,
                                @NonNull ImageView rateIcon,
                                @NonNull ImageView referAndEarnIcon,
                                @NonNull ImageView reportIcon,
                                @NonNull ImageView report2Icon,
                                @NonNull ImageView saveIcon,
                                @NonNull ImageView saveVideoIcon,
                                @NonNull ImageView shareIcon,
                                @NonNull ImageView share1Icon,
                                @NonNull ImageView switchPlayerIcon,
                                @NonNull RoundedImageView userImage,
                                @NonNull ImageView timeLineIcon,
                                @NonNull ImageView unlockIcon,
                                @NonNull LinearLayout addToCalLayout,
                                @NonNull LinearLayout askLayout,
                                @NonNull LinearLayout askVideoLayout,
                                @NonNull LinearLayout authorDataLayout,
                                @NonNull LinearLayout authorDetailLayout,
                                @NonNull LinearLayout bookmarkLayout,
                                @NonNull LinearLayout disclaimerLayout,
                                @NonNull LinearLayout downloadLayout,
                                @NonNull ConstraintLayout premiumPriceLayout,
                                @NonNull LinearLayout referAndEarnLayout,
                                @NonNull LinearLayout remainingOtherOptionsLayout,
                                @NonNull LinearLayout reportLayout,
                                @NonNull LinearLayout saveLayout,
                                @NonNull LinearLayout shareWithFriendsLayout,
                                @NonNull LinearLayout timeLineLayout,
                                @NonNull LinearLayout unlockAllLayout,
                                @NonNull NestedScrollView scrollContent,
                                @NonNull FeedbackFormBinding feedbackForm,
                                @NonNull RecyclerView upNextList,
                                @NonNull RecyclerView videoTimelineList,
                                @NonNull TextView bookmarkText,
                                @NonNull TextView premiumPriceText,
                                @NonNull TextView rateText,
                                @NonNull TextView referAndEarnText,
                                @NonNull TextView saveText,
                                @NonNull TextView textRatingText,
                                @NonNull TextView userNameText,
                                @NonNull TextView textViewsText,
                                @NonNull TextView timelineText,
                                @NonNull TextView unlockAllText,
                                @NonNull TextView upNextText,
                                @NonNull TextView viewMoreTimelineText,
                                @NonNull View clickAreaView,
                                @NonNull View arcView) {
        // Assignments follow the parameter list one to one, each field taking the parameter of the
        // same name, so adding a view means a new field, a new parameter and a new line here.
        this.scrollRoot = scrollRoot;
        this.aboutTextCard = aboutTextCard;
        this.timeLineCard = timeLineCard;
        this.viewAllUpNextCard = viewAllUpNextCard;
        this.viewMoreOthersCard = viewMoreOthersCard;
        this.addToCalIcon = addToCalIcon;
        this.arrowIcon = arrowIcon;
        this.askIcon = askIcon;
        this.askVideoIcon = askVideoIcon;
        this.backToCourseVideoIcon = backToCourseVideoIcon;
        this.bookmarkIcon = bookmarkIcon;
        this.downloadIcon = downloadIcon;
        this.needIcon = needIcon;
        this.needVideoIcon = needVideoIcon;
        this.rateIcon = rateIcon;
        this.referAndEarnIcon = referAndEarnIcon;
        this.reportIcon = reportIcon;
        this.report2Icon = report2Icon;
        this.saveIcon = saveIcon;
        this.saveVideoIcon = saveVideoIcon;
        this.shareIcon = shareIcon;
        this.share1Icon = share1Icon;
        this.switchPlayerIcon = switchPlayerIcon;
        this.userImage = userImage;
        this.timeLineIcon = timeLineIcon;
        this.unlockIcon = unlockIcon;
        this.addToCalLayout = addToCalLayout;
        this.askLayout = askLayout;
        this.askVideoLayout = askVideoLayout;
        this.authorDataLayout = authorDataLayout;
        this.authorDetailLayout = authorDetailLayout;
        this.bookmarkLayout = bookmarkLayout;
        this.disclaimerLayout = disclaimerLayout;
        this.downloadLayout = downloadLayout;
        this.premiumPriceLayout = premiumPriceLayout;
        this.referAndEarnLayout = referAndEarnLayout;
        this.remainingOtherOptionsLayout = remainingOtherOptionsLayout;
        this.reportLayout = reportLayout;
        this.saveLayout = saveLayout;
        this.shareWithFriendsLayout = shareWithFriendsLayout;
        this.timeLineLayout = timeLineLayout;
        this.unlockAllLayout = unlockAllLayout;
        // When called from bind this receives the same reference as scrollRoot above.
        this.scrollContent = scrollContent;
        // The nested form binding is stored as built, so its own views are reached through this
        // field and not through fields of this class.
        this.feedbackForm = feedbackForm;
        this.upNextList = upNextList;
        this.videoTimelineList = videoTimelineList;
        this.bookmarkText = bookmarkText;
        this.premiumPriceText = premiumPriceText;
        this.rateText = rateText;
        this.referAndEarnText = referAndEarnText;
        this.saveText = saveText;
        this.textRatingText = textRatingText;
        this.userNameText = userNameText;
        this.textViewsText = textViewsText;
        this.timelineText = timelineText;
        this.unlockAllText = unlockAllText;
        this.upNextText = upNextText;
        this.viewMoreTimelineText = viewMoreTimelineText;
        this.clickAreaView = clickAreaView;
        this.arcView = arcView;
    }

    /**
     * Works through the ids in a fixed order and stops at the first lookup that gives null,
     * throwing a NullPointerException whose message is the prefix plus the full resource name from
     * getResourceName, in the package:type/entry form. Because of that order, a layout missing
     * both ivAsk and tvAsk reports only ivAsk, the earlier check. rootView must also be a
     * NestedScrollView, and each found view must match the type it is cast to, or a
     * ClassCastException ends binding instead.
     */
    @NonNull
    public static VideoOptionsBinding bind(@NonNull View rootView) {
        // Every view is required; the first missing one is reported by its resource name.
        int id = ViewIds.clOtherOp;
        // The value from b0.h is cast before the null test; in Java a cast of null succeeds, so
        // the test that follows still catches an absent view, while a view of the wrong type
        // throws ClassCastException on this line.
        ConstraintLayout clOtherOp = (ConstraintLayout) b0.h(id, rootView);
        if (clOtherOp == null) {
            // id is set to the same constant right before the throw so the message names exactly
            // the id that failed; each block below keeps this pair in step.
            id = ViewIds.clOtherOp;
            // getResourceName resolves the id through the root's resources to build a readable
            // message; since the thrown type is a plain NullPointerException, a caller cannot tell
            // this failure from other null errors by type alone, only by the message text.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.cvAboutText;
        // Becomes aboutTextCard.
        CardView cvAboutText = (CardView) b0.h(id, rootView);
        if (cvAboutText == null) {
            id = ViewIds.cvAboutText;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.cvTimeLine;
        // Becomes timeLineCard.
        CardView cvTimeLine = (CardView) b0.h(id, rootView);
        if (cvTimeLine == null) {
            id = ViewIds.cvTimeLine;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.cvViewAllUpNext;
        CardView cvViewAllUpNext = (CardView) b0.h(id, rootView);
        if (cvViewAllUpNext == null) {
            id = ViewIds.cvViewAllUpNext;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.cvViewMoreOthers;
        CardView cvViewMoreOthers = (CardView) b0.h(id, rootView);
        if (cvViewMoreOthers == null) {
            id = ViewIds.cvViewMoreOthers;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.ivAddToCal;
        // Becomes addToCalIcon; the icons that follow are taken in the same order as their
        // constructor parameters.
        ImageView ivAddToCal = (ImageView) b0.h(id, rootView);
        if (ivAddToCal == null) {
            id = ViewIds.ivAddToCal;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.ivArr;
        // Becomes arrowIcon.
        ImageView ivArr = (ImageView) b0.h(id, rootView);
        if (ivArr == null) {
            id = ViewIds.ivArr;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.ivAsk;
        ImageView ivAsk = (ImageView) b0.h(id, rootView);
        if (ivAsk == null) {
            id = ViewIds.ivAsk;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.ivAskVideo;
        ImageView ivAskVideo = (ImageView) b0.h(id, rootView);
        if (ivAskVideo == null) {
            id = ViewIds.ivAskVideo;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.ivBackToCourseVideo;
        ImageView ivBackToCourseVideo = (ImageView) b0.h(id, rootView);
        if (ivBackToCourseVideo == null) {
            id = ViewIds.ivBackToCourseVideo;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.ivBookmark;
        ImageView ivBookmark = (ImageView) b0.h(id, rootView);
        if (ivBookmark == null) {
            id = ViewIds.ivBookmark;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.ivDownload;
        ImageView ivDownload = (ImageView) b0.h(id, rootView);
        if (ivDownload == null) {
            id = ViewIds.ivDownload;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.ivNeed;
        ImageView ivNeed = (ImageView) b0.h(id, rootView);
        if (ivNeed == null) {
            id = ViewIds.ivNeed;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.ivNeedVideo;
        ImageView ivNeedVideo = (ImageView) b0.h(id, rootView);
        if (ivNeedVideo == null) {
            id = ViewIds.ivNeedVideo;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.ivRate;
        ImageView ivRate = (ImageView) b0.h(id, rootView);
        if (ivRate == null) {
            id = ViewIds.ivRate;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.ivReferAndEarn;
        ImageView ivReferAndEarn = (ImageView) b0.h(id, rootView);
        if (ivReferAndEarn == null) {
            id = ViewIds.ivReferAndEarn;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.ivReport;
        ImageView ivReport = (ImageView) b0.h(id, rootView);
        if (ivReport == null) {
            id = ViewIds.ivReport;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.ivReport2;
        // Becomes report2Icon, kept apart from ivReport, the check just before it.
        ImageView ivReport2 = (ImageView) b0.h(id, rootView);
        if (ivReport2 == null) {
            id = ViewIds.ivReport2;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.ivSave;
        ImageView ivSave = (ImageView) b0.h(id, rootView);
        if (ivSave == null) {
            id = ViewIds.ivSave;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.ivSaveVideo;
        ImageView ivSaveVideo = (ImageView) b0.h(id, rootView);
        if (ivSaveVideo == null) {
            id = ViewIds.ivSaveVideo;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.ivShare;
        ImageView ivShare = (ImageView) b0.h(id, rootView);
        if (ivShare == null) {
            id = ViewIds.ivShare;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.ivShare1;
        // Becomes share1Icon, kept apart from ivShare.
        ImageView ivShare1 = (ImageView) b0.h(id, rootView);
        if (ivShare1 == null) {
            id = ViewIds.ivShare1;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.ivSwitchPlayer;
        ImageView ivSwitchPlayer = (ImageView) b0.h(id, rootView);
        if (ivSwitchPlayer == null) {
            id = ViewIds.ivSwitchPlayer;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.ivTextUserImage;
        // Cast to the library RoundedImageView type to match userImage; a plain ImageView here
        // fails this cast before the null check runs.
        RoundedImageView ivTextUserImage = (RoundedImageView) b0.h(id, rootView);
        if (ivTextUserImage == null) {
            id = ViewIds.ivTextUserImage;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.ivTimeLine;
        // Becomes timeLineIcon; the text view checked later under tvTimeline, not tvTimeLine,
        // supplies timelineText.
        ImageView ivTimeLine = (ImageView) b0.h(id, rootView);
        if (ivTimeLine == null) {
            id = ViewIds.ivTimeLine;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.ivUnlock;
        ImageView ivUnlock = (ImageView) b0.h(id, rootView);
        if (ivUnlock == null) {
            id = ViewIds.ivUnlock;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.llAddToCal;
        // Becomes addToCalLayout; the linear layouts from here on are taken in alphabetical order
        // of their ids.
        LinearLayout llAddToCal = (LinearLayout) b0.h(id, rootView);
        if (llAddToCal == null) {
            id = ViewIds.llAddToCal;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.llAsk;
        LinearLayout llAsk = (LinearLayout) b0.h(id, rootView);
        if (llAsk == null) {
            id = ViewIds.llAsk;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.llAskVideo;
        LinearLayout llAskVideo = (LinearLayout) b0.h(id, rootView);
        if (llAskVideo == null) {
            id = ViewIds.llAskVideo;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.llAuthorData;
        LinearLayout llAuthorData = (LinearLayout) b0.h(id, rootView);
        if (llAuthorData == null) {
            id = ViewIds.llAuthorData;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.llAuthorDetail;
        LinearLayout llAuthorDetail = (LinearLayout) b0.h(id, rootView);
        if (llAuthorDetail == null) {
            id = ViewIds.llAuthorDetail;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.llBackToCourseVideo;
        LinearLayout llBackToCourseVideo = (LinearLayout) b0.h(id, rootView);
        if (llBackToCourseVideo == null) {
            id = ViewIds.llBackToCourseVideo;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.llBookMark;
        // Becomes bookmarkLayout; the id is spelled llBookMark with a capital M, unlike ivBookmark
        // and tvBookmark.
        LinearLayout llBookMark = (LinearLayout) b0.h(id, rootView);
        if (llBookMark == null) {
            id = ViewIds.llBookMark;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.llDisclaimer;
        LinearLayout llDisclaimer = (LinearLayout) b0.h(id, rootView);
        if (llDisclaimer == null) {
            id = ViewIds.llDisclaimer;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.llDownload;
        LinearLayout llDownload = (LinearLayout) b0.h(id, rootView);
        if (llDownload == null) {
            id = ViewIds.llDownload;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.llNeed;
        LinearLayout llNeed = (LinearLayout) b0.h(id, rootView);
        if (llNeed == null) {
            id = ViewIds.llNeed;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.llNeedVideo;
        LinearLayout llNeedVideo = (LinearLayout) b0.h(id, rootView);
        if (llNeedVideo == null) {
            id = ViewIds.llNeedVideo;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.llOtherOptions;
        LinearLayout llOtherOptions = (LinearLayout) b0.h(id, rootView);
        if (llOtherOptions == null) {
            id = ViewIds.llOtherOptions;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.llPremiumPrice;
        // Cast to ConstraintLayout despite the ll prefix of its id, matching the type of
        // premiumPriceLayout.
        ConstraintLayout llPremiumPrice = (ConstraintLayout) b0.h(id, rootView);
        if (llPremiumPrice == null) {
            id = ViewIds.llPremiumPrice;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.llRate;
        LinearLayout llRate = (LinearLayout) b0.h(id, rootView);
        if (llRate == null) {
            id = ViewIds.llRate;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.llReferAndEarn;
        LinearLayout llReferAndEarn = (LinearLayout) b0.h(id, rootView);
        if (llReferAndEarn == null) {
            id = ViewIds.llReferAndEarn;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.llRemainingOtherOptions;
        // Becomes remainingOtherOptionsLayout.
        LinearLayout llRemainingOtherOptions = (LinearLayout) b0.h(id, rootView);
        if (llRemainingOtherOptions == null) {
            id = ViewIds.llRemainingOtherOptions;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.llReport;
        LinearLayout llReport = (LinearLayout) b0.h(id, rootView);
        if (llReport == null) {
            id = ViewIds.llReport;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.llReport2;
        LinearLayout llReport2 = (LinearLayout) b0.h(id, rootView);
        if (llReport2 == null) {
            id = ViewIds.llReport2;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.llSave;
        LinearLayout llSave = (LinearLayout) b0.h(id, rootView);
        if (llSave == null) {
            id = ViewIds.llSave;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.llSaveVideo;
        LinearLayout llSaveVideo = (LinearLayout) b0.h(id, rootView);
        if (llSaveVideo == null) {
            id = ViewIds.llSaveVideo;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.llShare;
        LinearLayout llShare = (LinearLayout) b0.h(id, rootView);
        if (llShare == null) {
            id = ViewIds.llShare;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.llShareBar;
        LinearLayout llShareBar = (LinearLayout) b0.h(id, rootView);
        if (llShareBar == null) {
            id = ViewIds.llShareBar;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.llShareWithFriends;
        // Becomes shareWithFriendsLayout.
        LinearLayout llShareWithFriends = (LinearLayout) b0.h(id, rootView);
        if (llShareWithFriends == null) {
            id = ViewIds.llShareWithFriends;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.llSwitchPlayer;
        LinearLayout llSwitchPlayer = (LinearLayout) b0.h(id, rootView);
        if (llSwitchPlayer == null) {
            id = ViewIds.llSwitchPlayer;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.llTimeLine;
        LinearLayout llTimeLine = (LinearLayout) b0.h(id, rootView);
        if (llTimeLine == null) {
            id = ViewIds.llTimeLine;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.llUnlockAll;
        LinearLayout llUnlockAll = (LinearLayout) b0.h(id, rootView);
        if (llUnlockAll == null) {
            id = ViewIds.llUnlockAll;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.lll;
        LinearLayout lll = (LinearLayout) b0.h(id, rootView);
        if (lll == null) {
            id = ViewIds.lll;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.lrViewPlan;
        LinearLayout lrViewPlan = (LinearLayout) b0.h(id, rootView);
        if (lrViewPlan == null) {
            id = ViewIds.lrViewPlan;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // This cast comes after the checks above, so a missing view among them is reported before
        // a wrong root type; a root that is not a NestedScrollView throws ClassCastException here,
        // and the same reference later fills both scrollRoot and scrollContent.
        NestedScrollView scrollRoot = (NestedScrollView) rootView;

        id = ViewIds.playStoreRate;
        // Kept as a plain View because it serves as the search root for the feedback form's
        // children and is cast to LinearLayout only when the form binding is built.
        View playStoreRateView = b0.h(id, rootView);
        if (playStoreRateView == null) {
            id = ViewIds.playStoreRate;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // Views of the included feedback layout are looked up inside that layout.
        int feedbackId = ViewIds.etComment;
        // Searched from playStoreRateView rather than rootView, and the failure message uses that
        // view's resources, so an error from this section names a child of the included layout.
        EditText etComment = (EditText) b0.h(feedbackId, playStoreRateView);
        if (etComment == null) {
            feedbackId = ViewIds.etComment;
            throw new NullPointerException("Missing required view with ID: ".concat(playStoreRateView.getResources().getResourceName(feedbackId)));
        }

        feedbackId = ViewIds.excellentRating;
        // Found as a plain View and then handed to HowThisWorksBinding.bind, which builds the
        // nested binding stored in the form.
        View excellentRatingView = b0.h(feedbackId, playStoreRateView);
        if (excellentRatingView == null) {
            feedbackId = ViewIds.excellentRating;
            throw new NullPointerException("Missing required view with ID: ".concat(playStoreRateView.getResources().getResourceName(feedbackId)));
        }
        // This nested bind runs before the remaining feedback lookups, so any exception it raises
        // ends binding before llComment is checked.
        HowThisWorksBinding excellentRating = HowThisWorksBinding.bind(excellentRatingView);

        feedbackId = ViewIds.llComment;
        LinearLayout llComment = (LinearLayout) b0.h(feedbackId, playStoreRateView);
        if (llComment == null) {
            feedbackId = ViewIds.llComment;
            throw new NullPointerException("Missing required view with ID: ".concat(playStoreRateView.getResources().getResourceName(feedbackId)));
        }

        feedbackId = ViewIds.llFeedback;
        LinearLayout llFeedback = (LinearLayout) b0.h(feedbackId, playStoreRateView);
        if (llFeedback == null) {
            feedbackId = ViewIds.llFeedback;
            throw new NullPointerException("Missing required view with ID: ".concat(playStoreRateView.getResources().getResourceName(feedbackId)));
        }

        feedbackId = ViewIds.rating;
        View ratingView = b0.h(feedbackId, playStoreRateView);
        if (ratingView == null) {
            feedbackId = ViewIds.rating;
            throw new NullPointerException("Missing required view with ID: ".concat(playStoreRateView.getResources().getResourceName(feedbackId)));
        }
        // The rating view is wrapped by RatingBinding.bind in the same way, before the radio
        // buttons are checked.
        RatingBinding rating = RatingBinding.bind(ratingView);

        feedbackId = ViewIds.rbAverage;
        RadioButton rbAverage = (RadioButton) b0.h(feedbackId, playStoreRateView);
        if (rbAverage == null) {
            feedbackId = ViewIds.rbAverage;
            throw new NullPointerException("Missing required view with ID: ".concat(playStoreRateView.getResources().getResourceName(feedbackId)));
        }

        feedbackId = ViewIds.rbExcellent;
        RadioButton rbExcellent = (RadioButton) b0.h(feedbackId, playStoreRateView);
        if (rbExcellent == null) {
            feedbackId = ViewIds.rbExcellent;
            throw new NullPointerException("Missing required view with ID: ".concat(playStoreRateView.getResources().getResourceName(feedbackId)));
        }

        feedbackId = ViewIds.rbPoor;
        RadioButton rbPoor = (RadioButton) b0.h(feedbackId, playStoreRateView);
        if (rbPoor == null) {
            feedbackId = ViewIds.rbPoor;
            throw new NullPointerException("Missing required view with ID: ".concat(playStoreRateView.getResources().getResourceName(feedbackId)));
        }

        feedbackId = ViewIds.rgRating;
        // Becomes the radio group argument of the form binding.
        RadioGroup rgRating = (RadioGroup) b0.h(feedbackId, playStoreRateView);
        if (rgRating == null) {
            feedbackId = ViewIds.rgRating;
            throw new NullPointerException("Missing required view with ID: ".concat(playStoreRateView.getResources().getResourceName(feedbackId)));
        }

        feedbackId = ViewIds.tvFeedbackTitle;
        TextView tvFeedbackTitle = (TextView) b0.h(feedbackId, playStoreRateView);
        if (tvFeedbackTitle == null) {
            feedbackId = ViewIds.tvFeedbackTitle;
            throw new NullPointerException("Missing required view with ID: ".concat(playStoreRateView.getResources().getResourceName(feedbackId)));
        }

        feedbackId = ViewIds.tvSubmit;
        // Last child of the included layout; once it is found, every feedback lookup has passed
        // and the form can be assembled.
        TextView tvSubmit = (TextView) b0.h(feedbackId, playStoreRateView);
        if (tvSubmit == null) {
            feedbackId = ViewIds.tvSubmit;
            throw new NullPointerException("Missing required view with ID: ".concat(playStoreRateView.getResources().getResourceName(feedbackId)));
        }

        // The included view is cast to LinearLayout only here, after all its children were found,
        // so a wrong root type for that layout surfaces only once every feedback child is present.
        // Three arguments are LinearLayout values, so keep their order matched to the
        // FeedbackFormBinding constructor.
        FeedbackFormBinding feedbackForm = new FeedbackFormBinding(
                (LinearLayout) playStoreRateView,
                etComment,
                excellentRating,
                llComment,
                llFeedback,
                rating,
                rgRating,
                tvFeedbackTitle,
                tvSubmit
        );

        // Lookups return to rootView after the feedback form, and the id variable, not feedbackId,
        // carries the current id again from here on.
        id = ViewIds.rvUpnext;
        // Becomes upNextList.
        RecyclerView rvUpnext = (RecyclerView) b0.h(id, rootView);
        if (rvUpnext == null) {
            id = ViewIds.rvUpnext;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.rvVideoTimeline;
        // Becomes videoTimelineList.
        RecyclerView rvVideoTimeline = (RecyclerView) b0.h(id, rootView);
        if (rvVideoTimeline == null) {
            id = ViewIds.rvVideoTimeline;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.tvAddToCal;
        TextView tvAddToCal = (TextView) b0.h(id, rootView);
        if (tvAddToCal == null) {
            id = ViewIds.tvAddToCal;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.tvAsk;
        TextView tvAsk = (TextView) b0.h(id, rootView);
        if (tvAsk == null) {
            id = ViewIds.tvAsk;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.tvAskVideo;
        TextView tvAskVideo = (TextView) b0.h(id, rootView);
        if (tvAskVideo == null) {
            id = ViewIds.tvAskVideo;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.tvAuthor;
        TextView tvAuthor = (TextView) b0.h(id, rootView);
        if (tvAuthor == null) {
            id = ViewIds.tvAuthor;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.tvBackToCourseVideo;
        TextView tvBackToCourseVideo = (TextView) b0.h(id, rootView);
        if (tvBackToCourseVideo == null) {
            id = ViewIds.tvBackToCourseVideo;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.tvBookmark;
        // Becomes bookmarkText.
        TextView tvBookmark = (TextView) b0.h(id, rootView);
        if (tvBookmark == null) {
            id = ViewIds.tvBookmark;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.tvDisclaimer;
        TextView tvDisclaimer = (TextView) b0.h(id, rootView);
        if (tvDisclaimer == null) {
            id = ViewIds.tvDisclaimer;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.tvDisclaimerLabel;
        TextView tvDisclaimerLabel = (TextView) b0.h(id, rootView);
        if (tvDisclaimerLabel == null) {
            id = ViewIds.tvDisclaimerLabel;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.tvDownload;
        TextView tvDownload = (TextView) b0.h(id, rootView);
        if (tvDownload == null) {
            id = ViewIds.tvDownload;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.tvNeed;
        TextView tvNeed = (TextView) b0.h(id, rootView);
        if (tvNeed == null) {
            id = ViewIds.tvNeed;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.tvNeedVideo;
        TextView tvNeedVideo = (TextView) b0.h(id, rootView);
        if (tvNeedVideo == null) {
            id = ViewIds.tvNeedVideo;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.tvOtherOptions;
        TextView tvOtherOptions = (TextView) b0.h(id, rootView);
        if (tvOtherOptions == null) {
            id = ViewIds.tvOtherOptions;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.tvPerMonthCost;
        TextView tvPerMonthCost = (TextView) b0.h(id, rootView);
        if (tvPerMonthCost == null) {
            id = ViewIds.tvPerMonthCost;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.tvPmonthPrice;
        // Becomes premiumPriceText; tvPerMonthCost, checked just before, is a different id.
        TextView tvPmonthPrice = (TextView) b0.h(id, rootView);
        if (tvPmonthPrice == null) {
            id = ViewIds.tvPmonthPrice;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.tvPremiumHeading;
        TextView tvPremiumHeading = (TextView) b0.h(id, rootView);
        if (tvPremiumHeading == null) {
            id = ViewIds.tvPremiumHeading;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.tvRate;
        // Becomes rateText.
        TextView tvRate = (TextView) b0.h(id, rootView);
        if (tvRate == null) {
            id = ViewIds.tvRate;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.tvRating;
        // A separate id from tvTextRating, which is the one that fills textRatingText.
        TextView tvRating = (TextView) b0.h(id, rootView);
        if (tvRating == null) {
            id = ViewIds.tvRating;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.tvReferAndEarn;
        // Becomes referAndEarnText.
        TextView tvReferAndEarn = (TextView) b0.h(id, rootView);
        if (tvReferAndEarn == null) {
            id = ViewIds.tvReferAndEarn;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.tvReport;
        TextView tvReport = (TextView) b0.h(id, rootView);
        if (tvReport == null) {
            id = ViewIds.tvReport;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.tvReport2;
        TextView tvReport2 = (TextView) b0.h(id, rootView);
        if (tvReport2 == null) {
            id = ViewIds.tvReport2;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.tvSave;
        // Becomes saveText.
        TextView tvSave = (TextView) b0.h(id, rootView);
        if (tvSave == null) {
            id = ViewIds.tvSave;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.tvSaveVideo;
        TextView tvSaveVideo = (TextView) b0.h(id, rootView);
        if (tvSaveVideo == null) {
            id = ViewIds.tvSaveVideo;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.tvShare;
        TextView tvShare = (TextView) b0.h(id, rootView);
        if (tvShare == null) {
            id = ViewIds.tvShare;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.tvShareWithFriends;
        TextView tvShareWithFriends = (TextView) b0.h(id, rootView);
        if (tvShareWithFriends == null) {
            id = ViewIds.tvShareWithFriends;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.tvSwitchPlayer;
        TextView tvSwitchPlayer = (TextView) b0.h(id, rootView);
        if (tvSwitchPlayer == null) {
            id = ViewIds.tvSwitchPlayer;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.tvTextRating;
        // Becomes textRatingText.
        TextView tvTextRating = (TextView) b0.h(id, rootView);
        if (tvTextRating == null) {
            id = ViewIds.tvTextRating;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.tvTextUserName;
        // Becomes userNameText.
        TextView tvTextUserName = (TextView) b0.h(id, rootView);
        if (tvTextUserName == null) {
            id = ViewIds.tvTextUserName;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.tvTextViews;
        // Becomes textViewsText; tvViews, checked later, is a different id.
        TextView tvTextViews = (TextView) b0.h(id, rootView);
        if (tvTextViews == null) {
            id = ViewIds.tvTextViews;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.tvTimeLine;
        // ViewIds.tvTimeLine, with a capital L, is a different id from the tvTimeline checked
        // next.
        TextView tvTimeLine = (TextView) b0.h(id, rootView);
        if (tvTimeLine == null) {
            id = ViewIds.tvTimeLine;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.tvTimeline;
        // ViewIds.tvTimeline, with a lower-case l, is the id that becomes timelineText.
        TextView tvTimeline = (TextView) b0.h(id, rootView);
        if (tvTimeline == null) {
            id = ViewIds.tvTimeline;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.tvUnlockAll;
        // Becomes unlockAllText.
        TextView tvUnlockAll = (TextView) b0.h(id, rootView);
        if (tvUnlockAll == null) {
            id = ViewIds.tvUnlockAll;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.tvUpnext;
        // Becomes upNextText.
        TextView tvUpnext = (TextView) b0.h(id, rootView);
        if (tvUpnext == null) {
            id = ViewIds.tvUpnext;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.tvViewMoreOthers;
        TextView tvViewMoreOthers = (TextView) b0.h(id, rootView);
        if (tvViewMoreOthers == null) {
            id = ViewIds.tvViewMoreOthers;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.tvViewMoreTimeline;
        // Becomes viewMoreTimelineText.
        TextView tvViewMoreTimeline = (TextView) b0.h(id, rootView);
        if (tvViewMoreTimeline == null) {
            id = ViewIds.tvViewMoreTimeline;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.tvViewPlans;
        TextView tvViewPlans = (TextView) b0.h(id, rootView);
        if (tvViewPlans == null) {
            id = ViewIds.tvViewPlans;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.tvViews;
        TextView tvViews = (TextView) b0.h(id, rootView);
        if (tvViews == null) {
            id = ViewIds.tvViews;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.vvClickArea;
        // Taken as a plain View with no cast, so only absence can fail this check; it becomes
        // clickAreaView.
        View vvClickArea = b0.h(id, rootView);
        if (vvClickArea == null) {
            id = ViewIds.vvClickArea;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.vvarc;
        // The last check in the sequence, so ViewIds.vvarc is the last id a failure can name; the
        // view becomes arcView.
        View vvarc = b0.h(id, rootView);
        if (vvarc == null) {
            id = ViewIds.vvarc;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // Reached only after every lookup above found a view; the arguments mirror the
        // constructor's parameter list exactly, with scrollRoot passed twice to fill both the root
        // and scrollContent.
        return new VideoOptionsBinding(
                scrollRoot,
                cvAboutText,
                cvTimeLine,
                cvViewAllUpNext,
                cvViewMoreOthers,
                ivAddToCal,
                ivArr,
                ivAsk,
                ivAskVideo,
                ivBackToCourseVideo,
                ivBookmark,
                ivDownload,
                ivNeed,
                ivNeedVideo,
                ivRate,
                ivReferAndEarn,
                ivReport,
                ivReport2,
                ivSave,
                ivSaveVideo,
                ivShare,
                ivShare1,
                ivSwitchPlayer,
                ivTextUserImage,
                ivTimeLine,
                ivUnlock,
                llAddToCal,
                llAsk,
                llAskVideo,
                llAuthorData,
                llAuthorDetail,
                llBookMark,
                llDisclaimer,
                llDownload,
                llPremiumPrice,
                llReferAndEarn,
                llRemainingOtherOptions,
                llReport,
                llSave,
                llShareWithFriends,
                llTimeLine,
                llUnlockAll,
                scrollRoot,
                feedbackForm,
                rvUpnext,
                rvVideoTimeline,
                tvBookmark,
                tvPmonthPrice,
                tvRate,
                tvReferAndEarn,
                tvSave,
                tvTextRating,
                tvTextUserName,
                tvTextViews,
                tvTimeline,
                tvUnlockAll,
                tvUpnext,
                tvViewMoreTimeline,
                vvClickArea,
                vvarc
        );
    }

    /**
     * Satisfies ViewBinding by returning scrollRoot; for a binding made by bind this is the exact
     * view passed in, so it is never null there.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return scrollRoot;
    }
}
