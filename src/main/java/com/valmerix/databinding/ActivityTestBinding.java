/*
 * Inflates the test-screen layout and collects its views into one object with a public field per
 * view that callers use. The static inflate method inflates the layout and checks a fixed list of
 * view ids, in order, against the new tree. It also builds a nested QuesCountBinding from the
 * views inside the quesCount view. Only after every check passes does it call the constructor,
 * which just stores the references. The first missing id stops the work with a
 * NullPointerException that names that id's resource.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.activity.NonSwipeableViewPager;
import com.valmerix.util.CustomTabLayout;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.assetpacks.b0;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Holds final, non-null references to views of one inflated layout; nothing here changes after
 * construction, so every field points at the same view for the life of the binding.
 */
public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  public final View corrSeparator;

  /**
   * Filled from the view found under ViewIds.animationView, so the field name and the id differ.
   */
  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final ConstraintLayout clAnimation;

  @NonNull
  public final CardView cvContinue;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivShowMore;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final LottieAnimationView lavFlame;

  @NonNull
  public final View line;

  @NonNull
  public final View lineSeparator;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llSec;

  @NonNull
  public final LinearLayout llTimeLeftOption;

  @NonNull
  public final ConstraintLayout lrCorrectIncorrect;

  @NonNull
  public final ScrollView scroll;

  /**
   * A nested binding over the quesCount view's own children, built inside inflate before the outer
   * constructor runs.
   */
  @NonNull
  public final QuesCountBinding quesCount;

  @NonNull
  public final RelativeLayout rlLeftSideIcon;

  @NonNull
  public final RecyclerView sectionView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final CustomTabLayout tabsGridList;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final RelativeLayout toolbar2;

  @NonNull
  public final TextView tvCorrectIncorrect;

  @NonNull
  public final TextView tvEndTest;

  @NonNull
  public final TextView tvGrid;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvResumeTest;

  @NonNull
  public final TextView tvResumeTest1;

  @NonNull
  public final TextView tvSubmitTest;

  @NonNull
  public final TextView tvSubmitTest1;

  @NonNull
  public final TextView tvTextInRow;

  @NonNull
  public final TextView tvTimeLeft;

  /**
   * Receives the view found under ViewIds.v1, not an id named viewDivider, because inflate passes
   * v1 in this parameter's position.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  @NonNull
  public final View viewSeparator;

  /**
   * The root of the inflated tree that getRoot returns; when built by inflate it is the same
   * object as slidingPanel.
   */
  @NonNull
  public final SlidingUpPanelLayout rootView;

  /**
   * Set from the same cast of the root view as rootView, so both fields refer to one
   * SlidingUpPanelLayout when inflate is the caller.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingPanel;

  /**
   * Only assigns the arguments to fields and checks nothing. Many parameters share a type such as
   * TextView, ImageView or View, so passing two of them in the wrong order still compiles and
   * silently wires the wrong view to a field. The parameter order also differs from the field
   * order, with slidingPanel between sectionView and tabs, so any new caller must follow this
   * signature exactly.
   */
  public ActivityTestBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout clAnimation,
      @NonNull View corrSeparator, @NonNull CardView cvContinue, @NonNull RecyclerView gridView,
      @NonNull ImageView ivBackButton, @NonNull ImageView ivOpen, @NonNull ImageView ivPrevious,
      @NonNull ImageView ivSettings, @NonNull ImageView ivShowMore, @NonNull ImageView ivSubmit,
      @NonNull LottieAnimationView lavFlame, @NonNull View line, @NonNull View lineSeparator,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llSec,
      @NonNull LinearLayout llTimeLeftOption, @NonNull ConstraintLayout lrCorrectIncorrect,
      @NonNull ScrollView scroll, @NonNull QuesCountBinding quesCount,
      @NonNull RelativeLayout rlLeftSideIcon, @NonNull RecyclerView sectionView,
      @NonNull SlidingUpPanelLayout slidingPanel,
      @NonNull TabLayout tabs, @NonNull CustomTabLayout tabsGridList,
      @NonNull RelativeLayout toolbar, @NonNull RelativeLayout toolbar2,
      @NonNull TextView tvCorrectIncorrect, @NonNull TextView tvEndTest, @NonNull TextView tvGrid,
      @NonNull TextView tvList, @NonNull TextView tvNext, @NonNull TextView tvResumeTest,
      @NonNull TextView tvResumeTest1, @NonNull TextView tvSubmitTest,
      @NonNull TextView tvSubmitTest1, @NonNull TextView tvTextInRow, @NonNull TextView tvTimeLeft,
      @NonNull View viewDivider, @NonNull NonSwipeableViewPager viewPager,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.corrSeparator = corrSeparator;
    // The animationView parameter is stored under a different name, so a search for
    // lottieAnimation will not find the id it came from.
    this.lottieAnimation = animationView;
    this.clAnimation = clAnimation;
    this.cvContinue = cvContinue;
    this.gridView = gridView;
    this.ivBackButton = ivBackButton;
    this.ivOpen = ivOpen;
    this.ivPrevious = ivPrevious;
    this.ivSettings = ivSettings;
    this.ivShowMore = ivShowMore;
    this.ivSubmit = ivSubmit;
    this.lavFlame = lavFlame;
    this.line = line;
    this.lineSeparator = lineSeparator;
    this.llMain = llMain;
    this.llSec = llSec;
    this.llTimeLeftOption = llTimeLeftOption;
    this.lrCorrectIncorrect = lrCorrectIncorrect;
    this.scroll = scroll;
    this.quesCount = quesCount;
    this.rlLeftSideIcon = rlLeftSideIcon;
    this.sectionView = sectionView;
    this.tabs = tabs;
    this.tabsGridList = tabsGridList;
    this.toolbar = toolbar;
    this.toolbar2 = toolbar2;
    this.tvCorrectIncorrect = tvCorrectIncorrect;
    this.tvEndTest = tvEndTest;
    this.tvGrid = tvGrid;
    this.tvList = tvList;
    this.tvNext = tvNext;
    this.tvResumeTest = tvResumeTest;
    this.tvResumeTest1 = tvResumeTest1;
    this.tvSubmitTest = tvSubmitTest;
    this.tvSubmitTest1 = tvSubmitTest1;
    this.tvTextInRow = tvTextInRow;
    this.tvTimeLeft = tvTimeLeft;
    this.viewDivider = viewDivider;
    this.viewPager = viewPager;
    this.viewSeparator = viewSeparator;
    // Assigned last, but order here has no effect because the constructor only stores references.
    this.slidingPanel = slidingPanel;
  }

  /**
   * Satisfies ViewBinding; callers use this view as the content to show, because inflate does not
   * attach it to any parent.
   */
  @Override
  @NonNull
  public final View getRoot() {
    // Returns the SlidingUpPanelLayout passed as rootView, which inflate casts from the inflated
    // tree.
    return rootView;
  }

  /**
   * Inflates the layout, runs one null check per id in a fixed order, builds the nested quesCount
   * binding, and returns the binding only if every check passes. On the first null it throws a
   * NullPointerException rather than returning a partial binding. Every id checked here is
   * required, including ids whose views get no field in the binding, so removing any of them from
   * the layout makes this method throw.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the inflated tree is returned detached, so the caller
    // has to place getRoot() in a window or container itself.
    View rootView = inflater.inflate(LayoutIds.activity_test, null, false);
    // Every required view is looked up in turn; the first one missing ends the lookup.
    int id;
    // id is reassigned before each check, so when a break leaves this block, id still holds the id
    // that failed. For example, if the ivOpen check returns null, id equals ViewIds.ivOpen and the
    // message after the block names ivOpen. The return at the end of the block means the throw
    // below runs only after a break.
    missingId: {
      id = ViewIds.animationView;
      LottieAnimationView animationView = (LottieAnimationView) b0.h(id, rootView);
      if (animationView == null) {
        break missingId;
      }

      // The result must be non-null for inflate to go on, but the local is not passed to the
      // constructor, so no field exposes this view.
      id = ViewIds.cTimeTaken;
      Chronometer cTimeTaken = (Chronometer) b0.h(id, rootView);
      if (cTimeTaken == null) {
        break missingId;
      }

      id = ViewIds.clAnimation;
      ConstraintLayout clAnimation = (ConstraintLayout) b0.h(id, rootView);
      if (clAnimation == null) {
        break missingId;
      }

      id = ViewIds.clViewChange;
      ConstraintLayout clViewChange = (ConstraintLayout) b0.h(id, rootView);
      if (clViewChange == null) {
        break missingId;
      }

      id = ViewIds.corrSeparator;
      View corrSeparator = b0.h(id, rootView);
      if (corrSeparator == null) {
        break missingId;
      }

      id = ViewIds.cvContinue;
      CardView cvContinue = (CardView) b0.h(id, rootView);
      if (cvContinue == null) {
        break missingId;
      }

      // Uses the id ViewIds.drag_view, spelled differently from the local dragView; the view is
      // checked for presence only.
      id = ViewIds.drag_view;
      LinearLayout dragView = (LinearLayout) b0.h(id, rootView);
      if (dragView == null) {
        break missingId;
      }

      id = ViewIds.gridView;
      RecyclerView gridView = (RecyclerView) b0.h(id, rootView);
      if (gridView == null) {
        break missingId;
      }

      id = ViewIds.ivBackButton;
      ImageView ivBackButton = (ImageView) b0.h(id, rootView);
      if (ivBackButton == null) {
        break missingId;
      }

      id = ViewIds.ivOpen;
      ImageView ivOpen = (ImageView) b0.h(id, rootView);
      if (ivOpen == null) {
        break missingId;
      }

      id = ViewIds.ivPrevious;
      ImageView ivPrevious = (ImageView) b0.h(id, rootView);
      if (ivPrevious == null) {
        break missingId;
      }

      id = ViewIds.ivSettings;
      ImageView ivSettings = (ImageView) b0.h(id, rootView);
      if (ivSettings == null) {
        break missingId;
      }

      id = ViewIds.ivShowMore;
      ImageView ivShowMore = (ImageView) b0.h(id, rootView);
      if (ivShowMore == null) {
        break missingId;
      }

      id = ViewIds.ivSubmit;
      ImageView ivSubmit = (ImageView) b0.h(id, rootView);
      if (ivSubmit == null) {
        break missingId;
      }

      // lavBackground is checked but, unlike lavFlame, not passed on.
      id = ViewIds.lavBackground;
      LottieAnimationView lavBackground = (LottieAnimationView) b0.h(id, rootView);
      if (lavBackground == null) {
        break missingId;
      }

      id = ViewIds.lavFlame;
      LottieAnimationView lavFlame = (LottieAnimationView) b0.h(id, rootView);
      if (lavFlame == null) {
        break missingId;
      }

      id = ViewIds.line;
      View line = b0.h(id, rootView);
      if (line == null) {
        break missingId;
      }

      id = ViewIds.lineSeparator;
      View lineSeparator = b0.h(id, rootView);
      if (lineSeparator == null) {
        break missingId;
      }

      id = ViewIds.llAttempted;
      LinearLayout llAttempted = (LinearLayout) b0.h(id, rootView);
      if (llAttempted == null) {
        break missingId;
      }

      id = ViewIds.llCorrect;
      LinearLayout llCorrect = (LinearLayout) b0.h(id, rootView);
      if (llCorrect == null) {
        break missingId;
      }

      id = ViewIds.llMain;
      LinearLayout llMain = (LinearLayout) b0.h(id, rootView);
      if (llMain == null) {
        break missingId;
      }

      id = ViewIds.llScore;
      LinearLayout llScore = (LinearLayout) b0.h(id, rootView);
      if (llScore == null) {
        break missingId;
      }

      id = ViewIds.llSec;
      LinearLayout llSec = (LinearLayout) b0.h(id, rootView);
      if (llSec == null) {
        break missingId;
      }

      id = ViewIds.llStats;
      LinearLayout llStats = (LinearLayout) b0.h(id, rootView);
      if (llStats == null) {
        break missingId;
      }

      id = ViewIds.llTabs;
      LinearLayout llTabs = (LinearLayout) b0.h(id, rootView);
      if (llTabs == null) {
        break missingId;
      }

      id = ViewIds.llTimeLeft;
      LinearLayout llTimeLeft = (LinearLayout) b0.h(id, rootView);
      if (llTimeLeft == null) {
        break missingId;
      }

      id = ViewIds.llTimeLeftOption;
      LinearLayout llTimeLeftOption = (LinearLayout) b0.h(id, rootView);
      if (llTimeLeftOption == null) {
        break missingId;
      }

      id = ViewIds.llTimeTaken;
      LinearLayout llTimeTaken = (LinearLayout) b0.h(id, rootView);
      if (llTimeTaken == null) {
        break missingId;
      }

      id = ViewIds.lrCorrectIncorrect;
      ConstraintLayout lrCorrectIncorrect = (ConstraintLayout) b0.h(id, rootView);
      if (lrCorrectIncorrect == null) {
        break missingId;
      }

      id = ViewIds.lrPreviousNext;
      ConstraintLayout lrPreviousNext = (ConstraintLayout) b0.h(id, rootView);
      if (lrPreviousNext == null) {
        break missingId;
      }

      // The id is mScroll, but the view is kept in the field scroll.
      id = ViewIds.mScroll;
      ScrollView scroll = (ScrollView) b0.h(id, rootView);
      if (scroll == null) {
        break missingId;
      }

      // Kept as a plain View because it is only the root of the included layout; its children are
      // checked next, starting from this view rather than rootView.
      id = ViewIds.quesCount;
      View quesCount = b0.h(id, rootView);
      if (quesCount == null) {
        break missingId;
      }
      // The included layout's own views are looked up inside it.
      QuesCountBinding binding_quesCount = null;
      // Mirrors the outer id: it holds the last child id tried, so the error names the first
      // missing child.
      int childId;
      // binding_quesCount stays null unless all nine child checks pass, so a null after this block
      // means exactly one child check failed, the one in childId.
      missingChildId: {
        childId = ViewIds.pieChart;
        // Children are found from quesCount, not rootView, so ids here belong to the included
        // layout.
        PieChart pieChart = (PieChart) b0.h(childId, quesCount);
        if (pieChart == null) {
          break missingChildId;
        }

        childId = ViewIds.tvCorrect;
        TextView tvCorrect = (TextView) b0.h(childId, quesCount);
        if (tvCorrect == null) {
          break missingChildId;
        }

        childId = ViewIds.tvCorrectCount;
        TextView tvCorrectCount = (TextView) b0.h(childId, quesCount);
        if (tvCorrectCount == null) {
          break missingChildId;
        }

        childId = ViewIds.tvIncorrect;
        TextView tvIncorrect = (TextView) b0.h(childId, quesCount);
        if (tvIncorrect == null) {
          break missingChildId;
        }

        childId = ViewIds.tvIncorrectCount;
        TextView tvIncorrectCount = (TextView) b0.h(childId, quesCount);
        if (tvIncorrectCount == null) {
          break missingChildId;
        }

        childId = ViewIds.tvMarked;
        TextView tvMarked = (TextView) b0.h(childId, quesCount);
        if (tvMarked == null) {
          break missingChildId;
        }

        childId = ViewIds.tvMarkedText;
        TextView tvMarkedText = (TextView) b0.h(childId, quesCount);
        if (tvMarkedText == null) {
          break missingChildId;
        }

        childId = ViewIds.tvUnattempted;
        TextView tvUnattempted = (TextView) b0.h(childId, quesCount);
        if (tvUnattempted == null) {
          break missingChildId;
        }

        childId = ViewIds.tvUnattemptedCount;
        TextView tvUnattemptedCount = (TextView) b0.h(childId, quesCount);
        if (tvUnattemptedCount == null) {
          break missingChildId;
        }

        // The cast requires the included layout's root to be a ConstraintLayout; any other type
        // throws ClassCastException here, after all nine children were found.
        binding_quesCount = new QuesCountBinding((ConstraintLayout) quesCount, pieChart,
            tvCorrect, tvCorrectCount, tvIncorrect, tvIncorrectCount, tvMarked, tvMarkedText,
            tvUnattempted, tvUnattemptedCount);
      }
      // A missing child throws right away from inside the outer block instead of breaking out of
      // missingId. The message gets its name from quesCount's resources, so it reports the child
      // id, not ViewIds.quesCount.
      if (binding_quesCount == null) {
        // getResourceName turns the int id into its full resource name for the error text.
        String missingChildName = quesCount.getResources().getResourceName(childId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingChildName));
      }

      id = ViewIds.rlBottomBar;
      RelativeLayout rlBottomBar = (RelativeLayout) b0.h(id, rootView);
      if (rlBottomBar == null) {
        break missingId;
      }

      id = ViewIds.rlLeftSideIcon;
      RelativeLayout rlLeftSideIcon = (RelativeLayout) b0.h(id, rootView);
      if (rlLeftSideIcon == null) {
        break missingId;
      }

      id = ViewIds.rlMainLayout;
      RelativeLayout rlMainLayout = (RelativeLayout) b0.h(id, rootView);
      if (rlMainLayout == null) {
        break missingId;
      }

      id = ViewIds.rvNumbers;
      RecyclerView rvNumbers = (RecyclerView) b0.h(id, rootView);
      if (rvNumbers == null) {
        break missingId;
      }

      id = ViewIds.sectionView;
      RecyclerView sectionView = (RecyclerView) b0.h(id, rootView);
      if (sectionView == null) {
        break missingId;
      }

      // The cast has no null check because it is the inflated root itself; if the layout's root is
      // not a SlidingUpPanelLayout this throws ClassCastException, after all the earlier checks
      // passed.
      SlidingUpPanelLayout slidingPanel = (SlidingUpPanelLayout) rootView;

      // Checks go on after the cast; id still holds ViewIds.sectionView until this line.
      id = ViewIds.tabs;
      TabLayout tabs = (TabLayout) b0.h(id, rootView);
      if (tabs == null) {
        break missingId;
      }

      id = ViewIds.tabsGridList;
      CustomTabLayout tabsGridList = (CustomTabLayout) b0.h(id, rootView);
      if (tabsGridList == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      RelativeLayout toolbar = (RelativeLayout) b0.h(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.toolbar2;
      RelativeLayout toolbar2 = (RelativeLayout) b0.h(id, rootView);
      if (toolbar2 == null) {
        break missingId;
      }

      id = ViewIds.tvAskAi;
      TextView tvAskAi = (TextView) b0.h(id, rootView);
      if (tvAskAi == null) {
        break missingId;
      }

      id = ViewIds.tvAttemptedCount;
      TextView tvAttemptedCount = (TextView) b0.h(id, rootView);
      if (tvAttemptedCount == null) {
        break missingId;
      }

      id = ViewIds.tvAttemptedCountTestOption;
      TextView tvAttemptedCountTestOption = (TextView) b0.h(id, rootView);
      if (tvAttemptedCountTestOption == null) {
        break missingId;
      }

      id = ViewIds.tvAttemptedLabel;
      TextView tvAttemptedLabel = (TextView) b0.h(id, rootView);
      if (tvAttemptedLabel == null) {
        break missingId;
      }

      id = ViewIds.tvContentTitle;
      TextView tvContentTitle = (TextView) b0.h(id, rootView);
      if (tvContentTitle == null) {
        break missingId;
      }

      // Uses the same ViewIds.tvCorrectCount constant as the child check inside quesCount, but
      // this time the search starts from rootView; the result is only required to be non-null and
      // is not stored.
      id = ViewIds.tvCorrectCount;
      TextView tvCorrectCount = (TextView) b0.h(id, rootView);
      if (tvCorrectCount == null) {
        break missingId;
      }

      id = ViewIds.tvCorrectIncorrect;
      TextView tvCorrectIncorrect = (TextView) b0.h(id, rootView);
      if (tvCorrectIncorrect == null) {
        break missingId;
      }

      id = ViewIds.tvCorrectLabel;
      TextView tvCorrectLabel = (TextView) b0.h(id, rootView);
      if (tvCorrectLabel == null) {
        break missingId;
      }

      id = ViewIds.tvEndTest;
      TextView tvEndTest = (TextView) b0.h(id, rootView);
      if (tvEndTest == null) {
        break missingId;
      }

      id = ViewIds.tvEndingOnLabel;
      TextView tvEndingOnLabel = (TextView) b0.h(id, rootView);
      if (tvEndingOnLabel == null) {
        break missingId;
      }

      id = ViewIds.tvGrid;
      TextView tvGrid = (TextView) b0.h(id, rootView);
      if (tvGrid == null) {
        break missingId;
      }

      id = ViewIds.tvList;
      TextView tvList = (TextView) b0.h(id, rootView);
      if (tvList == null) {
        break missingId;
      }

      id = ViewIds.tvMarkedCountTestOption;
      TextView tvMarkedCountTestOption = (TextView) b0.h(id, rootView);
      if (tvMarkedCountTestOption == null) {
        break missingId;
      }

      id = ViewIds.tvMarkedLabel;
      TextView tvMarkedLabel = (TextView) b0.h(id, rootView);
      if (tvMarkedLabel == null) {
        break missingId;
      }

      id = ViewIds.tvNext;
      TextView tvNext = (TextView) b0.h(id, rootView);
      if (tvNext == null) {
        break missingId;
      }

      id = ViewIds.tvNextItem;
      TextView tvNextItem = (TextView) b0.h(id, rootView);
      if (tvNextItem == null) {
        break missingId;
      }

      id = ViewIds.tvResetTest;
      TextView tvResetTest = (TextView) b0.h(id, rootView);
      if (tvResetTest == null) {
        break missingId;
      }

      id = ViewIds.tvResumeTest;
      TextView tvResumeTest = (TextView) b0.h(id, rootView);
      if (tvResumeTest == null) {
        break missingId;
      }

      id = ViewIds.tvResumeTest1;
      TextView tvResumeTest1 = (TextView) b0.h(id, rootView);
      if (tvResumeTest1 == null) {
        break missingId;
      }

      id = ViewIds.tvScore;
      TextView tvScore = (TextView) b0.h(id, rootView);
      if (tvScore == null) {
        break missingId;
      }

      id = ViewIds.tvStartingOnLabel;
      TextView tvStartingOnLabel = (TextView) b0.h(id, rootView);
      if (tvStartingOnLabel == null) {
        break missingId;
      }

      id = ViewIds.tvSubmitTest;
      TextView tvSubmitTest = (TextView) b0.h(id, rootView);
      if (tvSubmitTest == null) {
        break missingId;
      }

      id = ViewIds.tvSubmitTest1;
      TextView tvSubmitTest1 = (TextView) b0.h(id, rootView);
      if (tvSubmitTest1 == null) {
        break missingId;
      }

      id = ViewIds.tvSwipe;
      TextView tvSwipe = (TextView) b0.h(id, rootView);
      if (tvSwipe == null) {
        break missingId;
      }

      id = ViewIds.tvTextInRow;
      TextView tvTextInRow = (TextView) b0.h(id, rootView);
      if (tvTextInRow == null) {
        break missingId;
      }

      id = ViewIds.tvTimeLabel;
      TextView tvTimeLabel = (TextView) b0.h(id, rootView);
      if (tvTimeLabel == null) {
        break missingId;
      }

      id = ViewIds.tvTimeLeft;
      TextView tvTimeLeft = (TextView) b0.h(id, rootView);
      if (tvTimeLeft == null) {
        break missingId;
      }

      id = ViewIds.tvTimeLeftLabel;
      TextView tvTimeLeftLabel = (TextView) b0.h(id, rootView);
      if (tvTimeLeftLabel == null) {
        break missingId;
      }

      id = ViewIds.tvTimer;
      TextView tvTimer = (TextView) b0.h(id, rootView);
      if (tvTimer == null) {
        break missingId;
      }

      id = ViewIds.tvUpNext;
      TextView tvUpNext = (TextView) b0.h(id, rootView);
      if (tvUpNext == null) {
        break missingId;
      }

      // The lower-case "un" in this id and local name must match the layout resource exactly, or
      // ViewIds will not compile.
      id = ViewIds.tvunAttemptedCountTestOption;
      TextView tvunAttemptedCountTestOption = (TextView) b0.h(id, rootView);
      if (tvunAttemptedCountTestOption == null) {
        break missingId;
      }

      // v1 is later passed in the viewDivider position, so this view becomes the binding's
      // viewDivider field.
      id = ViewIds.v1;
      View v1 = b0.h(id, rootView);
      if (v1 == null) {
        break missingId;
      }

      // Cast to NonSwipeableViewPager, so the layout must declare that class for this id, or the
      // cast throws ClassCastException.
      id = ViewIds.viewPager;
      NonSwipeableViewPager viewPager = (NonSwipeableViewPager) b0.h(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      id = ViewIds.viewSeparator;
      View viewSeparator = b0.h(id, rootView);
      if (viewSeparator == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not field order: binding_quesCount
      // takes the quesCount slot, slidingPanel comes after sectionView, and v1 fills the
      // viewDivider slot. rootView and slidingPanel are the same object cast twice.
      return new ActivityTestBinding((SlidingUpPanelLayout) rootView, animationView, clAnimation,
          corrSeparator, cvContinue, gridView, ivBackButton, ivOpen, ivPrevious, ivSettings,
          ivShowMore, ivSubmit, lavFlame, line, lineSeparator, llMain, llSec, llTimeLeftOption,
          lrCorrectIncorrect, scroll, binding_quesCount, rlLeftSideIcon, sectionView, slidingPanel,
          tabs, tabsGridList, toolbar, toolbar2, tvCorrectIncorrect, tvEndTest, tvGrid, tvList,
          tvNext, tvResumeTest, tvResumeTest1, tvSubmitTest, tvSubmitTest1, tvTextInRow,
          tvTimeLeft, v1, viewPager, viewSeparator);
    }
    // Reached only by a break from the missingId block, so id holds the first id whose check
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown with the message "Missing required view with ID: " followed
    // by that resource name, so a layout missing any required view fails here on every inflate,
    // before a binding exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
