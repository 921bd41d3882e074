/*
 * Inflates the fragment_learn layout and gathers its views into one object, so callers reach them
 * through typed fields instead of separate lookups. The static inflate method does all the work.
 * It inflates the layout without a parent and checks a long, fixed list of IDs in order. For each
 * included layout it checks that layout's own child IDs and builds a nested binding object, either
 * through that type's bind method or by calling its constructor directly. The first ID that comes
 * back null stops inflation with a NullPointerException naming that ID. Only when every check
 * passes does inflate call the constructor, which copies the views into final fields, then set the
 * nullable loadingLayout field and return the binding, whose getRoot hands back the inflated
 * top-level view.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
import com.valmerix.util.ViewPagerCustomDuration;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.play.core.assetpacks.b0;

public final class FragmentLearnBinding implements ViewBinding {
  /** The loading overlay shown while a category's courses load; null where the layout has none. */
  public View loadingLayout;

  /** The activation card; null where the layout has none. */
  public ActivationLayoutBinding activationLayout;

  /**
   * The inflated top-level view, cast to SwipeRefreshLayout in inflate rather than found by ID.
   * getRoot returns this field, and swipeRefreshContent refers to the same object.
   */
  @NonNull
  public final SwipeRefreshLayout rootLayout;

  @NonNull
  public final Button btnEnroll;

  @NonNull
  public final CardView cvCourseCleaning;

  @NonNull
  public final CardView cvValmeRixPricing;

  @NonNull
  public final CardView cvOtherOptions;

  /**
   * Filled from R.id.cvViewAll1; the ID carries a trailing 1 that the field name drops.
   */
  @NonNull
  public final CardView cvViewAll;

  /**
   * Filled from R.id.cvViewMore1. Despite the cv prefix its type is LinearLayout, so the element
   * with that ID must be a LinearLayout or a subclass, or the cast in inflate throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout cvViewMore;

  /**
   * Filled from R.id.valmerixMoney, which differs from the field name only in letter case.
   */
  @NonNull
  public final ValmeRixMoneyBinding valmeRixMoney;

  /**
   * Built inline in inflate from the include R.id.infinity, whose root must be a LinearLayout,
   * together with five of the nine child views checked inside it.
   */
  @NonNull
  public final InfinityBannerBinding infinityBanner;

  /**
   * Bound from the view with ID R.id.infinityOld by passing that view to BannerAdCardBinding.bind.
   */
  @NonNull
  public final BannerAdCardBinding infinityOld;

  @NonNull
  public final ImageView ivCourseCleaning;

  @NonNull
  public final ImageView ivGridToggle;

  @NonNull
  public final ImageView ivHowToImprove;

  @NonNull
  public final ImageView ivShareWithFriends;

  @NonNull
  public final ImageView ivSpeakToExperts;

  /**
   * Built inline from the include R.id.lSessionBanner; its root is cast to ConstraintLayout and
   * passed as both constructor arguments.
   */
  @NonNull
  public final SessionBannerBinding sessionBanner;

  /**
   * Built inline from the include R.id.lWebsitePromo, whose root must be a RelativeLayout; of its
   * children only ivPromo is kept.
   */
  @NonNull
  public final CategoryFilterBinding websitePromo;

  @NonNull
  public final View lineSeparator;

  @NonNull
  public final LinearLayout llBannerAd;

  /**
   * Built inline from the include R.id.llBannerPlan; its root is cast to CardView and passed with
   * eleven of the fifteen child views checked inside it.
   */
  @NonNull
  public final BannerPlanBinding bannerPlan;

  /**
   * Built inline from the include R.id.llContactUS, with its LinearLayout root and the four
   * ImageViews checked inside it.
   */
  @NonNull
  public final ContactUsBinding contactUs;

  @NonNull
  public final LinearLayout llEnrolledCourses;

  /**
   * Bound from R.id.llInfinityOptions through InfinityOptionsBinding.bind.
   */
  @NonNull
  public final InfinityOptionsBinding infinityOptions;

  /**
   * Bound from R.id.llPerMonthBanner through IncludedFooterBinding.bind.
   */
  @NonNull
  public final IncludedFooterBinding perMonthBanner;

  @NonNull
  public final LinearLayout llRecentlyViewed;

  @NonNull
  public final LinearLayout llRecommendedContent;

  /**
   * Bound from R.id.llUpNext through UpNextBinding.bind.
   */
  @NonNull
  public final UpNextBinding upNext;

  /**
   * Bound from R.id.llWeakTopics through WeakTopicsBinding.bind.
   */
  @NonNull
  public final WeakTopicsBinding weakTopics;

  /**
   * Built inline from the include R.id.llWhatToDo, whose root must be a ConstraintLayout, with
   * three ImageViews and tvToday from inside it.
   */
  @NonNull
  public final SupportBottomSheetBinding whatToDo;

  /**
   * Filled from R.id.mScroll.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Same object as rootLayout. inflate casts the inflated root once and passes it for both
   * parameters, so this view is never looked up by ID and cannot be reported missing.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshContent;

  @NonNull
  public final PlaceholderBinding placeholder;

  /**
   * Bound from R.id.recommend_scale through RecommendDialogBinding.bind.
   */
  @NonNull
  public final RecommendDialogBinding recommendScale;

  @NonNull
  public final ReferPracticeBinding referral;

  /**
   * Bound from R.id.renew through HeaderBinding.bind.
   */
  @NonNull
  public final HeaderBinding renew;

  @NonNull
  public final RecyclerView rvBannerAd;

  @NonNull
  public final RecyclerView rvCourseCategories;

  @NonNull
  public final RecyclerView rvEnrolledCourses;

  @NonNull
  public final RecyclerView rvFeaturedContent;

  @NonNull
  public final RecyclerView rvRecentlyViewed;

  @NonNull
  public final RecyclerView rvRecommendedContent;

  /**
   * Built inline from the include R.id.streakActivation, whose root must be a LinearLayout; seven
   * of the twelve children checked inside it are kept.
   */
  @NonNull
  public final MarksScoredBinding streakActivation;

  /**
   * Bound from R.id.streakProgress through LottieViewBinding.bind.
   */
  @NonNull
  public final LottieViewBinding streakProgress;

  @NonNull
  public final TextView tvCourseMessage;

  @NonNull
  public final TextView tvCoursesJoined;

  @NonNull
  public final TextView tvStreakText;

  @NonNull
  public final TextView tvViewAllRecent;

  /**
   * Filled from R.id.tvViewMore1.
   */
  @NonNull
  public final TextView tvViewMore;

  /**
   * Built inline from the include R.id.userActivationNew, whose root must be a LinearLayout; ten
   * of the twelve children checked inside it are kept.
   */
  @NonNull
  public final ContentLoadingBinding userActivation;

  /**
   * Filled from R.id.vContinueWhereULeft. It is a plain View, so no cast limits which element
   * class the layout may use here.
   */
  @NonNull
  public final View continueWhereULeft;

  /**
   * Filled from R.id.vDemoRecommended, again as a plain View with no cast.
   */
  @NonNull
  public final View demoRecommended;

  @NonNull
  public final View view1;

  /**
   * Filled from R.id.viewReferralSeparator.
   */
  @NonNull
  public final View referralSeparator;

  /**
   * Filled from R.id.vpBanner, cast to ViewPagerCustomDuration in inflate.
   */
  @NonNull
  public final ViewPagerCustomDuration bannerPager;

  /**
   * Bound from R.id.waterMark through WaterMarkBinding.bind.
   */
  @NonNull
  public final WaterMarkBinding waterMark;

  public FragmentLearnBinding(@NonNull SwipeRefreshLayout rootLayout, @NonNull Button btnEnroll,
      @NonNull CorrectAnswerBinding correctQuestions, @NonNull CardView cvCourseCleaning,
      @NonNull CardView cvValmeRixPricing, @NonNull CardView cvHowToImprove,
      @NonNull CardView cvOtherOptions, @NonNull CardView cvScheduleCall,
      @NonNull CardView cvShareWithFriends, @NonNull CardView cvSpeakToExperts,
      @NonNull CardView cvUnAttemptedTest, @NonNull CardView cvViewAll,
      @NonNull LinearLayout cvViewMore, @NonNull ValmeRixMoneyBinding valmeRixMoney,
      @NonNull InfinityBannerBinding infinityBanner, @NonNull BannerAdCardBinding infinityOld,
      @NonNull ImageView ivCourseCleaning, @NonNull ImageView ivGridToggle,
      @NonNull ImageView ivHowToImprove, @NonNull ImageView ivShareWithFriends,
      @NonNull ImageView ivSpeakToExperts, @NonNull SessionBannerBinding sessionBanner,
      @NonNull CategoryFilterBinding websitePromo, @NonNull LinearLayout layoutDots,
      @NonNull View lineSeparator, @NonNull LinearLayout llBanner,
      @NonNull LinearLayout llBannerAd, @NonNull BannerPlanBinding bannerPlan,
      @NonNull ContactUsBinding contactUs, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llEnrolledCourses, @NonNull LinearLayout llFeaturedContent,
      @NonNull GiftValmerixBannerBinding giftValmerixBanner,
      @NonNull InfinityOptionsBinding infinityOptions, @NonNull IncludedFooterBinding perMonthBanner,
      @NonNull LinearLayout llRecentlyViewed, @NonNull LinearLayout llRecommendedContent,
      @NonNull UpNextBinding upNext, @NonNull WeakTopicsBinding weakTopics,
      @NonNull SupportBottomSheetBinding whatToDo, @NonNull NestedScrollView scrollView,
      @NonNull SwipeRefreshLayout swipeRefreshContent, @NonNull PlaceholderBinding placeholder,
      @NonNull RecommendDialogBinding recommendScale, @NonNull ReferPracticeBinding referral,
      @NonNull HeaderBinding renew, @NonNull RecyclerView rvBannerAd,
      @NonNull RecyclerView rvCourseCategories, @NonNull RecyclerView rvEnrolledCourses,
      @NonNull RecyclerView rvFeaturedContent, @NonNull RecyclerView rvRecentlyViewed,
      @NonNull RecyclerView rvRecommendedContent, @NonNull MarksScoredBinding streakActivation,
      @NonNull LottieViewBinding streakProgress, @NonNull DialogPlayerBinding tryValmeRix,
      @NonNull TextView tvCourseMessage, @NonNull TextView tvCoursesJoined,
      @NonNull TextView tvHowToImprove, @NonNull TextView tvRecommendedContent,
      @NonNull TextView tvShareWithFriends, @NonNull TextView tvStreakText,
      @NonNull TextView tvTimer2, @NonNull TextView tvViewAllRecent,
      @NonNull TextView tvViewMore, @NonNull ContentLoadingBinding userActivation,
      @NonNull View continueWhereULeft, @NonNull View demoRecommended, @NonNull View view1,
      @NonNull View referralSeparator, @NonNull ViewPagerCustomDuration bannerPager,
      @NonNull WaterMarkBinding waterMark) {
    // rootLayout here and swipeRefreshContent further down both receive the same object from
    // inflate.
    this.rootLayout = rootLayout;
    this.btnEnroll = btnEnroll;
    this.cvCourseCleaning = cvCourseCleaning;
    this.cvValmeRixPricing = cvValmeRixPricing;
    this.cvOtherOptions = cvOtherOptions;
    this.cvViewAll = cvViewAll;
    this.cvViewMore = cvViewMore;
    this.valmeRixMoney = valmeRixMoney;
    this.infinityBanner = infinityBanner;
    this.infinityOld = infinityOld;
    this.ivCourseCleaning = ivCourseCleaning;
    this.ivGridToggle = ivGridToggle;
    this.ivHowToImprove = ivHowToImprove;
    this.ivShareWithFriends = ivShareWithFriends;
    this.ivSpeakToExperts = ivSpeakToExperts;
    this.sessionBanner = sessionBanner;
    this.websitePromo = websitePromo;
    this.lineSeparator = lineSeparator;
    this.llBannerAd = llBannerAd;
    this.bannerPlan = bannerPlan;
    this.contactUs = contactUs;
    this.llEnrolledCourses = llEnrolledCourses;
    this.infinityOptions = infinityOptions;
    this.perMonthBanner = perMonthBanner;
    this.llRecentlyViewed = llRecentlyViewed;
    this.llRecommendedContent = llRecommendedContent;
    this.upNext = upNext;
    this.weakTopics = weakTopics;
    this.whatToDo = whatToDo;
    this.scrollView = scrollView;
    this.swipeRefreshContent = swipeRefreshContent;
    this.placeholder = placeholder;
    this.recommendScale = recommendScale;
    this.referral = referral;
    this.renew = renew;
    this.rvBannerAd = rvBannerAd;
    this.rvCourseCategories = rvCourseCategories;
    this.rvEnrolledCourses = rvEnrolledCourses;
    this.rvFeaturedContent = rvFeaturedContent;
    this.rvRecentlyViewed = rvRecentlyViewed;
    this.rvRecommendedContent = rvRecommendedContent;
    this.streakActivation = streakActivation;
    this.streakProgress = streakProgress;
    this.tvCourseMessage = tvCourseMessage;
    this.tvCoursesJoined = tvCoursesJoined;
    this.tvStreakText = tvStreakText;
    this.tvViewAllRecent = tvViewAllRecent;
    this.tvViewMore = tvViewMore;
    this.userActivation = userActivation;
    this.continueWhereULeft = continueWhereULeft;
    this.demoRecommended = demoRecommended;
    this.view1 = view1;
    this.referralSeparator = referralSeparator;
    this.bannerPager = bannerPager;
    this.waterMark = waterMark;
  }

  /**
   * Either returns a fully built binding or throws; no path returns a partial one. IDs are checked
   * in a fixed order, so when several views are absent the message names whichever is checked
   * first. For example, with both R.id.cvTelegram and R.id.ivGridToggle gone, the throw names
   * cvTelegram's resource, because that check comes earlier.
   */
  @NonNull
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the returned view is the layout's own top-level
    // view, attached to nothing; the caller attaches the view that getRoot returns.
    View rootView = inflater.inflate(R.layout.fragment_learn, null, false);
    // Every missing view leads to a throw naming its resource ID, resolved against the view it was looked up in.
    int id;
    // Breaking out of this block skips all remaining lookups and the return, landing on the throw
    // after it. The block never ends normally, because its last statement returns.
    missingId: {
      id = R.id.btnEnroll;
      // A null result breaks out. A non-null view of another class fails the cast with
      // ClassCastException rather than producing the missing-view message, and the same holds for
      // every cast lookup below.
      Button btnEnroll = (Button) b0.h(id, rootView);
      if (btnEnroll == null) {
        break missingId;
      }

      id = R.id.correctQuestions;
      View correctQuestions = b0.h(id, rootView);
      if (correctQuestions == null) {
        break missingId;
      }
      // The include found at R.id.correctQuestions goes through CorrectAnswerBinding.bind, and the
      // result is passed to the constructor as correctQuestions.
      CorrectAnswerBinding correctQuestionsBinding = CorrectAnswerBinding.bind(correctQuestions);

      id = R.id.cvCourseCleaning;
      CardView cvCourseCleaning = (CardView) b0.h(id, rootView);
      if (cvCourseCleaning == null) {
        break missingId;
      }

      id = R.id.cvValmeRixPricing;
      CardView cvValmeRixPricing = (CardView) b0.h(id, rootView);
      if (cvValmeRixPricing == null) {
        break missingId;
      }

      id = R.id.cvHowToImprove;
      CardView cvHowToImprove = (CardView) b0.h(id, rootView);
      if (cvHowToImprove == null) {
        break missingId;
      }

      id = R.id.cvOtherOptions;
      CardView cvOtherOptions = (CardView) b0.h(id, rootView);
      if (cvOtherOptions == null) {
        break missingId;
      }

      id = R.id.cvScheduleCall;
      CardView cvScheduleCall = (CardView) b0.h(id, rootView);
      if (cvScheduleCall == null) {
        break missingId;
      }

      id = R.id.cvShareWithFriends;
      CardView cvShareWithFriends = (CardView) b0.h(id, rootView);
      if (cvShareWithFriends == null) {
        break missingId;
      }

      id = R.id.cvSpeakToExperts;
      CardView cvSpeakToExperts = (CardView) b0.h(id, rootView);
      if (cvSpeakToExperts == null) {
        break missingId;
      }

      id = R.id.cvTelegram;
      // Presence-only check: the result is compared with null and not kept, yet a missing
      // cvTelegram still stops inflation.
      if ((CardView) b0.h(id, rootView) == null) {
        break missingId;
      }

      id = R.id.cvUnAttemptedTest;
      CardView cvUnAttemptedTest = (CardView) b0.h(id, rootView);
      if (cvUnAttemptedTest == null) {
        break missingId;
      }

      id = R.id.cvViewAll1;
      // The ID ends in 1, but the view fills the cvViewAll field.
      CardView cvViewAll1 = (CardView) b0.h(id, rootView);
      if (cvViewAll1 == null) {
        break missingId;
      }

      id = R.id.cvViewMore1;
      // The local takes the field's name, while the ID it checks is R.id.cvViewMore1.
      LinearLayout cvViewMore = (LinearLayout) b0.h(id, rootView);
      if (cvViewMore == null) {
        break missingId;
      }

      id = R.id.valmerixMoney;
      View valmerixMoney = b0.h(id, rootView);
      if (valmerixMoney == null) {
        break missingId;
      }
      // The include at R.id.valmerixMoney goes through ValmeRixMoneyBinding.bind; the field it
      // fills uses different letter case.
      ValmeRixMoneyBinding valmerixMoneyBinding = ValmeRixMoneyBinding.bind(valmerixMoney);

      id = R.id.infinity;
      // Children of this include are looked up below with the include view as the second argument
      // instead of rootView, and a failure among them is reported through infinityId, not id.
      View infinity = b0.h(id, rootView);
      if (infinity == null) {
        break missingId;
      }
      InfinityBannerBinding infinityBinding;
      int infinityId;
      // infinityBinding is assigned only on the success path, which then jumps past the throw with
      // break infinityBound. Java's definite-assignment rule accepts its later use because every
      // other path out of this block ends in the throw.
      infinityBound: {
        // A null child breaks here and reaches the throw below with infinityId still set to that
        // child's ID. The outer id keeps R.id.infinity but is not used for these children.
        missingInfinityId: {
          infinityId = R.id.cvInfinityBanner;
          CardView cvInfinityBanner = (CardView) b0.h(infinityId, infinity);
          if (cvInfinityBanner == null) {
            break missingInfinityId;
          }

          infinityId = R.id.ivLogo;
          ImageView ivLogo = (ImageView) b0.h(infinityId, infinity);
          if (ivLogo == null) {
            break missingInfinityId;
          }

          infinityId = R.id.llInfinityBanner;
          // Presence-only check; llInfinityBanner must exist but is not passed on.
          if ((ConstraintLayout) b0.h(infinityId, infinity) == null) {
            break missingInfinityId;
          }

          infinityId = R.id.tvAdMainText;
          TextView tvAdMainText = (TextView) b0.h(infinityId, infinity);
          if (tvAdMainText == null) {
            break missingInfinityId;
          }

          infinityId = R.id.tvAdSubText;
          TextView tvAdSubText = (TextView) b0.h(infinityId, infinity);
          if (tvAdSubText == null) {
            break missingInfinityId;
          }

          infinityId = R.id.tvAdSubText2;
          if ((TextView) b0.h(infinityId, infinity) == null) {
            break missingInfinityId;
          }

          infinityId = R.id.tvPrice;
          if ((TextView) b0.h(infinityId, infinity) == null) {
            break missingInfinityId;
          }

          infinityId = R.id.tvStart;
          if ((TextView) b0.h(infinityId, infinity) == null) {
            break missingInfinityId;
          }

          infinityId = R.id.tvTimer;
          TextView tvTimer = (TextView) b0.h(infinityId, infinity);
          if (tvTimer == null) {
            break missingInfinityId;
          }

          // Casting the include to LinearLayout throws ClassCastException if its top element has
          // another type. The four presence-only children, llInfinityBanner, tvAdSubText2, tvPrice
          // and tvStart, are not passed to the constructor.
          infinityBinding = new InfinityBannerBinding((LinearLayout) infinity, cvInfinityBanner,
              ivLogo, tvAdMainText, tvAdSubText, tvTimer);
          // Without this break, control would fall through to the throw even after a successful
          // build.
          break infinityBound;
        }
        // The name is resolved through the include view's resources. For example, a missing
        // tvTimer child leaves infinityId at R.id.tvTimer, and the message becomes the fixed
        // prefix followed by that ID's full package:type/entry resource name.
        String resourceName = infinity.getResources().getResourceName(infinityId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }

      id = R.id.infinityOld;
      View infinityOld = b0.h(id, rootView);
      if (infinityOld == null) {
        break missingId;
      }
      // The include at R.id.infinityOld goes through BannerAdCardBinding.bind rather than being
      // built inline like the one before it.
      BannerAdCardBinding infinityOldBinding = BannerAdCardBinding.bind(infinityOld);

      id = R.id.ivCourseCleaning;
      ImageView ivCourseCleaning = (ImageView) b0.h(id, rootView);
      if (ivCourseCleaning == null) {
        break missingId;
      }

      id = R.id.ivGridToggle;
      ImageView ivGridToggle = (ImageView) b0.h(id, rootView);
      if (ivGridToggle == null) {
        break missingId;
      }

      id = R.id.ivHowToImprove;
      ImageView ivHowToImprove = (ImageView) b0.h(id, rootView);
      if (ivHowToImprove == null) {
        break missingId;
      }

      id = R.id.ivShareWithFriends;
      ImageView ivShareWithFriends = (ImageView) b0.h(id, rootView);
      if (ivShareWithFriends == null) {
        break missingId;
      }

      id = R.id.ivSpeakToExperts;
      ImageView ivSpeakToExperts = (ImageView) b0.h(id, rootView);
      if (ivSpeakToExperts == null) {
        break missingId;
      }

      id = R.id.lSessionBanner;
      // The include here fills the sessionBanner field; its own children are checked in the nested
      // block below.
      View lSessionBanner = b0.h(id, rootView);
      if (lSessionBanner == null) {
        break missingId;
      }
      SessionBannerBinding lSessionBannerBinding;
      int sessionBannerId;
      sessionBannerBound: {
        missingSessionBannerId: {
          // This cast runs before any child lookup, so an include whose root is not a
          // ConstraintLayout fails with ClassCastException even when all four children exist.
          ConstraintLayout sessionBannerRoot = (ConstraintLayout) lSessionBanner;
          sessionBannerId = R.id.cvStartSurvey;
          if ((TextView) b0.h(sessionBannerId, lSessionBanner) == null) {
            break missingSessionBannerId;
          }

          sessionBannerId = R.id.guideline;
          if ((Guideline) b0.h(sessionBannerId, lSessionBanner) == null) {
            break missingSessionBannerId;
          }

          sessionBannerId = R.id.tvLikeToUSe;
          if ((TextView) b0.h(sessionBannerId, lSessionBanner) == null) {
            break missingSessionBannerId;
          }

          sessionBannerId = R.id.tvSurvey;
          if ((TextView) b0.h(sessionBannerId, lSessionBanner) == null) {
            break missingSessionBannerId;
          }

          // The same root object fills both constructor parameters; none of the four children
          // checked above is kept.
          lSessionBannerBinding = new SessionBannerBinding(sessionBannerRoot, sessionBannerRoot);
          break sessionBannerBound;
        }
        String resourceName = lSessionBanner.getResources().getResourceName(sessionBannerId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }

      id = R.id.lWebsitePromo;
      View lWebsitePromo = b0.h(id, rootView);
      if (lWebsitePromo == null) {
        break missingId;
      }
      CategoryFilterBinding lWebsitePromoBinding;
      int websitePromoId;
      websitePromoBound: {
        missingWebsitePromoId: {
          websitePromoId = R.id.ivPromo;
          // ivPromo is the only child of this include that is kept.
          ImageView ivPromo = (ImageView) b0.h(websitePromoId, lWebsitePromo);
          if (ivPromo == null) {
            break missingWebsitePromoId;
          }

          websitePromoId = R.id.tv1;
          if ((TextView) b0.h(websitePromoId, lWebsitePromo) == null) {
            break missingWebsitePromoId;
          }

          // Only ivPromo and the root, cast to RelativeLayout, are passed on; tv1 is checked for
          // presence only.
          lWebsitePromoBinding = new CategoryFilterBinding(1, ivPromo, (RelativeLayout) lWebsitePromo);
          break websitePromoBound;
        }
        String resourceName = lWebsitePromo.getResources().getResourceName(websitePromoId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }

      id = R.id.layoutDots;
      // layoutDots reaches the constructor as an argument of its own.
      LinearLayout layoutDots = (LinearLayout) b0.h(id, rootView);
      if (layoutDots == null) {
        break missingId;
      }

      id = R.id.lineSeparator;
      // A plain View with no cast, so any element class with this ID passes.
      View lineSeparator = b0.h(id, rootView);
      if (lineSeparator == null) {
        break missingId;
      }

      id = R.id.llBanner;
      LinearLayout llBanner = (LinearLayout) b0.h(id, rootView);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.llBannerAd;
      LinearLayout llBannerAd = (LinearLayout) b0.h(id, rootView);
      if (llBannerAd == null) {
        break missingId;
      }

      id = R.id.llBannerPlan;
      // This include fills the bannerPlan field; fifteen children are checked inside it before the
      // binding is built.
      View llBannerPlan = b0.h(id, rootView);
      if (llBannerPlan == null) {
        break missingId;
      }
      BannerPlanBinding llBannerPlanBinding;
      int bannerPlanId;
      bannerPlanBound: {
        missingBannerPlanId: {
          bannerPlanId = R.id.amount_deducted;
          TextView amountDeducted = (TextView) b0.h(bannerPlanId, llBannerPlan);
          if (amountDeducted == null) {
            break missingBannerPlanId;
          }

          bannerPlanId = R.id.apply_text;
          TextView applyText = (TextView) b0.h(bannerPlanId, llBannerPlan);
          if (applyText == null) {
            break missingBannerPlanId;
          }

          bannerPlanId = R.id.buyNow;
          TextView buyNow = (TextView) b0.h(bannerPlanId, llBannerPlan);
          if (buyNow == null) {
            break missingBannerPlanId;
          }

          bannerPlanId = R.id.category_sel;
          TextView categorySel = (TextView) b0.h(bannerPlanId, llBannerPlan);
          if (categorySel == null) {
            break missingBannerPlanId;
          }

          bannerPlanId = R.id.clBanner;
          // clBanner, coloured, non_coloured and text_1 are presence-only checks within this
          // include.
          if ((ConstraintLayout) b0.h(bannerPlanId, llBannerPlan) == null) {
            break missingBannerPlanId;
          }

          bannerPlanId = R.id.coloured;
          if ((ConstraintLayout) b0.h(bannerPlanId, llBannerPlan) == null) {
            break missingBannerPlanId;
          }

          bannerPlanId = R.id.coupon_applied;
          TextView couponApplied = (TextView) b0.h(bannerPlanId, llBannerPlan);
          if (couponApplied == null) {
            break missingBannerPlanId;
          }

          bannerPlanId = R.id.coupon_tab;
          CardView couponTab = (CardView) b0.h(bannerPlanId, llBannerPlan);
          if (couponTab == null) {
            break missingBannerPlanId;
          }

          bannerPlanId = R.id.final_price;
          TextView finalPrice = (TextView) b0.h(bannerPlanId, llBannerPlan);
          if (finalPrice == null) {
            break missingBannerPlanId;
          }

          bannerPlanId = R.id.image_view;
          ImageView imageView = (ImageView) b0.h(bannerPlanId, llBannerPlan);
          if (imageView == null) {
            break missingBannerPlanId;
          }

          bannerPlanId = R.id.initial_price;
          TextView initialPrice = (TextView) b0.h(bannerPlanId, llBannerPlan);
          if (initialPrice == null) {
            break missingBannerPlanId;
          }

          bannerPlanId = R.id.non_coloured;
          if ((ConstraintLayout) b0.h(bannerPlanId, llBannerPlan) == null) {
            break missingBannerPlanId;
          }

          bannerPlanId = R.id.text_1;
          if ((TextView) b0.h(bannerPlanId, llBannerPlan) == null) {
            break missingBannerPlanId;
          }

          bannerPlanId = R.id.textView;
          TextView textView = (TextView) b0.h(bannerPlanId, llBannerPlan);
          if (textView == null) {
            break missingBannerPlanId;
          }

          bannerPlanId = R.id.viewPlans;
          TextView viewPlans = (TextView) b0.h(bannerPlanId, llBannerPlan);
          if (viewPlans == null) {
            break missingBannerPlanId;
          }

          // The include root is cast to CardView, so its top element must be a CardView or a
          // subclass. Only the eleven children assigned to locals are passed, in the order the
          // constructor expects.
          llBannerPlanBinding = new BannerPlanBinding((CardView) llBannerPlan, amountDeducted,
              applyText, buyNow, categorySel, couponApplied, couponTab, finalPrice, imageView,
              initialPrice, textView, viewPlans);
          break bannerPlanBound;
        }
        // Resolved through the include's resources, so a missing coupon_tab, for example, is
        // reported under that child's resource name rather than under llBannerPlan.
        String resourceName = llBannerPlan.getResources().getResourceName(bannerPlanId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }

      id = R.id.llContactUS;
      // This include fills the contactUs field and needs all four ImageViews inside it.
      View llContactUS = b0.h(id, rootView);
      if (llContactUS == null) {
        break missingId;
      }
      ContactUsBinding llContactUSBinding;
      int contactUsId;
      contactUsBound: {
        missingContactUsId: {
          contactUsId = R.id.ivCall;
          ImageView ivCall = (ImageView) b0.h(contactUsId, llContactUS);
          if (ivCall == null) {
            break missingContactUsId;
          }

          contactUsId = R.id.ivInstagram;
          ImageView ivInstagram = (ImageView) b0.h(contactUsId, llContactUS);
          if (ivInstagram == null) {
            break missingContactUsId;
          }

          contactUsId = R.id.ivTelegram;
          ImageView ivTelegram = (ImageView) b0.h(contactUsId, llContactUS);
          if (ivTelegram == null) {
            break missingContactUsId;
          }

          contactUsId = R.id.ivYoutube;
          ImageView ivYoutube = (ImageView) b0.h(contactUsId, llContactUS);
          if (ivYoutube == null) {
            break missingContactUsId;
          }

          // The root is cast to LinearLayout. The four ImageViews are passed in lookup order, and
          // swapping any two would still compile because they share a type.
          llContactUSBinding = new ContactUsBinding((LinearLayout) llContactUS, ivCall, ivInstagram,
              ivTelegram, ivYoutube);
          break contactUsBound;
        }
        String resourceName = llContactUS.getResources().getResourceName(contactUsId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }

      id = R.id.llContainer;
      // llContainer reaches the constructor as an argument.
      LinearLayout llContainer = (LinearLayout) b0.h(id, rootView);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llEnrolledCourses;
      LinearLayout llEnrolledCourses = (LinearLayout) b0.h(id, rootView);
      if (llEnrolledCourses == null) {
        break missingId;
      }

      id = R.id.llFeaturedContent;
      LinearLayout llFeaturedContent = (LinearLayout) b0.h(id, rootView);
      if (llFeaturedContent == null) {
        break missingId;
      }

      id = R.id.llGiftValmerixBanner;
      // The include at R.id.llGiftValmerixBanner goes through GiftValmerixBannerBinding.bind, and
      // the result reaches the constructor as giftValmerixBanner.
      View llGiftValmerixBanner = b0.h(id, rootView);
      if (llGiftValmerixBanner == null) {
        break missingId;
      }
      GiftValmerixBannerBinding llGiftValmerixBannerBinding = GiftValmerixBannerBinding.bind(llGiftValmerixBanner);

      id = R.id.llInfinityOptions;
      View llInfinityOptions = b0.h(id, rootView);
      if (llInfinityOptions == null) {
        break missingId;
      }
      InfinityOptionsBinding llInfinityOptionsBinding = InfinityOptionsBinding.bind(llInfinityOptions);

      id = R.id.llPerMonthBanner;
      View llPerMonthBanner = b0.h(id, rootView);
      if (llPerMonthBanner == null) {
        break missingId;
      }
      IncludedFooterBinding llPerMonthBannerBinding = IncludedFooterBinding.bind(llPerMonthBanner);

      id = R.id.llRecentlyViewed;
      LinearLayout llRecentlyViewed = (LinearLayout) b0.h(id, rootView);
      if (llRecentlyViewed == null) {
        break missingId;
      }

      id = R.id.llRecommendedContent;
      LinearLayout llRecommendedContent = (LinearLayout) b0.h(id, rootView);
      if (llRecommendedContent == null) {
        break missingId;
      }

      id = R.id.llUpNext;
      View llUpNext = b0.h(id, rootView);
      if (llUpNext == null) {
        break missingId;
      }
      UpNextBinding llUpNextBinding = UpNextBinding.bind(llUpNext);

      id = R.id.llWeakTopics;
      View llWeakTopics = b0.h(id, rootView);
      if (llWeakTopics == null) {
        break missingId;
      }
      WeakTopicsBinding llWeakTopicsBinding = WeakTopicsBinding.bind(llWeakTopics);

      id = R.id.llWhatToDo;
      View llWhatToDo = b0.h(id, rootView);
      if (llWhatToDo == null) {
        break missingId;
      }
      SupportBottomSheetBinding llWhatToDoBinding;
      int whatToDoId;
      whatToDoBound: {
        missingWhatToDoId: {
          whatToDoId = R.id.glDoc;
          // glDoc and glTest are Guideline presence checks inside this include.
          if ((Guideline) b0.h(whatToDoId, llWhatToDo) == null) {
            break missingWhatToDoId;
          }

          whatToDoId = R.id.glTest;
          if ((Guideline) b0.h(whatToDoId, llWhatToDo) == null) {
            break missingWhatToDoId;
          }

          whatToDoId = R.id.ivCheckCourse;
          ImageView ivCheckCourse = (ImageView) b0.h(whatToDoId, llWhatToDo);
          if (ivCheckCourse == null) {
            break missingWhatToDoId;
          }

          whatToDoId = R.id.ivDocVideo;
          ImageView ivDocVideo = (ImageView) b0.h(whatToDoId, llWhatToDo);
          if (ivDocVideo == null) {
            break missingWhatToDoId;
          }

          whatToDoId = R.id.ivTakeTest;
          ImageView ivTakeTest = (ImageView) b0.h(whatToDoId, llWhatToDo);
          if (ivTakeTest == null) {
            break missingWhatToDoId;
          }

          // This cast sits after the three ImageView lookups and before tvCourse. A wrong root
          // type therefore surfaces only once those three are found, and a missing ImageView is
          // reported before any type problem with the root.
          ConstraintLayout whatToDoRoot = (ConstraintLayout) llWhatToDo;
          whatToDoId = R.id.tvCourse;
          if ((TextView) b0.h(whatToDoId, llWhatToDo) == null) {
            break missingWhatToDoId;
          }

          whatToDoId = R.id.tvDocVid;
          if ((TextView) b0.h(whatToDoId, llWhatToDo) == null) {
            break missingWhatToDoId;
          }

          whatToDoId = R.id.tvTest;
          if ((TextView) b0.h(whatToDoId, llWhatToDo) == null) {
            break missingWhatToDoId;
          }

          whatToDoId = R.id.tvToday;
          TextView tvToday = (TextView) b0.h(whatToDoId, llWhatToDo);
          if (tvToday == null) {
            break missingWhatToDoId;
          }

          // tvCourse, tvDocVid, tvTest and the two guidelines are checked but not passed; the
          // constructor receives the root, three ImageViews and tvToday.
          llWhatToDoBinding = new SupportBottomSheetBinding(whatToDoRoot, ivCheckCourse, ivDocVideo,
              ivTakeTest, tvToday);
          break whatToDoBound;
        }
        String resourceName = llWhatToDo.getResources().getResourceName(whatToDoId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }

      id = R.id.mScroll;
      // Fills the scrollView field.
      NestedScrollView mScroll = (NestedScrollView) b0.h(id, rootView);
      if (mScroll == null) {
        break missingId;
      }

      // This is the inflated root itself, so it cannot be missing. A root of another class fails
      // this cast with ClassCastException, but only after every lookup above has passed.
      SwipeRefreshLayout swipeRefreshContent = (SwipeRefreshLayout) rootView;

      id = R.id.placeholder;
      View placeholder = b0.h(id, rootView);
      if (placeholder == null) {
        break missingId;
      }
      PlaceholderBinding placeholderBinding = PlaceholderBinding.bind(placeholder);

      id = R.id.rating;
      // R.id.rating must exist for inflation to succeed; the view is passed through
      // RatingBinding.bind below.
      View rating = b0.h(id, rootView);
      if (rating == null) {
        break missingId;
      }
      RatingBinding.bind(rating);

      id = R.id.recommend_scale;
      View recommendScale = b0.h(id, rootView);
      if (recommendScale == null) {
        break missingId;
      }
      RecommendDialogBinding recommendScaleBinding = RecommendDialogBinding.bind(recommendScale);

      id = R.id.referral;
      View referral = b0.h(id, rootView);
      if (referral == null) {
        break missingId;
      }
      ReferPracticeBinding referralBinding = ReferPracticeBinding.bind(referral);

      id = R.id.renew;
      View renew = b0.h(id, rootView);
      if (renew == null) {
        break missingId;
      }
      HeaderBinding renewBinding = HeaderBinding.bind(renew);

      id = R.id.rvBannerAd;
      // The six RecyclerViews from here on are checked one by one and passed to the constructor in
      // this same order.
      RecyclerView rvBannerAd = (RecyclerView) b0.h(id, rootView);
      if (rvBannerAd == null) {
        break missingId;
      }

      id = R.id.rvCourseCategories;
      RecyclerView rvCourseCategories = (RecyclerView) b0.h(id, rootView);
      if (rvCourseCategories == null) {
        break missingId;
      }

      id = R.id.rvEnrolledCourses;
      RecyclerView rvEnrolledCourses = (RecyclerView) b0.h(id, rootView);
      if (rvEnrolledCourses == null) {
        break missingId;
      }

      id = R.id.rvFeaturedContent;
      RecyclerView rvFeaturedContent = (RecyclerView) b0.h(id, rootView);
      if (rvFeaturedContent == null) {
        break missingId;
      }

      id = R.id.rvRecentlyViewed;
      RecyclerView rvRecentlyViewed = (RecyclerView) b0.h(id, rootView);
      if (rvRecentlyViewed == null) {
        break missingId;
      }

      id = R.id.rvRecommendedContent;
      RecyclerView rvRecommendedContent = (RecyclerView) b0.h(id, rootView);
      if (rvRecommendedContent == null) {
        break missingId;
      }

      id = R.id.streakActivation;
      View streakActivation = b0.h(id, rootView);
      if (streakActivation == null) {
        break missingId;
      }
      MarksScoredBinding streakActivationBinding;
      int streakActivationId;
      streakActivationBound: {
        missingStreakActivationId: {
          streakActivationId = R.id.cvStreakActivation;
          // Children of the streakActivation include are checked against that include view, and
          // failures are reported through streakActivationId.
          CardView cvStreakActivation = (CardView) b0.h(streakActivationId, streakActivation);
          if (cvStreakActivation == null) {
            break missingStreakActivationId;
          }

          streakActivationId = R.id.ll_streak_progress;
          RelativeLayout llStreakProgress = (RelativeLayout) b0.h(streakActivationId, streakActivation);
          if (llStreakProgress == null) {
            break missingStreakActivationId;
          }

          streakActivationId = R.id.pbStreakActivation;
          ProgressBar pbStreakActivation = (ProgressBar) b0.h(streakActivationId, streakActivation);
          if (pbStreakActivation == null) {
            break missingStreakActivationId;
          }

          streakActivationId = R.id.rlStreakActivation;
          RelativeLayout rlStreakActivation = (RelativeLayout) b0.h(streakActivationId, streakActivation);
          if (rlStreakActivation == null) {
            break missingStreakActivationId;
          }

          streakActivationId = R.id.rl_time;
          if ((RelativeLayout) b0.h(streakActivationId, streakActivation) == null) {
            break missingStreakActivationId;
          }

          streakActivationId = R.id.rl_timeText;
          if ((RelativeLayout) b0.h(streakActivationId, streakActivation) == null) {
            break missingStreakActivationId;
          }

          streakActivationId = R.id.tvProgress;
          if ((TextView) b0.h(streakActivationId, streakActivation) == null) {
            break missingStreakActivationId;
          }

          streakActivationId = R.id.tvStreakDays;
          TextView tvStreakDays = (TextView) b0.h(streakActivationId, streakActivation);
          if (tvStreakDays == null) {
            break missingStreakActivationId;
          }

          streakActivationId = R.id.tvStreakSubTitle;
          if ((TextView) b0.h(streakActivationId, streakActivation) == null) {
            break missingStreakActivationId;
          }

          streakActivationId = R.id.tvStreakTitle;
          TextView tvStreakTitle = (TextView) b0.h(streakActivationId, streakActivation);
          if (tvStreakTitle == null) {
            break missingStreakActivationId;
          }

          streakActivationId = R.id.tvTimeRemaining;
          TextView tvTimeRemaining = (TextView) b0.h(streakActivationId, streakActivation);
          if (tvTimeRemaining == null) {
            break missingStreakActivationId;
          }

          streakActivationId = R.id.tvTimeTaken;
          if ((TextView) b0.h(streakActivationId, streakActivation) == null) {
            break missingStreakActivationId;
          }

          // The root is cast to LinearLayout. The presence-only children rl_time, rl_timeText,
          // tvProgress, tvStreakSubTitle and tvTimeTaken are not passed; the other seven are, in
          // lookup order.
          streakActivationBinding = new MarksScoredBinding((LinearLayout) streakActivation,
              cvStreakActivation, llStreakProgress, pbStreakActivation, rlStreakActivation,
              tvStreakDays, tvStreakTitle, tvTimeRemaining);
          break streakActivationBound;
        }
        String resourceName = streakActivation.getResources().getResourceName(streakActivationId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }

      id = R.id.streakProgress;
      View streakProgress = b0.h(id, rootView);
      if (streakProgress == null) {
        break missingId;
      }
      LottieViewBinding streakProgressBinding = LottieViewBinding.bind(streakProgress);

      id = R.id.tryValmeRix;
      // The include at R.id.tryValmeRix is built inline below, and the result reaches the
      // constructor as tryValmeRix.
      View tryValmeRix = b0.h(id, rootView);
      if (tryValmeRix == null) {
        break missingId;
      }
      DialogPlayerBinding tryValmeRixBinding;
      int tryValmeRixId;
      tryValmeRixBound: {
        missingTryValmeRixId: {
          tryValmeRixId = R.id.ivClose;
          ImageView ivClose = (ImageView) b0.h(tryValmeRixId, tryValmeRix);
          if (ivClose == null) {
            break missingTryValmeRixId;
          }

          tryValmeRixId = R.id.ivImage;
          ImageView ivImage = (ImageView) b0.h(tryValmeRixId, tryValmeRix);
          if (ivImage == null) {
            break missingTryValmeRixId;
          }

          tryValmeRixId = R.id.linearLayout;
          if ((LinearLayout) b0.h(tryValmeRixId, tryValmeRix) == null) {
            break missingTryValmeRixId;
          }

          tryValmeRixId = R.id.llImage;
          if ((LinearLayout) b0.h(tryValmeRixId, tryValmeRix) == null) {
            break missingTryValmeRixId;
          }

          tryValmeRixId = R.id.mCardView;
          CardView mCardView = (CardView) b0.h(tryValmeRixId, tryValmeRix);
          if (mCardView == null) {
            break missingTryValmeRixId;
          }

          tryValmeRixId = R.id.tvText1;
          if ((TextView) b0.h(tryValmeRixId, tryValmeRix) == null) {
            break missingTryValmeRixId;
          }

          tryValmeRixId = R.id.tvText2;
          if ((TextView) b0.h(tryValmeRixId, tryValmeRix) == null) {
            break missingTryValmeRixId;
          }

          tryValmeRixId = R.id.tvText3;
          // Unlike tvText1 and tvText2, the element with ID tvText3 is cast to LinearLayout, so it
          // must be a LinearLayout or a subclass, or the cast throws.
          if ((LinearLayout) b0.h(tryValmeRixId, tryValmeRix) == null) {
            break missingTryValmeRixId;
          }

          // The root is cast to LinearLayout. Of the eight children checked, only ivClose, ivImage
          // and mCardView are passed on.
          tryValmeRixBinding = new DialogPlayerBinding((LinearLayout) tryValmeRix, ivClose, ivImage,
              mCardView);
          break tryValmeRixBound;
        }
        String resourceName = tryValmeRix.getResources().getResourceName(tryValmeRixId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }

      // Several top-level IDs from here on (ttContinuew, tvValmeRixPricing, tvSpeakToExperts,
      // tvViewAll1) are required but not stored.
      id = R.id.ttContinuew;
      if ((TextView) b0.h(id, rootView) == null) {
        break missingId;
      }

      id = R.id.tvCourseMessage;
      TextView tvCourseMessage = (TextView) b0.h(id, rootView);
      if (tvCourseMessage == null) {
        break missingId;
      }

      id = R.id.tvCoursesJoined;
      TextView tvCoursesJoined = (TextView) b0.h(id, rootView);
      if (tvCoursesJoined == null) {
        break missingId;
      }

      id = R.id.tvValmeRixPricing;
      if ((TextView) b0.h(id, rootView) == null) {
        break missingId;
      }

      id = R.id.tvHowToImprove;
      // tvHowToImprove, tvRecommendedContent, tvShareWithFriends and tvTimer2 reach the
      // constructor as arguments.
      TextView tvHowToImprove = (TextView) b0.h(id, rootView);
      if (tvHowToImprove == null) {
        break missingId;
      }

      id = R.id.tvRecommendedContent;
      TextView tvRecommendedContent = (TextView) b0.h(id, rootView);
      if (tvRecommendedContent == null) {
        break missingId;
      }

      id = R.id.tvShareWithFriends;
      TextView tvShareWithFriends = (TextView) b0.h(id, rootView);
      if (tvShareWithFriends == null) {
        break missingId;
      }

      id = R.id.tvSpeakToExperts;
      if ((TextView) b0.h(id, rootView) == null) {
        break missingId;
      }

      id = R.id.tvStreakText;
      TextView tvStreakText = (TextView) b0.h(id, rootView);
      if (tvStreakText == null) {
        break missingId;
      }

      id = R.id.tvTimer2;
      TextView tvTimer2 = (TextView) b0.h(id, rootView);
      if (tvTimer2 == null) {
        break missingId;
      }

      id = R.id.tvViewAll1;
      if ((TextView) b0.h(id, rootView) == null) {
        break missingId;
      }

      id = R.id.tvViewAllRecent;
      TextView tvViewAllRecent = (TextView) b0.h(id, rootView);
      if (tvViewAllRecent == null) {
        break missingId;
      }

      id = R.id.tvViewMore1;
      // The ID ends in 1, but the view fills the tvViewMore field.
      TextView tvViewMore1 = (TextView) b0.h(id, rootView);
      if (tvViewMore1 == null) {
        break missingId;
      }

      id = R.id.userActivationNew;
      // This include fills the userActivation field; its twelve children are checked in the nested
      // block below.
      View userActivationNew = b0.h(id, rootView);
      if (userActivationNew == null) {
        break missingId;
      }
      ContentLoadingBinding userActivationNewBinding;
      int userActivationId;
      userActivationBound: {
        missingUserActivationId: {
          userActivationId = R.id.ivConfetti;
          ImageView ivConfetti = (ImageView) b0.h(userActivationId, userActivationNew);
          if (ivConfetti == null) {
            break missingUserActivationId;
          }

          userActivationId = R.id.llCongratulation;
          if ((LinearLayout) b0.h(userActivationId, userActivationNew) == null) {
            break missingUserActivationId;
          }

          userActivationId = R.id.llGetStartedNew;
          LinearLayout llGetStartedNew = (LinearLayout) b0.h(userActivationId, userActivationNew);
          if (llGetStartedNew == null) {
            break missingUserActivationId;
          }

          userActivationId = R.id.pbGetStarted;
          // pbGetStarted must be a Material CircularProgressIndicator, not a plain ProgressBar, or
          // the cast throws.
          CircularProgressIndicator pbGetStarted =
              (CircularProgressIndicator) b0.h(userActivationId, userActivationNew);
          if (pbGetStarted == null) {
            break missingUserActivationId;
          }

          userActivationId = R.id.rlActivationComplete;
          RelativeLayout rlActivationComplete =
              (RelativeLayout) b0.h(userActivationId, userActivationNew);
          if (rlActivationComplete == null) {
            break missingUserActivationId;
          }

          userActivationId = R.id.rlProgress;
          if ((RelativeLayout) b0.h(userActivationId, userActivationNew) == null) {
            break missingUserActivationId;
          }

          userActivationId = R.id.rvGetStartedBlock;
          RecyclerView rvGetStartedBlock = (RecyclerView) b0.h(userActivationId, userActivationNew);
          if (rvGetStartedBlock == null) {
            break missingUserActivationId;
          }

          userActivationId = R.id.tvGetStartedRatio;
          TextView tvGetStartedRatio = (TextView) b0.h(userActivationId, userActivationNew);
          if (tvGetStartedRatio == null) {
            break missingUserActivationId;
          }

          userActivationId = R.id.tvSubText;
          TextView tvSubText = (TextView) b0.h(userActivationId, userActivationNew);
          if (tvSubText == null) {
            break missingUserActivationId;
          }

          userActivationId = R.id.tvSubTitle;
          TextView tvSubTitle = (TextView) b0.h(userActivationId, userActivationNew);
          if (tvSubTitle == null) {
            break missingUserActivationId;
          }

          userActivationId = R.id.tvTitle;
          TextView tvTitle = (TextView) b0.h(userActivationId, userActivationNew);
          if (tvTitle == null) {
            break missingUserActivationId;
          }

          userActivationId = R.id.tvUserName;
          TextView tvUserName = (TextView) b0.h(userActivationId, userActivationNew);
          if (tvUserName == null) {
            break missingUserActivationId;
          }

          // The root is cast to LinearLayout. llCongratulation and rlProgress are the two children
          // checked but not passed; the other ten follow in lookup order.
          userActivationNewBinding = new ContentLoadingBinding((LinearLayout) userActivationNew,
              ivConfetti, llGetStartedNew, pbGetStarted, rlActivationComplete, rvGetStartedBlock,
              tvGetStartedRatio, tvSubText, tvSubTitle, tvTitle, tvUserName);
          break userActivationBound;
        }
        // A missing child such as tvUserName leaves userActivationId at R.id.tvUserName, and the
        // message is built from that ID through the include's resources.
        String resourceName = userActivationNew.getResources().getResourceName(userActivationId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }

      id = R.id.vContinueWhereULeft;
      // Fills the continueWhereULeft field.
      View vContinueWhereULeft = b0.h(id, rootView);
      if (vContinueWhereULeft == null) {
        break missingId;
      }

      id = R.id.vDemoRecommended;
      View vDemoRecommended = b0.h(id, rootView);
      if (vDemoRecommended == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = b0.h(id, rootView);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.viewReferralSeparator;
      // Fills the referralSeparator field.
      View viewReferralSeparator = b0.h(id, rootView);
      if (viewReferralSeparator == null) {
        break missingId;
      }

      id = R.id.vpBanner;
      // Fills the bannerPager field.
      ViewPagerCustomDuration vpBanner = (ViewPagerCustomDuration) b0.h(id, rootView);
      if (vpBanner == null) {
        break missingId;
      }

      id = R.id.waterMark;
      View waterMark = b0.h(id, rootView);
      if (waterMark == null) {
        break missingId;
      }
      WaterMarkBinding waterMarkBinding = WaterMarkBinding.bind(waterMark);

      // Reached only when every lookup above succeeded. swipeRefreshContent appears twice: first
      // as rootLayout, and again in the swipeRefreshContent position. Because arguments are
      // positional, adding a view means inserting it at the same position in this call and in the
      // constructor's parameter list.
      FragmentLearnBinding binding = new FragmentLearnBinding(swipeRefreshContent, btnEnroll, correctQuestionsBinding,
          cvCourseCleaning, cvValmeRixPricing, cvHowToImprove, cvOtherOptions, cvScheduleCall,
          cvShareWithFriends, cvSpeakToExperts, cvUnAttemptedTest, cvViewAll1, cvViewMore,
          valmerixMoneyBinding, infinityBinding, infinityOldBinding, ivCourseCleaning, ivGridToggle,
          ivHowToImprove, ivShareWithFriends, ivSpeakToExperts, lSessionBannerBinding,
          lWebsitePromoBinding, layoutDots, lineSeparator, llBanner, llBannerAd,
          llBannerPlanBinding, llContactUSBinding, llContainer, llEnrolledCourses,
          llFeaturedContent, llGiftValmerixBannerBinding, llInfinityOptionsBinding,
          llPerMonthBannerBinding, llRecentlyViewed, llRecommendedContent, llUpNextBinding,
          llWeakTopicsBinding, llWhatToDoBinding, mScroll, swipeRefreshContent, placeholderBinding,
          recommendScaleBinding, referralBinding, renewBinding, rvBannerAd, rvCourseCategories,
          rvEnrolledCourses, rvFeaturedContent, rvRecentlyViewed, rvRecommendedContent,
          streakActivationBinding, streakProgressBinding, tryValmeRixBinding, tvCourseMessage,
          tvCoursesJoined, tvHowToImprove, tvRecommendedContent, tvShareWithFriends, tvStreakText,
          tvTimer2, tvViewAllRecent, tvViewMore1, userActivationNewBinding, vContinueWhereULeft,
          vDemoRecommended, view1, viewReferralSeparator, vpBanner, waterMarkBinding);
      // Looked up after construction with findViewById and an ID from com.valmerix.ViewIds rather
      // than R.id. findViewById returns null when nothing matches, so this field may be null, and
      // its absence never stops inflation.
      binding.loadingLayout = rootView.findViewById(com.valmerix.ViewIds.loadingLayout);
      return binding;
    }
    // Reached only through break missingId. The name comes from the top-level view's resources, so
    // a missing R.id.btnEnroll, the first check, yields the prefix followed by btnEnroll's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the inflated top-level view, the same object as swipeRefreshContent. inflate does not
   * attach it to any parent.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
