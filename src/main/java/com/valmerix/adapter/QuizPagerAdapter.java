/*
 * Builds and drives the pages of a quiz pager, where each page shows one QuizQuestion as plain
 * text or as HTML in a WebView, with up to five tappable options or a typed answer box depending
 * on the question type. instantiateItem inflates a page, restores any saved selection (grading it
 * at once in timed mode) and records the view in viewsByPosition, so that revealAnswer and
 * startCountdown can later find it by position. Grading writes marks and attempt statuses back
 * into the shared question objects and answeredMap. The static toast helpers read those statuses
 * and streakCount to pick one encouragement message per correct answer.
 */
package com.valmerix.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Html;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.R;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.QuizQuestion;
import com.valmerix.opencalculator.MainActivity;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.TapAwareLinearLayout;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Pages are plain Views. isViewFromObject matches them to their keys by identity, and
 * getItemPosition makes the pager rebuild every page on a data change. All state that must outlive
 * a rebuild therefore lives in the QuizQuestion objects, not in the views.
 */
public final class QuizPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    /**
     * Holds the Toast built most recently by showStreakToast or showIncorrectToast. Because it is
     * static, every adapter instance shares it, and each toast call overwrites it with a fresh
     * Toast before showing it.
     */
    public static Toast toast;
    /**
     * Comes from the constructor's timed flag. It makes instantiateItem grade a saved selection
     * immediately, hide the mark-for-review icon, keep the report button hidden until grading, and
     * hide the submit card unless submitOnLast is set. It also fixes delayMs at 1500.
     */
    public final boolean timedMode;
    /**
     * When true, pages hide the discuss button and both marks labels, show the report button once
     * an answer is graded or revealed, and never show the submit card on the last page.
     */
    public final boolean hideMarks;
    /**
     * Read as the local `necessity` inside instantiateItem. When true, both toast helpers return
     * at once and the reattempt icon is shown. A correct single-choice grade removes the question
     * from answeredMap, and a wrong one is not added there.
     */
    public final boolean silentMode;
    public final boolean reportEnabled;
    /**
     * Only read on the plain Correct! path of showStreakToast. There, true suppresses the small
     * correct toast, but the question's correctText is still set.
     */
    public final boolean quietCorrect;
    /**
     * Resolved once from R.color.green. It colours correct options and is the starting value of
     * backgroundColor in both grading switches.
     */
    public final int greenColor;
    /**
     * Built with the no-argument Handler constructor, so it posts to the looper of the thread that
     * runs the constructor. It schedules toast hides, option feedback resets and delayed scrolls
     * for every page.
     */
    public final Handler handler;
    public final int redColor;
    /**
     * Question list indexed by page position. getCount reads its size, and grading edits its
     * QuizQuestion objects in place, so new statuses and marks are seen by the percentage counts
     * in showStreakToast.
     */
    public final ArrayList<QuizQuestion> questions;
    /**
     * Keyed by question id. Single-choice grading and revealAnswer add a question only when its id
     * is absent, so the first object stored for an id is kept.
     */
    public final HashMap<String, QuizQuestion> answeredMap;
    /**
     * Filled at the end of instantiateItem. revealAnswer and startCountdown look pages up here by
     * position, so they only reach positions that have already been instantiated.
     */
    public final SparseArray<View> viewsByPosition = new SparseArray<>();
    public final UserCacheManager userCache;
    /**
     * Created from R.raw.correct_1 and set to 0.2 volume on both channels in the constructor.
     */
    public final MediaPlayer correctSound;
    public final ItemClickCallback scoreCallback;
    public final FirebaseAnalytics analytics;
    /**
     * The Activity is the Context for inflation, fonts, colours, dialogs, system services and
     * starting the calculator screen, so the adapter must not outlive it.
     */
    @SuppressLint("StaticFieldLeak")
    public final Activity activity;
    /**
     * The varargs options flattened by Arrays.toString. For example, options "x" and "y" give "[x,
     * y]", and an empty varargs gives "[]".
     */
    public final String optionsText;
    public final String quizId;
    /**
     * Set once in the constructor: 1500 when timed, otherwise 0.
     */
    public final int delayMs;

    /**
     * Final and set to false by the constructor, so it is false for every instance.
     */
    public final boolean hideHints;
    /**
     * Read by showStreakToast, which fires streak messages at exactly 3, 5 and 8 and on every
     * value above 8. finishQuestion sets it back to 0. None of the methods here increment it; it
     * is public so the caller can.
     */
    public int streakCount;
    /**
     * The Lato faces serve plain text. The Roboto faces below replace them wherever the text
     * contains a <sub> tag, as selectTypeface and getAnswerTypeface decide.
     */
    public final Typeface boldTypeface;
    public final Typeface blackTypeface;
    public final Typeface regularTypeface;
    public final Typeface robotoBlackTypeface;
    public final Typeface robotoBoldTypeface;
    public final Typeface robotoRegularTypeface;
    /**
     * Optional host callback. Every call site here checks it for null before use.
     */
    public QuizPageListener pageListener;
    /**
     * Holds the QuizCountDownTimer started most recently by startCountdown.
     */
    public CountDownTimer countDownTimer;
    /**
     * Reassigned to the tvSubmit view of whichever page instantiateItem or revealAnswer handled
     * last. With the pager preloading neighbours, that need not be the page on screen.
     */
    public TextView submitButton;
    /**
     * Set to "0" by startCountdown when a page has no timer.
     */
    public String timerValue;
    /**
     * Wall-clock time of the last ACTION_DOWN on any question WebView. On ACTION_UP it is used to
     * tell a short tap from a longer press. A single field serves all pages.
     */
    public long lastTouchTime;
    /**
     * Replaced by instantiateItem for each single-choice page. It therefore refers to the most
     * recently built such page, which, because the pager builds neighbouring pages ahead, may not
     * be the visible one.
     */
    public PendingAdvanceTask pendingAdvance;

    /**
     * HTML shown in the reference data dialog. It is converted with Html.fromHtml and then
     * flattened to plain text.
     */
    public String referenceData;

    /**
     * Each tier field starts at 0 and is set to its own marker the first time its toast shows: 1
     * to 8 for the percentage tiers, and 1 to 3 for hat trick, five in a row and winning streak.
     * showStreakToast compares with equals against that marker, so each of these toasts appears
     * once per adapter.
     */
    public Integer closeToPerfectTier;
    public Integer geniusTier;
    public Integer onFireTier;
    public Integer goodGoingTier;
    public Integer impressiveTier;
    public Integer gettingBetterTier;
    public Integer goodStartTier;
    public Integer masterTier;
    public Integer winningStreakTier;
    public Integer fiveRowTier;
    public Integer hatTrickTier;
    /**
     * Read through isCalculatorEnabled while a page is built. Pages built before a change keep
     * their old calculator button visibility until they are rebuilt.
     */
    public boolean calculatorEnabled;
    public boolean referenceEnabled;
    /**
     * Overwritten by every instantiateItem call. Per-position views are kept in viewsByPosition
     * instead.
     */
    public View currentView;
    /**
     * Lets the last page show the submit card even in timed mode. Like timedMode, it also hides
     * the mark icon and pins the negative-marks label to the end.
     */
    public boolean submitOnLast = false;
    /** Whether the submit button reads "Exit test" rather than "Submit test". */
    public boolean isExitMode = false;


    /**
     * Stores the flags and shared collections, loads six fonts from the app assets, resolves two
     * colours and prepares the correct-answer sound. createFromAsset throws if a named font file
     * is absent from the assets. Every tier starts at 0 and the streak at 0.
     */
    public QuizPagerAdapter(
            boolean quietCorrect, Activity activity, ArrayList<QuizQuestion> questions,
            boolean timed, String quizId, boolean hideMarks, HashMap<String, QuizQuestion> answered,
            boolean silent, boolean reportEnabled, ItemClickCallback scoreCallback, String... options) {
        // All eleven tier fields share one boxed zero. Each is later replaced rather than changed,
        // and comparisons use equals, so the sharing does not link them.
        Integer zero = 0;
        this.goodStartTier = zero;
        this.gettingBetterTier = zero;
        this.impressiveTier = zero;
        this.goodGoingTier = zero;
        this.onFireTier = zero;
        this.geniusTier = zero;
        this.closeToPerfectTier = zero;
        this.masterTier = zero;
        this.hatTrickTier = zero;
        this.fiveRowTier = zero;
        this.winningStreakTier = zero;
        this.activity = activity;
        this.questions = questions;
        this.answeredMap = answered;
        this.timedMode = timed;
        this.silentMode = silent;
        this.userCache = new UserCacheManager(activity);
        this.quizId = quizId;
        this.analytics = FirebaseAnalytics.getInstance(activity);
        this.boldTypeface = Typeface.createFromAsset(activity.getAssets(), "fonts/lato_bold.ttf");
        this.blackTypeface = Typeface.createFromAsset(activity.getAssets(), "fonts/lato_black.ttf");
        this.regularTypeface = Typeface.createFromAsset(activity.getAssets(), "fonts/lato_regular.ttf");
        this.robotoBlackTypeface = Typeface.createFromAsset(activity.getAssets(), "fonts/roboto_black.ttf");
        this.robotoBoldTypeface = Typeface.createFromAsset(activity.getAssets(), "fonts/roboto_bold.ttf");
        this.robotoRegularTypeface = Typeface.createFromAsset(activity.getAssets(), "fonts/roboto_regular.ttf");
        this.greenColor = ContextCompat.getColor(activity, R.color.green);
        this.redColor = ContextCompat.getColor(activity, R.color.red);
        this.delayMs = timed ? 1500 : 0;
        this.handler = new Handler();
        this.hideMarks = hideMarks;
        this.hideHints = false;
        this.reportEnabled = reportEnabled;
        this.streakCount = 0;
        // MediaPlayer.create returns null when the resource cannot be prepared. In that case the
        // setVolume call two lines below throws.
        this.correctSound = MediaPlayer.create(activity, R.raw.correct_1);
        MediaPlayer.create(activity, R.raw.wrong_ans);
        this.correctSound.setVolume(0.2f, 0.2f);
        androidx.preference.a.a(activity);
        this.scoreCallback = scoreCallback;
        this.quietCorrect = quietCorrect;
        this.optionsText = Arrays.toString(options);
    }

    /**
     * Static helper that takes the adapter explicitly. It returns Roboto Regular only for
     * non-empty text containing the literal "<sub>", and Lato Regular otherwise, including for
     * null or empty text.
     */
    public static Typeface selectTypeface(QuizPagerAdapter adapter, String text) {
        Typeface typeface;
        if (TextUtils.isEmpty(text) || !text.contains("<sub>")) {
            typeface = adapter.regularTypeface;
        } else {
            typeface = adapter.robotoRegularTypeface;
        }
        return typeface;
    }

    /**
     * Picks one message for a correct answer, stores it as the question's correctText and shows it
     * as a custom toast; the whole method does nothing in silentMode. Streak tiers are tested
     * first, so a streak of 3, 5 or 8 beats any percentage message. The else-if chain guarantees
     * at most one toast per call.
     */
    public static void showStreakToast(QuizPagerAdapter adapter, QuizQuestion question) {
        if (adapter.silentMode) return;

        // The tier toast is inflated before any tier is chosen. On the plain Correct! path it is
        // replaced by a different toast, or not shown at all.
        int layoutRes = R.layout.toast_practise_test;
        View toastView = View.inflate(adapter.activity, layoutRes, null);
        toast = new Toast(adapter.activity);
        toast.setGravity(0x37, 0, 20);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastView);

        ImageView iconView = toastView.findViewById(R.id.ivInspirationToast);
        TextView headingText = toastView.findViewById(R.id.tvHeadingInspirationToast);
        LinearLayout cardLayout = toastView.findViewById(R.id.llCard);

        // Counts questions whose attempt status is 5, the value grading sets for a matching
        // answer.
        int correctIncluHalf = 0;
        for (QuizQuestion q : adapter.questions)
            if (q.getAttemptStatus() == 5) correctIncluHalf++;

        // Scaled by 100 before the later integer division, so the result is a whole-number
        // percentage rather than 0 or 1.
        int successChance = correctIncluHalf * 100;

        // First part of the denominator: statuses 99, 5 and 55. Grading sets 55 for an answer that
        // does not match.
        int totalAnswered = 0;
        for (QuizQuestion q : adapter.questions)
            if (q.getAttemptStatus() == 99 || q.getAttemptStatus() == 5 || q.getAttemptStatus() == 55) totalAnswered++;

        // Second part: statuses 9 and 99999 also count, so they lower the percentage. For example,
        // 3 questions at 5, 1 at 55 and 6 at 9 give 300 / (4 + 6) = 30. At least one question must
        // hold one of these five statuses; otherwise the division by zero throws
        // ArithmeticException.
        int totalPending = 0;
        for (QuizQuestion q : adapter.questions)
            if (q.getAttemptStatus() == 9 || q.getAttemptStatus() == 99999) totalPending++;

        // integer percentage of correct answers
        int successPercentage = successChance / (totalAnswered + totalPending);
        // Hide runnables go on the adapter's shared handler: 600 ms after showing for tier toasts,
        // 400 ms for the plain correct and incorrect toasts.
        Handler handler = adapter.handler;

        // ---------- HAT TRICK ----------
        if (adapter.streakCount == 3 && !adapter.hatTrickTier.equals(1)) {
            // Fires only when the streak is exactly 3 and the marker is not yet 1. Once set, a
            // later streak of 3 after a reset falls through to the percentage tiers instead.
            iconView.setImageResource(R.drawable.ic_dart_board);
            headingText.setText("That’s a Hat-trick!");
            question.correctText = "That’s a Hat-trick!";
            cardLayout.setBackgroundColor(Color.parseColor("#BCD4FF"));
            toast.show();
            handler.postDelayed(new HatTrickToastHide(), 600);
            adapter.hatTrickTier = 1;
        }

        // ---------- 5 IN A ROW ----------
        else if (adapter.streakCount == 5 && !adapter.fiveRowTier.equals(2)) {
            // Exactly 5 correct in a row; marker 2 blocks any repeat for the adapter's lifetime.
            iconView.setImageResource(R.drawable.ic_wow);
            cardLayout.setBackgroundColor(Color.parseColor("#FFD15B"));
            headingText.setText("Superb, 5 in a row!");
            question.correctText = "Superb, 5 in a row!";
            toast.show();
            handler.postDelayed(new FiveRowToastHide(), 600);
            adapter.fiveRowTier = 2;
        }

        // ---------- WINNING STREAK 8 ----------
        else if (adapter.streakCount == 8 && !adapter.winningStreakTier.equals(3)) {
            // Exactly 8 in a row, shown once; marker 3 blocks repeats.
            iconView.setImageResource(R.drawable.ic_hot_streak);
            headingText.setText("You are on a winning streak!");
            question.correctText = "You are on a winning streak!";
            cardLayout.setBackgroundColor(Color.parseColor("#97D5FF"));
            toast.show();
            handler.postDelayed(new StreakToastHide(), 600);
            adapter.winningStreakTier = 3;
        }

        // ---------- WINNING STREAK GENERIC ----------
        else if (adapter.streakCount > 8) {
            // Streaks above 8 have no marker, so this toast shows on every correct answer while
            // the streak grows, for example at 9, 10 and 11, each time with the current count in
            // its text.
            iconView.setImageResource(R.drawable.ic_smileyy);
            headingText.setText(adapter.streakCount + " in a row - winning streak!");
            question.correctText = adapter.streakCount + " in a row - winning streak!";
            cardLayout.setBackgroundColor(Color.parseColor("#DF99C1"));
            toast.show();
            handler.postDelayed(new WinningStreakHide(), 600);
        }

        // ---------- GOOD START ----------
        else if (successPercentage >= 0 && successPercentage < 12.5
                && !adapter.goodStartTier.equals(1)) {
            // successPercentage is an int compared against half-step bounds, so this range covers
            // 0 to 12. Unlike the other tiers, this branch sets no card background, so the
            // layout's own colour stays.
            iconView.setImageResource(R.drawable.ic_pencil_rocket);
            headingText.setText("Good Start!");
            question.correctText = "Good Start!";
            toast.show();
            handler.postDelayed(new GoodStartHide(), 600);
            adapter.goodStartTier = 1;
        }

        else if (successPercentage >= 12.5 && successPercentage < 25
                && !adapter.gettingBetterTier.equals(2)) {
            // The half-step bounds act as whole-number ranges: 13 to 24 here. The ranges that
            // follow are 25 to 37, 38 to 49, 50 to 62, 63 to 74, 75 to 87 and 88 to 99.
            iconView.setImageResource(R.drawable.ic_thumbs_up);
            headingText.setText("Getting Better!");
            question.correctText = "Getting Better!";
            cardLayout.setBackgroundColor(Color.parseColor("#FFEC9B"));
            toast.show();
            handler.postDelayed(new GettingBetterHide(), 600);
            adapter.gettingBetterTier = 2;
        }

        else if (successPercentage >= 25 && successPercentage < 37.5
                && !adapter.impressiveTier.equals(3)) {
            // 25 to 37. For example, the 30 from 3 correct answers out of 10 counted questions
            // lands here if this tier has not shown yet.
            iconView.setImageResource(R.drawable.ic_congo);
            headingText.setText("Getting impressive!");
            question.correctText = "Getting impressive!";
            cardLayout.setBackgroundColor(Color.parseColor("#FFCA7F"));
            toast.show();
            handler.postDelayed(new ImpressiveHide(), 600);
            adapter.impressiveTier = 3;
        }

        else if (successPercentage >= 37.5 && successPercentage < 50
                && !adapter.goodGoingTier.equals(4)) {
            // 38 to 49, shown once with marker 4.
            iconView.setImageResource(R.drawable.ic_okay);
            headingText.setText("Good going, keep it up!");
            question.correctText = "Good going, keep it up!";
            cardLayout.setBackgroundColor(Color.parseColor("#D9FFD0"));
            toast.show();
            handler.postDelayed(new GoodGoingHide(), 600);
            adapter.goodGoingTier = 4;
        }

        else if (successPercentage >= 50 && successPercentage < 62.5
                && !adapter.onFireTier.equals(5)) {
            // 50 to 62, shown once with marker 5.
            iconView.setImageResource(R.drawable.ic_fire);
            headingText.setText("Superb, you're on fire!");
            question.correctText = "Superb, you're on fire!";
            cardLayout.setBackgroundColor(Color.parseColor("#D3EB77"));
            toast.show();
            handler.postDelayed(new OnFireHide(), 600);
            adapter.onFireTier = 5;
        }

        else if (successPercentage >= 62.5 && successPercentage < 75
                && !adapter.geniusTier.equals(6)) {
            // 63 to 74, shown once with marker 6.
            iconView.setImageResource(R.drawable.ic_brain);
            headingText.setText("Hidden Genius");
            question.correctText = "Hidden Genius";
            cardLayout.setBackgroundColor(Color.parseColor("#FFEC9B"));
            toast.show();
            handler.postDelayed(new GeniusHide(0), 600);
            adapter.geniusTier = 6;
        }

        else if (successPercentage >= 75 && successPercentage < 87.5
                && !adapter.closeToPerfectTier.equals(7)) {
            // 75 to 87, shown once with marker 7.
            iconView.setImageResource(R.drawable.ic_growth);
            headingText.setText("Getting close to Perfection!");
            question.correctText = "Getting close to Perfection!";
            cardLayout.setBackgroundColor(Color.parseColor("#FFB17E"));
            toast.show();
            handler.postDelayed(new CloseToPerfectHide(0), 600);
            adapter.closeToPerfectTier = 7;
        }

        else if (successPercentage >= 87.5 && successPercentage < 100
                && !adapter.masterTier.equals(8)) {
            // 88 to 99. A percentage of exactly 100 matches no tier and goes to the plain Correct!
            // branch.
            iconView.setImageResource(R.drawable.ic_trophy);
            headingText.setText("You are the MASTER!");
            question.correctText = "You are the MASTER!";
            cardLayout.setBackgroundColor(Color.parseColor("#FFF16A"));
            toast.show();
            handler.postDelayed(new MasterHide(), 600);
            adapter.masterTier = 8;
        }

        // ---------- NORMAL CORRECT ----------
        else {
            // Reached when no streak tier applies and the tier for the current range has already
            // shown, or when the percentage is 100. correctText is set here even when no toast
            // follows.
            question.correctText = "Correct!";
            if (!adapter.quietCorrect) {
                // The small toast needs the question to have no submitted answer, or a submitted
                // answer equal to N in any case. showIncorrectToast uses the same rule.
                if (TextUtils.isEmpty(question.getSubmittedAnswer()) || question.getSubmittedAnswer().equalsIgnoreCase("N")) {

                    int correctLayout = R.layout.toast_correct;
                    View correctView = View.inflate(adapter.activity, correctLayout, null);
                    toast = new Toast(adapter.activity);
                    toast.setGravity(0x10, 0, 0);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.setView(correctView);
                    toast.show();

                    handler.postDelayed(new CorrectToastHide(), 400);
                }
            }
        }
    }

    /**
     * Shows the incorrect toast under the same conditions as the plain correct one: not silent,
     * and no submitted answer other than N. It sets no text on the question and leaves streakCount
     * untouched.
     */
    public static void showIncorrectToast(QuizPagerAdapter adapter, QuizQuestion question) {
        if (adapter.silentMode) return;

        if (TextUtils.isEmpty(question.getSubmittedAnswer())
                || question.getSubmittedAnswer().equalsIgnoreCase("N")) {

            int layoutRes = R.layout.toast_incorrect;
            View toastView = View.inflate(adapter.activity, layoutRes, null);

            toast = new Toast(adapter.activity);
            toast.setGravity(0x10, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(toastView);
            toast.show();

            // Hidden 400 ms later through the shared handler, matching the plain correct toast.
            adapter.handler.postDelayed(new IncorrectToastHide(), 400);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object questionView) {
        // Only detaches the view from the container. Its entry in viewsByPosition stays in place.
        container.removeView((View) questionView);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager shows nothing instead of throwing.
        return questions == null ? 0 : questions.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // -2 is PagerAdapter.POSITION_NONE. On notifyDataSetChanged the pager therefore destroys
        // every page and calls instantiateItem again, rebuilding all page state from the question
        // objects.
        return -2;
    }

    /**
     * Builds the page for one position: inflates a layout and looks up every widget. It then sets
     * visibility by question type and mode, renders question, solution and options, and wires the
     * listeners. Next it restores a saved selection, grading it on the spot in timed mode. Last,
     * it adds the view to the container and to viewsByPosition, and returns the view itself as the
     * page key.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public Object instantiateItem(ViewGroup parent, int position) {
        // Starts red and turns green only when a single-choice selection matches, so it colours
        // the chosen option by verdict. The multiple-choice branch reuses it, still red, as its
        // wrong-answer colour.
        int colorMarkedCorrection = redColor;
        HashMap<String, QuizQuestion> answeredMap = this.answeredMap;
        boolean hideMarks = this.hideMarks;
        // Local alias for silentMode. It decides the reattempt icon, answeredMap handling and the
        // final button layout.
        boolean necessity = this.silentMode;
        Activity activity = this.activity;
        // Any exception while inflating the first layout falls back to the second. The WebView
        // lookups below are all null-checked, so a layout without WebViews still renders through
        // its TextViews.
        try {
            currentView = LayoutInflater.from(activity).inflate(R.layout.item_view_quiz, parent, false);
        } catch (Exception e) {
            currentView = LayoutInflater.from(activity).inflate(R.layout.item_view_quiz_no_webview, parent, false);
        }
        ArrayList<QuizQuestion> questionsList = this.questions;

        // Neutral option background. Rows not chosen, or rows overridden by a later chosen letter,
        // are set back to it.
        int bgDrawableRes = R.drawable.blue_bg_selector;
        QuizQuestion currentQuesObj = questionsList.get(position);

        // Each lookup runs on this page's own view. The final locals captured by listeners
        // therefore stay tied to this page even after the next page reassigns currentView.
        final TextView countDownTimer = currentView.findViewById(R.id.tvCountDownTimer);
        final TextView marksForCorrect = currentView.findViewById(R.id.tvMarksForCorrect);
        final TextView marksForIncorrect = currentView.findViewById(R.id.tvMarksForIncorrect);
        final TextView questionNo = currentView.findViewById(R.id.tvQuestionNo);
        final TextView optionAText = currentView.findViewById(R.id.tvOptionA);
        final TextView optionBText = currentView.findViewById(R.id.tvOptionB);
        final TextView optionCText = currentView.findViewById(R.id.tvOptionC);
        final TextView optionDText = currentView.findViewById(R.id.tvOptionD);
        final TextView optionEText = currentView.findViewById(R.id.tvOptionE);
        final LinearLayout mainLayout = currentView.findViewById(R.id.llMain);
        final CardView mainLayout1 = currentView.findViewById(R.id.cvMarkedd);
        final TextView txt_card = currentView.findViewById(R.id.tvmarked);
        final LinearLayout llmain = currentView.findViewById(R.id.llMain);
        final TextView aText = currentView.findViewById(R.id.tvOptionALabel);
        final TextView bText = currentView.findViewById(R.id.tvOptionBLabel);
        final TextView cText = currentView.findViewById(R.id.tvOptionCLabel);
        final TextView dText = currentView.findViewById(R.id.tvOptionDLabel);
        final TextView eText = currentView.findViewById(R.id.tvOptionELabel);
        final TextView optionAStatus = currentView.findViewById(R.id.tvOptionAStatus);
        final TextView optionBStatus = currentView.findViewById(R.id.tvOptionBStatus);
        final TextView optionCStatus = currentView.findViewById(R.id.tvOptionCStatus);
        final TextView optionDStatus = currentView.findViewById(R.id.tvOptionDStatus);
        final TextView optionEStatus = currentView.findViewById(R.id.tvOptionEStatus);
        final LottieAnimationView optionACorrectLottie = currentView.findViewById(R.id.tvOptionACorrect);
        final LottieAnimationView optionAIncorrectLottie = currentView.findViewById(R.id.tvOptionAIncorrect);
        final LottieAnimationView optionBCorrectLottie = currentView.findViewById(R.id.tvOptionBCorrect);
        final LottieAnimationView optionBIncorrectLottie = currentView.findViewById(R.id.tvOptionBIncorrect);
        final LottieAnimationView optionCCorrectLottie = currentView.findViewById(R.id.tvOptionCCorrect);
        final LottieAnimationView optionCIncorrectLottie = currentView.findViewById(R.id.tvOptionCIncorrect);
        final LottieAnimationView optionDCorrectLottie = currentView.findViewById(R.id.tvOptionDCorrect);
        final LottieAnimationView optionDIncorrectLottie = currentView.findViewById(R.id.tvOptionDIncorrect);
        final LottieAnimationView optionECorrectLottie = currentView.findViewById(R.id.tvOptionECorrect);
        final LottieAnimationView optionEIncorrectLottie = currentView.findViewById(R.id.tvOptionEIncorrect);
        final TextView questionText = currentView.findViewById(R.id.tvQuestion);
        final TextView seeMoreBtn = currentView.findViewById(R.id.tvSeeMore);
        final TextView solutionText = currentView.findViewById(R.id.tvSolution);
        final WebView questionWebView = currentView.findViewById(R.id.wvQuestion);
        final WebView optionAWebView = currentView.findViewById(R.id.wvOptionA);
        final WebView optionBWebView = currentView.findViewById(R.id.wvOptionB);
        final WebView optionCWebView = currentView.findViewById(R.id.wvOptionC);
        final WebView optionDWebView = currentView.findViewById(R.id.wvOptionD);
        final WebView optionEWebView = currentView.findViewById(R.id.wvOptionE);
        final WebView solutionWebView = currentView.findViewById(R.id.wvSolution);
        final ImageView markOrUnmarkImage = currentView.findViewById(R.id.ivMarkFORreview);
        final TextView markedForReviewText = currentView.findViewById(R.id.tvCorrectAnswer);
        final TextView multipleOptionsMsgText = currentView.findViewById(R.id.tvMultipleMsg);
        final TextView difficultyLevelText = currentView.findViewById(R.id.tvDifficultyLevel);
        // Also stored in the adapter field, which only remembers the latest page built.
        submitButton = currentView.findViewById(R.id.tvSubmit);
        final TextView markForReviewButton = currentView.findViewById(R.id.tvMark);
        final ImageView reattempt = currentView.findViewById(R.id.ivReattempt);
        final EditText answerEditText = currentView.findViewById(R.id.etAnswer);
        final CardView marksCv = currentView.findViewById(R.id.cvMarks);
        final TextView marksChoiceNumber = currentView.findViewById(R.id.tvmarkmarkss);
        final TapAwareLinearLayout optionA = currentView.findViewById(R.id.llOptionALayout);
        final TapAwareLinearLayout optionB = currentView.findViewById(R.id.llOptionBLayout);
        final TapAwareLinearLayout optionC = currentView.findViewById(R.id.llOptionCLayout);
        final TapAwareLinearLayout optionD = currentView.findViewById(R.id.llOptionDLayout);
        final TapAwareLinearLayout optionE = currentView.findViewById(R.id.llOptionELayout);
        final LinearLayout optionListLayout = currentView.findViewById(R.id.llOptionLayout);
        final LinearLayout solutionLayout = currentView.findViewById(R.id.llSolution);
        final LinearLayout answerLayout = currentView.findViewById(R.id.llAnswer);
        final LinearLayout printKaroLayout = currentView.findViewById(R.id.llOneTimeButtonLayout);
        final LinearLayout attemptThisQuizLayout = currentView.findViewById(R.id.llPracticeButtonLayout);
        final TextView resetAnswer = currentView.findViewById(R.id.btnMark);
        final TextView btnCheck = currentView.findViewById(R.id.btnCheck);
        final CardView discussBtn = currentView.findViewById(R.id.cvDiscuss);
        final CardView markBtn = currentView.findViewById(R.id.cvMark);
        final TextView clearBtn = currentView.findViewById(R.id.btnCalculator);
        final TextView resubmitBtn = currentView.findViewById(R.id.tvReferenceData);
        final View spaceRemoveBtn = currentView.findViewById(R.id.space);
        final CardView submitCardButton = currentView.findViewById(R.id.cvSubmit);
        final NestedScrollView scrollView = currentView.findViewById(R.id.scrollView);
        final LinearLayout llQuesAnswerLayout = currentView.findViewById(R.id.llQuesAnswer);
        final LinearLayout llQuestionLayout = currentView.findViewById(R.id.llQuestionLayout);
        final TextView reportButton = currentView.findViewById(R.id.tvReportQues);

        // The reattempt icon appears only in silent mode.
        if (necessity)
            reattempt.setVisibility(View.VISIBLE);
        else
            reattempt.setVisibility(View.GONE);

        if (hideMarks) {
            discussBtn.setVisibility(View.GONE);
            marksForCorrect.setVisibility(View.GONE);
            marksForIncorrect.setVisibility(View.GONE);
        }

        // The report listener receives this page's position and its own button, so a report
        // targets this question.
        reportButton.setOnClickListener(new ReportQuestionClick(this, position, reportButton));

        // Marks are shown with a sign prefix: correct marks "4" and negative marks "1" give "+4"
        // and "-1". Each label's listener receives the marks card, its counter text and the
        // question.
        marksForCorrect.setText("+" + currentQuesObj.getCorrectMarks());
        marksForIncorrect.setText("-" + currentQuesObj.getNegativeMarks());
        marksForCorrect.setOnClickListener(new MarksIncrementClick(marksChoiceNumber, currentQuesObj, marksCv));
        marksForIncorrect.setOnClickListener(new MarksDecrementClick(marksChoiceNumber, currentQuesObj, marksCv));

        // A one-element array so the anonymous layout listener can clear it. It limits the
        // see-more measurement to the first layout pass.
        final boolean[] first = {true};

        // The calculator and reference buttons are decided per page from the flags as they stand
        // when the page is built.
        if (isCalculatorEnabled())
        {
            clearBtn.setVisibility(View.VISIBLE);
            clearBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, MainActivity.class);
                    activity.startActivity(intent);

                }
            });

        }
        else
            clearBtn.setVisibility(View.GONE);
        if (isReferenceEnabled())
        {
            resubmitBtn.setVisibility(View.VISIBLE);
            resubmitBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Shows referenceData with HTML converted and then flattened by
                    // String.valueOf, so styling and links become plain text. The white
                    // InsetDrawable gives the dialog window a 20-pixel inset on every side.
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle("Refernce Data");
                    builder.setMessage(String.valueOf(Html.fromHtml(referenceData)));
                    final AlertDialog alert = builder.create();
                    if (alert.getWindow() != null) {
                        ColorDrawable back = new ColorDrawable(Color.WHITE);
                        InsetDrawable ret = new InsetDrawable(back, 20);
                        alert.getWindow().setBackgroundDrawable(ret);
                    }
                    alert.show();
                }
            });

        }
        else
            resubmitBtn.setVisibility(View.GONE);


        // Type codes used below: 1 shows options with single selection, 2 shows options with the
        // multiple-answer message, 3 is a text box, 4 a signed decimal box, and 5 a number graded
        // against a comma-separated range.
        final int[] q_type = {currentQuesObj.getQuestionType()};

        // Only multiple-choice pages drop the spacer view.
        if (q_type[0] == 2)
        {
            spaceRemoveBtn.setVisibility(View.GONE);
        }
        else
        {
            spaceRemoveBtn.setVisibility(View.VISIBLE);

        }

        boolean isSingleAnswerType;
        isSingleAnswerType = q_type[0] == 1;

        if ((isSingleAnswerType))
        {
            // Built only for single-choice pages; the field keeps the latest one.
            pendingAdvance = new PendingAdvanceTask(QuizPagerAdapter.this, position);
        }


        // Outside timed mode the report button shows whenever reporting is enabled. In timed mode
        // it appears only once a solution is shown or marks are hidden.
        if (!this.timedMode) {
            if (reportEnabled)
                reportButton.setVisibility(View.VISIBLE);
        }

        // Sets which input the page uses. Types 1 and 2 show the option list; types 3 to 5 show
        // the answer box with a type-specific keyboard and filter.
        switch (q_type[0]) {
            case 1:
                multipleOptionsMsgText.setVisibility(View.GONE);
                optionListLayout.setVisibility(View.VISIBLE);
                answerEditText.setVisibility(View.GONE);
                break;
            case 2:
                multipleOptionsMsgText.setVisibility(View.VISIBLE);
                optionListLayout.setVisibility(View.VISIBLE);
                answerEditText.setVisibility(View.GONE);
                break;
            case 3:
                multipleOptionsMsgText.setVisibility(View.GONE);
                optionListLayout.setVisibility(View.GONE);
                answerEditText.setVisibility(View.VISIBLE);
                answerEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case 4:
                multipleOptionsMsgText.setVisibility(View.GONE);
                optionListLayout.setVisibility(View.GONE);
                answerEditText.setVisibility(View.VISIBLE);
                answerEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                answerEditText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
                // DigitsKeyListener.getInstance(true, true) accepts digits with an optional sign
                // and a decimal point, for example "-2.5".
                answerEditText.setKeyListener(DigitsKeyListener.getInstance(true, true));
                break;
            case 5:
                multipleOptionsMsgText.setVisibility(View.GONE);
                optionListLayout.setVisibility(View.GONE);
                answerEditText.setVisibility(View.VISIBLE);
                answerEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                answerEditText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
                // Range answers accept only digits, '.' and ',' through this listener, so no sign
                // can be typed.
                answerEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789.,"));
                break;
        }

        // Numbering is one-based: position 0 shows "Question 1".
        questionNo.setText("Question " + (1 + position));

        // A page counts as marked when getMarkedForReview is "1" in any case. Both the top button
        // and the inline label get the same text, because the icon's click handler later reads the
        // state back from resetAnswer's text.
        if (!TextUtils.isEmpty(currentQuesObj.getMarkedForReview()) && currentQuesObj.getMarkedForReview().equalsIgnoreCase("1")) {
            markForReviewButton.setText(R.string.marked);
            resetAnswer.setText(R.string.marked);
            markForReviewButton.setTextColor(ContextCompat.getColor(activity, R.color.orange_new));
            resetAnswer.setTextColor(ContextCompat.getColor(activity, R.color.orange_new));
            markForReviewButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_mark_question_20dp, 0, 0);
            resetAnswer.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_mark_question, 0, 0, 0);
            markOrUnmarkImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_mark_question_20dp));
        } else {
            markOrUnmarkImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_bookmark));
            markForReviewButton.setText(R.string.mark_for_review);
            resetAnswer.setText(R.string.mark_for_review);
            markForReviewButton.setTextColor(ContextCompat.getColor(activity, R.color.text_Blue));
            resetAnswer.setTextColor(ContextCompat.getColor(activity, R.color.text_Blue));
            markForReviewButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_bookmark_blue, 0, 0);
            resetAnswer.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }

        if (!TextUtils.isEmpty(currentQuesObj.getQuestion())) {
            // The WebView is used when the question contains inline baseline offsets, an image or
            // an ordered list, and the layout has a WebView. Everything else goes through the
            // TextView.
            if ((currentQuesObj.getQuestion().contains("vertical-align: baseline; bottom:") || currentQuesObj.getQuestion().contains("vertical-align: baseline; top:")
                    || currentQuesObj.getQuestion().contains("<img") || currentQuesObj.getQuestion().contains("<ol")) && questionWebView != null) {
                questionText.setVisibility(View.GONE);
                questionWebView.setVisibility(View.VISIBLE);
                // Images get a max-width of 100% and a white background so they fit the page
                // width. The whole document is wrapped in a bold tag.
                String data = "<b>" + buildHtmlPage(currentQuesObj.getQuestion().replaceAll("<img ", "<img style='max-width: 100%; background-color:#FFFFFF' ").replaceAll("\"", "\""), true) + "</b>";
                questionWebView.loadDataWithBaseURL("", data,
                        "text/html; charset=utf-8", "UTF-8", "");
                questionWebView.setWebViewClient(new QuizWebViewClient());
                questionWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                questionWebView.setOnLongClickListener(new WebViewLongClick());


                // Returns true for every event, so the WebView's own touch handling never runs. A
                // press released within the system tap timeout plus 50 ms opens the full question.
                // With a 100 ms timeout, for example, a 120 ms tap qualifies but a 200 ms hold
                // does not.
                questionWebView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            lastTouchTime = System.currentTimeMillis();
                        } else if (event.getAction() == MotionEvent.ACTION_UP) {
                            long now = System.currentTimeMillis();
                            if ((now - lastTouchTime) <= ViewConfiguration.getTapTimeout() + 50) {
                                try {
                                    // Exceptions from opening the full content are swallowed, so a
                                    // tap cannot crash the page.
                                    CommonUtil.Companion.showFullContent(
                                            activity,
                                            currentQuesObj.getQuestion()
                                    );
                                } catch (Exception e) {

                                }

                            }
                        }

                        return true;
                    }
                });
            } else {
                // Questions with subscripts get the Roboto Black face; otherwise the face set by
                // the layout stays.
                if (currentQuesObj.getQuestion().contains("<sub>")) {
                    questionText.setTypeface(robotoBlackTypeface);
                }
                questionText.setVisibility(View.VISIBLE);
                if (questionWebView != null) {
                    questionWebView.setVisibility(View.GONE);
                }
                try {
                    // Sub- and superscripts are wrapped in two small tags to shrink them further.
                    // The converted text is then trimmed over its full length.
                    Spanned convertedText = CommonUtil.Companion.fromHtml
                            (currentQuesObj.getQuestion()
                                    .replaceAll("<sub>", "<sub><small><small>").replaceAll("</sub>", "</small></small></sub>")
                                    .replaceAll("<sup>", "<sup><small><small>").replaceAll("</sup>", "</small></small></sup>"));
                    questionText.setText(new SpannableStringBuilder(CommonUtil.Companion.trimSpanned
                            (convertedText, convertedText.length())));
                } catch (Exception e) {
                    // If the enhanced conversion throws, the raw HTML is converted without the
                    // size changes.
                    questionText.setText(CommonUtil.Companion.fromHtml
                            (currentQuesObj.getQuestion()));
                }

                final TextView finalQuestionText = questionText;

                // Runs once per page through first[0], after layout. If the scroll content plus
                // padding is taller than the scroll view, See more appears. A question of four
                // lines or fewer then gets 23 sp text and no See more.
                scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        int bottomOfLayout = scrollView.getChildAt(0).getBottom();
                        int topOfScrollView = scrollView.getHeight();
                        int getScrollY = scrollView.getScrollY();

                        if (first[0]) {
                            first[0] = false;
                            DisplayMetrics displaymetrics = new DisplayMetrics();
                            int widthInPixel = activity.getResources().getDisplayMetrics().widthPixels;
                            int heightInPixel = activity.getResources().getDisplayMetrics().heightPixels;

                            int optionActualHeight = mainLayout.getMeasuredHeight();
                            int questionActualHeight = llQuesAnswerLayout.getMeasuredHeight();
                            float scale = activity.getResources().getDisplayMetrics().density;
                            int scrollViewActualHeight = scrollView.getChildAt(0).getMeasuredHeight() + scrollView.getPaddingTop() + scrollView.getPaddingBottom();

                            String temp=""+scrollViewActualHeight;
                            int llQuesAnswerLayoutActualHeight = llQuesAnswerLayout.getMeasuredHeight();
                            int llQuesAnswerLayoutActualHeightState = llQuesAnswerLayout.getMeasuredHeightAndState();

                            // content taller than the visible scroll area
                            if (scrollView.getHeight()<(scrollView.getChildAt(0).getHeight() + scrollView.getPaddingTop() + scrollView.getPaddingBottom()))
                            {
                                seeMoreBtn.setVisibility(View.VISIBLE);
                                seeMoreBtn.setMovementMethod(LinkMovementMethod.getInstance());

                                androidx.compose.animation.f.l(
                                        finalQuestionText, "maxLines", new int[]{7}, 0L);
                            }
                            else
                            {
                                androidx.compose.animation.f.l(
                                        finalQuestionText, "maxLines", new int[]{500}, 100L);
                                seeMoreBtn.setVisibility(View.GONE);
                            }

                            // Checked after the height test, so a question of four lines or fewer
                            // hides See more even when the page overflows.
                            if (finalQuestionText.getLineCount() <= 4) {
                                seeMoreBtn.setVisibility(View.GONE);
                                finalQuestionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23);
                            }
                        }
                        // Removal goes through the question TextView's observer, while the
                        // listener was added on the scroll view's observer.
                        finalQuestionText.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    }
                });

                // The listener receives the question TextView and the See more button itself.
                seeMoreBtn.setOnClickListener(new SeeMoreClick(finalQuestionText, seeMoreBtn));
            }
        }

        // The solution is rendered while the page is built. Its container is made visible only by
        // the timed grading branch or by revealAnswer.
        if (!TextUtils.isEmpty(currentQuesObj.getSolution())) {
            String solutionHtml = currentQuesObj.getSolution().replace("<img ", "<img style=\"max-width: 100%\" ").replaceAll("\"", "\"");
            if (solutionWebView != null) {
                // true selects the screen_bg_white background in buildHtmlPage.
                solutionWebView.loadDataWithBaseURL("", buildHtmlPage(solutionHtml, true),
                        "text/html; charset=utf-8", "UTF-8", "");
            } else {
                // Without a WebView, the solution HTML is handed to solutionText instead.
                android.support.v4.media.a.k(
                        CommonUtil.Companion, solutionHtml, solutionText);
            }
        }

        // The ARGB colour is masked to its RGB bytes, so 0xFF1A2B3C becomes "1a2b3c". toHexString
        // drops leading zeros, so pure black would become "0".
        String hexColor = Integer.toHexString(ContextCompat.getColor(activity, R.color.pure_black) & 0xffffff);
        if (!TextUtils.isEmpty(currentQuesObj.getOptionA())) {
            // Options with inline baseline offsets or with images use their WebView when the
            // layout has one.
            // The same rule repeats for options B to E.
            if ((currentQuesObj.getOptionA().contains("vertical-align: baseline; bottom:") || currentQuesObj.getOptionA().contains("vertical-align: baseline; top:") || currentQuesObj.getOptionA().contains("<img")) && optionAWebView != null) {

                // false selects the course_card colour as the page background in buildHtmlPage.
                String data_a = "<p>" + buildHtmlPage(currentQuesObj.getOptionA(), false) + "</p>";
                optionAText.setVisibility(View.GONE);
                optionAWebView.setVisibility(View.VISIBLE);
                optionAWebView.loadDataWithBaseURL("", data_a, "text/html; charset=utf-8", "UTF-8", "");
                optionAWebView.setOnLongClickListener(new OptionALongClick());

            } else {
                optionAText.setVisibility(View.VISIBLE);

                if (optionAWebView != null) {
                    optionAWebView.setVisibility(View.GONE);
                }
                // Removes newlines and any tag whose name starts with p or br, then shrinks sub-
                // and superscripts as in the question text. For example, "<p>H<sub>2</sub>O</p>"
                // becomes "H<sub><small><small>2</small></small></sub>O".
                String nOption = (currentQuesObj.getOptionA())
                        .replaceAll("\n", "")
                        .replaceAll("</*p.*?>", "")
                        .replaceAll("</*br.*?>", "").replaceAll("<sub>", "<sub><small><small>").replaceAll("</sub>", "</small></small></sub>").replaceAll("<sup>", "<sup><small><small>").replaceAll("</sup>", "</small></small></sup>");

                if (nOption.contains("<sub>")) {
                    optionAText.setTypeface(robotoRegularTypeface);
                }
                // The span asks for the pure_black colour on the option text, so it uses the app
                // colour rather than the TextView's default.
                CharSequence converted = Html.fromHtml("<span style=color:#" + hexColor + " !important;>" + nOption + "</span>");
                optionAText.setText(converted);
            }

        }

        // Option B follows the same WebView-or-TextView rule and cleanup as option A.
        if (!TextUtils.isEmpty(currentQuesObj.getOptionB())) {
            if ((currentQuesObj.getOptionB().contains("vertical-align: baseline; bottom:") || currentQuesObj.getOptionB().contains("vertical-align: baseline; top:") || currentQuesObj.getOptionB().contains("<img")) && optionBWebView != null) {

                String data_b = "<p>" + buildHtmlPage(currentQuesObj.getOptionB(), false) + "</p>";
                optionBText.setVisibility(View.GONE);
                optionBWebView.setVisibility(View.VISIBLE);
                optionBWebView.loadDataWithBaseURL("", data_b, "text/html; charset=utf-8", "UTF-8", "");
                optionBWebView.setOnLongClickListener(new OptionBLongClick());
            } else {
                optionBText.setVisibility(View.VISIBLE);
                if (optionBWebView != null) {
                    optionBWebView.setVisibility(View.GONE);
                }
                String nOption = (currentQuesObj.getOptionB())
                        .replaceAll("\n", "")
                        .replaceAll("</*p.*?>", "")
                        .replaceAll("</*br.*?>", "").replaceAll("<sub>", "<sub><small><small>").replaceAll("</sub>", "</small></small></sub>").replaceAll("<sup>", "<sup><small><small>").replaceAll("</sup>", "</small></small></sup>");
                if (nOption.contains("<sub>")) {
                    optionBText.setTypeface(robotoRegularTypeface);
                }
                CharSequence converted = Html.fromHtml("<span style=color:#" + hexColor + " !important;>" + nOption + "</span>");
                optionBText.setText(converted);
            }
        }

        // Option C follows the same rule; when empty, its whole row is hidden.
        if (!TextUtils.isEmpty(currentQuesObj.getOptionC())) {
            if ((currentQuesObj.getOptionC().contains("vertical-align: baseline; bottom:") || currentQuesObj.getOptionC().contains("vertical-align: baseline; top:") || currentQuesObj.getOptionC().contains("<img")) && optionCWebView != null) {

                String data_c = "<p>" + buildHtmlPage(currentQuesObj.getOptionC(), false) + "</p>";
                optionCText.setVisibility(View.GONE);
                optionCWebView.setVisibility(View.VISIBLE);
                optionCWebView.loadDataWithBaseURL("", data_c, "text/html; charset=utf-8", "UTF-8", "");
                optionCWebView.setOnLongClickListener(new OptionCLongClick());
            } else {
                optionCText.setVisibility(View.VISIBLE);
                if (optionCWebView != null) {
                    optionCWebView.setVisibility(View.GONE);
                }
                String nOption = (currentQuesObj.getOptionC())
                        .replaceAll("\n", "")
                        .replaceAll("</*p.*?>", "")
                        .replaceAll("</*br.*?>", "").replaceAll("<sub>", "<sub><small><small>").replaceAll("</sub>", "</small></small></sub>").replaceAll("<sup>", "<sup><small><small>").replaceAll("</sup>", "</small></small></sup>");
                if (nOption.contains("<sub>")) {
                    optionCText.setTypeface(robotoRegularTypeface);
                }
                CharSequence converted = Html.fromHtml("<span style=color:#" + hexColor + " !important;>" + nOption + "</span>");
                optionCText.setText(converted);
            }
        } else {
            // Empty options C, D and E hide their rows, while empty A and B keep theirs, so a
            // two-option question still shows A and B.
            optionC.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(currentQuesObj.getOptionD())) {
            if ((currentQuesObj.getOptionD().contains("vertical-align: baseline; bottom:") || currentQuesObj.getOptionD().contains("vertical-align: baseline; top:") || currentQuesObj.getOptionD().contains("<img")) && optionDWebView != null) {
                String data_d = "<p>" + buildHtmlPage(currentQuesObj.getOptionD(), false) + "</p>";
                optionDText.setVisibility(View.GONE);
                optionDWebView.setVisibility(View.VISIBLE);
                optionDWebView.loadDataWithBaseURL("", data_d, "text/html; charset=utf-8", "UTF-8", "");
                optionDWebView.setOnLongClickListener(new OptionDLongClick());
            } else {
                optionDText.setVisibility(View.VISIBLE);
                if (optionDWebView != null) {
                    optionDWebView.setVisibility(View.GONE);
                }
                String nOption = (currentQuesObj.getOptionD())
                        .replaceAll("\n", "")
                        .replaceAll("</*p.*?>", "")
                        .replaceAll("</*br.*?>", "").replaceAll("<sub>", "<sub><small><small>").replaceAll("</sub>", "</small></small></sub>").replaceAll("<sup>", "<sup><small><small>").replaceAll("</sup>", "</small></small></sup>");
                if (nOption.contains("<sub>")) {
                    optionDText.setTypeface(robotoRegularTypeface);
                }
                CharSequence converted = Html.fromHtml("<span style=color:#" + hexColor + " !important;>" + nOption + "</span>");
                optionDText.setText(converted);
            }
        } else {
            optionD.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(currentQuesObj.getOptionE())) {
            if ((currentQuesObj.getOptionE().contains("vertical-align: baseline; bottom:") || currentQuesObj.getOptionE().contains("vertical-align: baseline; top:") || currentQuesObj.getOptionE().contains("<img")) && optionEWebView != null) {

                String data_e = "<p>" + buildHtmlPage(currentQuesObj.getOptionE(), false) + "</p>";
                optionEText.setVisibility(View.GONE);
                optionEWebView.setVisibility(View.VISIBLE);
                optionEWebView.loadDataWithBaseURL("", data_e, "text/html; charset=utf-8", "UTF-8", "");
                optionEWebView.setOnLongClickListener(new OptionELongClick());
            } else {
                optionEText.setVisibility(View.VISIBLE);
                if (optionEWebView != null) {
                    optionEWebView.setVisibility(View.GONE);
                }
                String nOption = (currentQuesObj.getOptionE())
                        .replaceAll("\n", "")
                        .replaceAll("</*p.*?>", "")
                        .replaceAll("</*br.*?>", "").replaceAll("<sub>", "<sub><small><small>").replaceAll("</sub>", "</small></small></sub>").replaceAll("<sup>", "<sup><small><small>").replaceAll("</sup>", "</small></small></sup>");
                if (nOption.contains("<sub>")) {
                    optionEText.setTypeface(robotoRegularTypeface);
                }
                CharSequence converted = Html.fromHtml("<span style=color:#" + hexColor + " !important;>" + nOption + "</span>");
                optionEText.setText(converted);
            }
        } else {
            optionE.setVisibility(View.GONE);
        }

        Vibrator vibrate = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);

        // Each listener receives every option text and label of this page, with its own text,
        // label and row placed after the others. It also gets the check button, the adapter, the
        // question and whether the page is single-choice.
        optionA.setOnClickListener(new OptionAClick(bgDrawableRes, position, optionBText, bText, cText, dText, eText, optionCText, optionDText, optionEText, optionAText, aText, btnCheck, QuizPagerAdapter.this, currentQuesObj, optionB, optionC, optionD, optionE, optionA, isSingleAnswerType));
        optionB.setOnClickListener(new OptionBClick(bgDrawableRes, position, optionAText, aText, cText, dText, eText, optionCText, optionDText, optionEText, optionBText, bText, btnCheck, QuizPagerAdapter.this, currentQuesObj, optionA, optionC, optionD, optionE, optionB, isSingleAnswerType));
        optionC.setOnClickListener(new OptionCClick(bgDrawableRes, position, optionAText, aText, optionBText, bText, optionDText, dText, optionEText, eText, optionCText, cText, btnCheck, QuizPagerAdapter.this, currentQuesObj, optionA, optionB, optionD, optionE, optionC, isSingleAnswerType));
        optionD.setOnClickListener(new OptionDClick(bgDrawableRes, position, optionAText, aText, optionBText, bText, optionCText, cText, optionEText, eText, optionDText, dText, btnCheck, QuizPagerAdapter.this, currentQuesObj, optionA, optionB, optionC, optionE, optionD, isSingleAnswerType));
        optionE.setOnClickListener(new OptionEClick(bgDrawableRes, position, optionAText, aText, optionBText, bText, optionCText, cText, optionDText, dText, optionEText, eText, btnCheck, QuizPagerAdapter.this, currentQuesObj, optionA, optionB, optionC, optionD, optionE, isSingleAnswerType));

        // The watcher receives the question object and the answer box.
        answerEditText.addTextChangedListener(new AnswerTextWatcher(currentQuesObj, answerEditText));


        // Timed mode hides the review icon and pins the negative-marks label to the end of its
        // RelativeLayout.
        if (timedMode) {
            markOrUnmarkImage.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) marksForIncorrect.getLayoutParams();
            params.addRule(RelativeLayout.ALIGN_PARENT_END);
            marksForIncorrect.setLayoutParams(params);
        }


        // submitOnLast applies the same layout change as timed mode.
        if (submitOnLast) {
            markOrUnmarkImage.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) marksForIncorrect.getLayoutParams();
            params.addRule(RelativeLayout.ALIGN_PARENT_END);
            marksForIncorrect.setLayoutParams(params);
        }


        // Logs an analytics event, then toggles the review state by reading resetAnswer's text:
        // "Mark for review" in any case marks the question, exactly "Marked" unmarks it. A card
        // flashes for 1200 or 1000 ms. If the text is neither, nothing changes locally and 1 is
        // still sent. The local change always happens; only the server call is skipped when
        // offline or when quizId is empty.
        markOrUnmarkImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.logEvent("TestScr_mark_for_review", null);
                int selectedValue = 1;
                if (resetAnswer.getText().toString().equalsIgnoreCase("Mark for review")) {
                    currentQuesObj.setMarkedForReview("1");
                    markForReviewButton.setText(R.string.marked);
                    resetAnswer.setText(R.string.marked);
                    markForReviewButton.setTextColor(ContextCompat.getColor(activity, R.color.orange_new));
                    resetAnswer.setTextColor(ContextCompat.getColor(activity, R.color.orange_new));
                    markForReviewButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_mark_question_20dp, 0, 0);
                    resetAnswer.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_mark_question, 0, 0, 0);
                    markOrUnmarkImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_mark_question_20dp));

                    mainLayout1.setVisibility(View.VISIBLE);
                    txt_card.setText(R.string.marked_for_review);

                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            mainLayout1.setVisibility(View.INVISIBLE);
                        }
                    }, 1200);

                } else if (resetAnswer.getText().equals("Marked")) {
                    currentQuesObj.setMarkedForReview("0");
                    txt_card.setText("Unmarked");
                    mainLayout1.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            mainLayout1.setVisibility(View.INVISIBLE);
                        }
                    }, 1000);

                    markForReviewButton.setText(R.string.mark_for_review);
                    resetAnswer.setText(R.string.mark_for_review);
                    markForReviewButton.setTextColor(ContextCompat.getColor(activity, R.color.text_Blue));
                    resetAnswer.setTextColor(ContextCompat.getColor(activity, R.color.text_Blue));
                    markForReviewButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_bookmark, 0, 0);
                    resetAnswer.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    markOrUnmarkImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_bookmark));
                    selectedValue = 0;
                }

                if (!CommonUtil.Companion.isNetworkAvailable
                        (activity)) {
                    return;
                }
                if (TextUtils.isEmpty(quizId)) {
                    return;
                }
                // The request carries the quiz id, question id, 1 for marked or 0 for unmarked,
                // and the cached user token. The callback receives a label and the params string.
                CommonParams.Builder builder = new CommonParams.Builder();
                builder.add(quizId, "quizid");
                builder.add(currentQuesObj.getQuestionId(), "QuestionId");
                builder.add(selectedValue, "selectedValue");
                builder.add(userCache.getToken(), "token");
                builder.add("YOUR_API_KEY", "apiKey");
                CommonParams params = new CommonParams(builder);
                RestClient.getService().markForReview(params.toMap())
                        .enqueue(new MarkForReviewCallback(activity, "Test_OneTime_SaveQuestionsAnswerMarkForReview", params.toString()));
            }
        });

        // The card-style mark button receives the inline label whose text drives the toggle.
        markBtn.setOnClickListener(new MarkButtonClick(resetAnswer));

        // Discuss opens from this page's question; it is hidden in timed and silent modes and when
        // marks are hidden.
        discussBtn.setOnClickListener(new DiscussClick(this, currentQuesObj));


        // One CheckAnswerClick holds every widget of this page that grading touches. The same
        // object becomes the check button's listener, which the submitted-answer branch also
        // triggers through performClick.
        CheckAnswerClick checkAnswerClick = new CheckAnswerClick(this, currentQuesObj,
                countDownTimer,
                btnCheck,
                attemptThisQuizLayout,
                printKaroLayout,
                answerLayout,
                optionA,
                optionAText,
                aText,
                optionB,
                bgDrawableRes,
                optionC,
                optionD,
                optionE,
                optionAStatus,
                optionBText,
                bText,
                optionBStatus,
                optionCText,
                cText,
                optionCStatus,
                optionDText,
                dText,
                optionDStatus,
                optionEText, eText, optionEStatus,
                answerEditText, solutionLayout, solutionWebView, reportButton, scrollView, llQuestionLayout,
                solutionText, difficultyLevelText);

        btnCheck.setOnClickListener(checkAnswerClick);

        Handler handler = this.handler;

        // Restore path: a stored selected answer takes priority over a submitted one. Letters are
        // matched case-insensitively with contains, so "AC" bolds options A and C.
        if (!TextUtils.isEmpty(currentQuesObj.getSelectedAnswer())) {
            final String s = currentQuesObj.getSelectedAnswer();
            if (s.contains("A") || (s.contains("a"))) {
                optionAText.setTypeface(getAnswerTypeface(currentQuesObj.getOptionA()));
                aText.setTypeface(blackTypeface);
                androidx.compose.animation.core.h0.m(activity, R.color.pure_black, aText, optionA, true);
            }
            if (s.contains("B") || (s.contains("b"))) {
                optionBText.setTypeface(getAnswerTypeface(currentQuesObj.getOptionB()));
                bText.setTypeface(blackTypeface);
                androidx.compose.animation.core.h0.m(activity, R.color.pure_black, bText, optionB, true);
            }
            if (s.contains("C") || (s.contains("c"))) {
                optionCText.setTypeface(getAnswerTypeface(currentQuesObj.getOptionC()));
                cText.setTypeface(blackTypeface);
                androidx.compose.animation.core.h0.m(activity, R.color.pure_black, cText, optionC, true);
            }
            if (s.contains("D") || (s.contains("d"))) {
                optionDText.setTypeface(getAnswerTypeface(currentQuesObj.getOptionD()));
                dText.setTypeface(blackTypeface);
                androidx.compose.animation.core.h0.m(activity, R.color.pure_black, dText, optionD, true);
            }
            if (s.contains("E") || (s.contains("e"))) {
                optionEText.setTypeface(getAnswerTypeface(currentQuesObj.getOptionE()));
                eText.setTypeface(blackTypeface);
                androidx.compose.animation.core.h0.m(activity, R.color.pure_black, eText, optionE, true);
            }

            // Types 3 to 5 put the stored text back into the answer box, with the cursor at its
            // end.
            if (!s.trim().isEmpty() && q_type[0] >= 3) {
                answerEditText.setText(s);
                answerEditText.setSelection(s.length());
            }

            // In timed mode the saved selection is graded at once. The check button hides, the
            // result layout shows, and the answer layout shows for every type except single
            // choice. The host is told through onAnswerRevealed.
            if (timedMode) {

                final String selectedAnswer = currentQuesObj.getSelectedAnswer();

                btnCheck.setVisibility(View.GONE);
                attemptThisQuizLayout.setVisibility(View.VISIBLE);
                printKaroLayout.setVisibility(View.GONE);
                int type = currentQuesObj.getQuestionType();
                if (type != 1) {
                    answerLayout.setVisibility(View.VISIBLE);
                }
                QuizPageListener listener = this.pageListener;
                if (listener != null) {
                    listener.onAnswerRevealed();
                }


                int backgroundColor = greenColor;
                int resultBorder;
                int statusText;
                switch (type) {
                    case 1:
                        boolean answeredWrong;
                        // Single choice compares ignoring case only, so "b" equals "B" but " B"
                        // does not.
                        if (selectedAnswer.equalsIgnoreCase(currentQuesObj.getCorrectAnswer())) {
                            resultBorder = R.drawable.green_border;
                            statusText = R.string.correct_answer_emoji;
                            // The status changes only if the question has not been judged yet, so
                            // the first verdict, 5 or 55, survives page rebuilds.
                            if (currentQuesObj.getAttemptStatus() != 5 && currentQuesObj.getAttemptStatus() != 55) {
                                currentQuesObj.setAttemptStatus(5);
                            }
                            // In silent mode a correct answer takes the question out of
                            // answeredMap.
                            if (necessity)
                                answeredMap.remove(currentQuesObj.getQuestionId());
                            // Marks must parse as doubles. Correct marks "4" give 4.0, and in the
                            // wrong branch negative marks "1" give -1.0. A null or non-numeric
                            // string throws here.
                            currentQuesObj.setMarksObtained
                                    (Double.parseDouble(currentQuesObj.getCorrectMarks()));
                            colorMarkedCorrection = backgroundColor;
                            answeredWrong = false;
                        } else {
                            resultBorder = R.drawable.button_rounded_corner_red;
                            statusText = R.string.your_answer_emoji;
                            // Outside silent mode a wrong answer is added, keeping any object
                            // already stored under that id.
                            if (!necessity) {
                                if (!answeredMap.containsKey(currentQuesObj.getQuestionId())) {
                                    answeredMap.put(currentQuesObj.getQuestionId(), currentQuesObj);
                                }
                            }

                            currentQuesObj.setMarksObtained
                                    (0 - Double.parseDouble(currentQuesObj.getNegativeMarks()));

                            if (currentQuesObj.getAttemptStatus() != 5 && currentQuesObj.getAttemptStatus() != 55) {
                                currentQuesObj.setAttemptStatus(55);
                            }
                            answeredWrong = true;
                        }

                        // The chosen row gets the verdict border and colour plus the correct or
                        // incorrect animation, and a reset is posted 3000 ms later. The other rows
                        // go back to neutral and unselected. Only upper-case letters are checked
                        // here.
                        if (selectedAnswer.contains("A")) {
                            optionA.setBackgroundResource(resultBorder);
                            optionAText.setTypeface(getAnswerTypeface(currentQuesObj.getOptionA()));
                            androidx.privacysandbox.ads.adservices.java.internal.a.m(optionAText, colorMarkedCorrection, aText, blackTypeface, colorMarkedCorrection);
                            optionA.setSelected(true);
                            aText.setVisibility(View.GONE);
                            if (answeredWrong) {
                                optionAIncorrectLottie.setVisibility(View.VISIBLE);
                            } else {
                                optionACorrectLottie.setVisibility(View.VISIBLE);
                            }
                            handler.postDelayed(new OptionAFeedbackReset(aText, optionAIncorrectLottie, optionACorrectLottie), 3000);
                            optionB.setBackgroundResource(bgDrawableRes);
                            optionC.setBackgroundResource(bgDrawableRes);
                            optionD.setBackgroundResource(bgDrawableRes);
                            optionE.setBackgroundResource(bgDrawableRes);
                            optionB.setSelected(false);
                            optionC.setSelected(false);
                            optionD.setSelected(false);
                            optionE.setSelected(false);
                            optionAStatus.setText(statusText);
                            optionAStatus.setVisibility(View.VISIBLE);
                        }
                        // Same steps for B. When several letters appear, each later block resets
                        // earlier rows to neutral, so only the last matching letter keeps its
                        // verdict border.
                        if (selectedAnswer.contains("B")) {
                            optionB.setBackgroundResource(resultBorder);
                            optionBText.setTypeface(getAnswerTypeface(currentQuesObj.getOptionB()));
                            androidx.privacysandbox.ads.adservices.java.internal.a.m(optionBText, colorMarkedCorrection, bText, blackTypeface, colorMarkedCorrection);
                            optionB.setSelected(true);
                            bText.setVisibility(View.GONE);
                            if (answeredWrong) {
                                optionBIncorrectLottie.setVisibility(View.VISIBLE);
                            } else {
                                optionBCorrectLottie.setVisibility(View.VISIBLE);
                            }
                            handler.postDelayed(new OptionBFeedbackReset(bText, optionBIncorrectLottie, optionBCorrectLottie), 3000);
                            optionA.setBackgroundResource(bgDrawableRes);
                            optionC.setBackgroundResource(bgDrawableRes);
                            optionD.setBackgroundResource(bgDrawableRes);
                            optionE.setBackgroundResource(bgDrawableRes);
                            optionA.setSelected(false);
                            optionC.setSelected(false);
                            optionD.setSelected(false);
                            optionE.setSelected(false);
                            optionBStatus.setText(statusText);
                            optionBStatus.setVisibility(View.VISIBLE);
                        }
                        if (selectedAnswer.contains("C")) {
                            optionC.setBackgroundResource(resultBorder);
                            optionCText.setTypeface(getAnswerTypeface(currentQuesObj.getOptionC()));
                            androidx.privacysandbox.ads.adservices.java.internal.a.m(optionCText, colorMarkedCorrection, cText, blackTypeface, colorMarkedCorrection);
                            optionC.setSelected(true);
                            cText.setVisibility(View.GONE);
                            if (answeredWrong) {
                                optionCIncorrectLottie.setVisibility(View.VISIBLE);
                            } else {
                                optionCCorrectLottie.setVisibility(View.VISIBLE);
                            }
                            handler.postDelayed(new OptionCFeedbackReset(cText, optionCIncorrectLottie, optionCCorrectLottie), 3000);
                            optionA.setBackgroundResource(bgDrawableRes);
                            optionB.setBackgroundResource(bgDrawableRes);
                            optionD.setBackgroundResource(bgDrawableRes);
                            optionE.setBackgroundResource(bgDrawableRes);
                            optionA.setSelected(false);
                            optionB.setSelected(false);
                            optionD.setSelected(false);
                            optionE.setSelected(false);
                            optionCStatus.setText(statusText);
                            optionCStatus.setVisibility(View.VISIBLE);
                        }
                        if (selectedAnswer.contains("D")) {
                            optionD.setBackgroundResource(resultBorder);
                            optionDText.setTypeface(getAnswerTypeface(currentQuesObj.getOptionD()));
                            androidx.privacysandbox.ads.adservices.java.internal.a.m(optionDText, colorMarkedCorrection, dText, blackTypeface, colorMarkedCorrection);
                            optionD.setSelected(true);
                            dText.setVisibility(View.GONE);
                            if (answeredWrong) {
                                optionDIncorrectLottie.setVisibility(View.VISIBLE);
                            } else {
                                optionDCorrectLottie.setVisibility(View.VISIBLE);
                            }
                            handler.postDelayed(new OptionDFeedbackReset(dText, optionDIncorrectLottie, optionDCorrectLottie), 3000);
                            optionA.setBackgroundResource(bgDrawableRes);
                            optionB.setBackgroundResource(bgDrawableRes);
                            optionC.setBackgroundResource(bgDrawableRes);
                            optionE.setBackgroundResource(bgDrawableRes);
                            optionA.setSelected(false);
                            optionB.setSelected(false);
                            optionC.setSelected(false);
                            optionE.setSelected(false);
                            optionDStatus.setText(statusText);
                            optionDStatus.setVisibility(View.VISIBLE);
                        }
                        if (selectedAnswer.contains("E")) {
                            optionE.setBackgroundResource(resultBorder);
                            optionEText.setTypeface(getAnswerTypeface(currentQuesObj.getOptionE()));
                            androidx.privacysandbox.ads.adservices.java.internal.a.m(optionEText, colorMarkedCorrection, eText, blackTypeface, colorMarkedCorrection);
                            optionE.setSelected(true);
                            eText.setVisibility(View.GONE);
                            if (answeredWrong) {
                                optionEIncorrectLottie.setVisibility(View.VISIBLE);
                            } else {
                                optionECorrectLottie.setVisibility(View.VISIBLE);
                            }
                            handler.postDelayed(new OptionEFeedbackReset(eText, optionEIncorrectLottie, optionECorrectLottie), 3000);
                            optionA.setBackgroundResource(bgDrawableRes);
                            optionB.setBackgroundResource(bgDrawableRes);
                            optionC.setBackgroundResource(bgDrawableRes);
                            optionD.setBackgroundResource(bgDrawableRes);
                            optionA.setSelected(false);
                            optionB.setSelected(false);
                            optionC.setSelected(false);
                            optionD.setSelected(false);
                            optionEStatus.setText(statusText);
                            optionEStatus.setVisibility(View.VISIBLE);
                        }

                        // on a wrong answer also highlight the correct options
                        if (answeredWrong) {
                            // On a wrong answer, the correct options get a green border, green
                            // text and the correct label. This overrides the neutral reset above,
                            // and letters here match in either case.
                            int correctBorder = R.drawable.green_border;
                            String correctAnswer = currentQuesObj.getCorrectAnswer();
                            if (correctAnswer.contains("A") || correctAnswer.contains("a")) {
                                optionA.setBackgroundResource(correctBorder);
                                optionAText.setTypeface(getAnswerTypeface(currentQuesObj.getOptionA()));
                                androidx.privacysandbox.ads.adservices.java.internal.a.m(optionAText, backgroundColor, aText, blackTypeface, backgroundColor);
                                optionA.setSelected(true);
                                optionAStatus.setText(R.string.correct_answer_without_emoji);
                                optionAStatus.setVisibility(View.VISIBLE);
                            }
                            if (correctAnswer.contains("B") || correctAnswer.contains("b")) {
                                optionB.setBackgroundResource(correctBorder);
                                optionBText.setTypeface(getAnswerTypeface(currentQuesObj.getOptionB()));
                                androidx.privacysandbox.ads.adservices.java.internal.a.m(optionBText, backgroundColor, bText, blackTypeface, backgroundColor);
                                optionB.setSelected(true);
                                optionBStatus.setText(R.string.correct_answer_without_emoji);
                                optionBStatus.setVisibility(View.VISIBLE);
                            }
                            if (correctAnswer.contains("C") || correctAnswer.contains("c")) {
                                optionC.setBackgroundResource(correctBorder);
                                optionCText.setTypeface(getAnswerTypeface(currentQuesObj.getOptionC()));
                                androidx.privacysandbox.ads.adservices.java.internal.a.m(optionCText, backgroundColor, cText, blackTypeface, backgroundColor);
                                optionC.setSelected(true);
                                optionCStatus.setText(R.string.correct_answer_without_emoji);
                                optionCStatus.setVisibility(View.VISIBLE);
                            }
                            if (correctAnswer.contains("D") || correctAnswer.contains("d")) {
                                optionD.setBackgroundResource(correctBorder);
                                optionDText.setTypeface(getAnswerTypeface(currentQuesObj.getOptionD()));
                                androidx.privacysandbox.ads.adservices.java.internal.a.m(optionDText, backgroundColor, dText, blackTypeface, backgroundColor);
                                optionD.setSelected(true);
                                optionDStatus.setText(R.string.correct_answer_without_emoji);
                                optionDStatus.setVisibility(View.VISIBLE);
                            }
                            if (correctAnswer.contains("E") || correctAnswer.contains("e")) {
                                optionE.setBackgroundResource(correctBorder);
                                optionEText.setTypeface(getAnswerTypeface(currentQuesObj.getOptionE()));
                                androidx.privacysandbox.ads.adservices.java.internal.a.m(optionEText, backgroundColor, eText, blackTypeface, backgroundColor);
                                optionE.setSelected(true);
                                optionEStatus.setText(R.string.correct_answer_without_emoji);
                                optionEStatus.setVisibility(View.VISIBLE);
                            }
                        }

                        // Option taps are disabled once the page is graded.
                        optionA.setOnClickListener(null);
                        optionB.setOnClickListener(null);
                        optionC.setOnClickListener(null);
                        optionD.setOnClickListener(null);
                        optionE.setOnClickListener(null);
                        break;

                    case 2:
                        // Multiple choice is all-or-nothing on the whole string ignoring case, so
                        // "AC" does not match "CA". No correct options are highlighted and no
                        // animations run.
                        if (selectedAnswer.equalsIgnoreCase(currentQuesObj.getCorrectAnswer())) {
                            currentQuesObj.setMarksObtained
                                    (Double.parseDouble(currentQuesObj.getCorrectMarks()));
                            resultBorder = R.drawable.green_border;
                            statusText = R.string.correct_answer_emoji;

                            if (currentQuesObj.getAttemptStatus() != 5 && currentQuesObj.getAttemptStatus() != 55) {
                                currentQuesObj.setAttemptStatus(5);
                            }
                        } else {
                            currentQuesObj.setMarksObtained
                                    (0 - Double.parseDouble(currentQuesObj.getNegativeMarks()));
                            resultBorder = R.drawable.button_rounded_corner_red;
                            statusText = R.string.your_answer_emoji;

                            if (currentQuesObj.getAttemptStatus() != 5 && currentQuesObj.getAttemptStatus() != 55) {
                                currentQuesObj.setAttemptStatus(55);
                            }
                            // colorMarkedCorrection is still red here, because only single choice
                            // sets it to green, so wrong picks are coloured red.
                            backgroundColor = colorMarkedCorrection;
                        }

                        if ((selectedAnswer.contains("A") || (selectedAnswer.contains("a")))) {
                            optionA.setBackgroundResource(resultBorder);
                            optionAText.setTypeface(getAnswerTypeface(currentQuesObj.getOptionA()));
                            androidx.privacysandbox.ads.adservices.java.internal.a.m(optionAText, backgroundColor, aText, blackTypeface, backgroundColor);
                            optionA.setSelected(true);
                            optionAStatus.setText(statusText);
                            optionAStatus.setVisibility(View.VISIBLE);
                        }
                        if ((selectedAnswer.contains("B") || (selectedAnswer.contains("b")))) {
                            optionB.setBackgroundResource(resultBorder);
                            optionBText.setTypeface(getAnswerTypeface(currentQuesObj.getOptionB()));
                            androidx.privacysandbox.ads.adservices.java.internal.a.m(optionBText, backgroundColor, bText, blackTypeface, backgroundColor);
                            optionB.setSelected(true);
                            optionBStatus.setText(statusText);
                            optionBStatus.setVisibility(View.VISIBLE);
                        }
                        if ((selectedAnswer.contains("C") || (selectedAnswer.contains("c")))) {
                            optionC.setBackgroundResource(resultBorder);
                            optionCText.setTypeface(getAnswerTypeface(currentQuesObj.getOptionC()));
                            androidx.privacysandbox.ads.adservices.java.internal.a.m(optionCText, backgroundColor, cText, blackTypeface, backgroundColor);
                            optionC.setSelected(true);
                            optionCStatus.setText(statusText);
                            optionCStatus.setVisibility(View.VISIBLE);
                        }
                        if ((selectedAnswer.contains("D") || (selectedAnswer.contains("d")))) {
                            optionD.setBackgroundResource(resultBorder);
                            optionDText.setTypeface(getAnswerTypeface(currentQuesObj.getOptionD()));
                            androidx.privacysandbox.ads.adservices.java.internal.a.m(optionDText, backgroundColor, dText, blackTypeface, backgroundColor);
                            optionD.setSelected(true);
                            optionDStatus.setText(statusText);
                            optionDStatus.setVisibility(View.VISIBLE);
                        }
                        if ((selectedAnswer.contains("E") || (selectedAnswer.contains("e")))) {
                            optionE.setBackgroundResource(resultBorder);
                            optionEText.setTypeface(getAnswerTypeface(currentQuesObj.getOptionE()));
                            androidx.privacysandbox.ads.adservices.java.internal.a.m(optionEText, backgroundColor, eText, blackTypeface, backgroundColor);
                            optionE.setSelected(true);
                            optionEStatus.setText(statusText);
                            optionEStatus.setVisibility(View.VISIBLE);
                        }

                        optionA.setOnClickListener(null);
                        optionB.setOnClickListener(null);
                        optionC.setOnClickListener(null);
                        optionD.setOnClickListener(null);
                        optionE.setOnClickListener(null);
                        break;

                    case 3:
                        // Text answers are compared after trimming both sides and ignoring case,
                        // so " Paris " matches "paris".
                        if (selectedAnswer.trim().equalsIgnoreCase(currentQuesObj.getCorrectAnswer().trim())) {
                            currentQuesObj.setMarksObtained
                                    (Double.parseDouble(currentQuesObj.getCorrectMarks()));
                            if (currentQuesObj.getAttemptStatus() != 5 && currentQuesObj.getAttemptStatus() != 55) {
                                currentQuesObj.setAttemptStatus(5);
                            }
                            resultBorder = R.drawable.green_border;
                        } else {
                            currentQuesObj.setMarksObtained
                                    (0 - Double.parseDouble(currentQuesObj.getNegativeMarks()));
                            resultBorder = R.drawable.button_rounded_corner_red;

                            if (currentQuesObj.getAttemptStatus() != 5 && currentQuesObj.getAttemptStatus() != 55) {
                                currentQuesObj.setAttemptStatus(55);
                            }
                        }
                        // The box is coloured by verdict and locked after grading.
                        answerEditText.setBackgroundResource(resultBorder);
                        answerEditText.setEnabled(false);
                        answerEditText.setFocusable(false);

                        break;

                    case 4:
                        // A non-numeric string reads as 0.0 on either side, and equality is exact.
                        // So "2.50" matches "2.5", and a non-numeric answer matches a correct
                        // answer of 0.
                        double correctAnswer4 = CommonUtil.Companion.isNumeric
                                (currentQuesObj.getCorrectAnswer()) ?
                                Double.parseDouble(currentQuesObj.getCorrectAnswer()) : 0.0;
                        double attemptedAnswer4 = CommonUtil.Companion.isNumeric
                                (selectedAnswer) ?
                                Double.parseDouble(selectedAnswer) : 0.0;
                        if (attemptedAnswer4 == correctAnswer4) {
                            currentQuesObj.setMarksObtained
                                    (Double.parseDouble(currentQuesObj.getCorrectMarks()));
                            if (currentQuesObj.getAttemptStatus() != 5 && currentQuesObj.getAttemptStatus() != 55) {
                                currentQuesObj.setAttemptStatus(5);
                            }
                            resultBorder = R.drawable.green_border;
                        } else {
                            currentQuesObj.setMarksObtained
                                    (0 - Double.parseDouble(currentQuesObj.getNegativeMarks()));
                            resultBorder = R.drawable.button_rounded_corner_red;

                            if (currentQuesObj.getAttemptStatus() != 5 && currentQuesObj.getAttemptStatus() != 55) {
                                currentQuesObj.setAttemptStatus(55);
                            }
                        }

                        answerEditText.setBackgroundResource(resultBorder);
                        answerEditText.setEnabled(false);
                        answerEditText.setFocusable(false);
                        break;
                    case 5:
                        // The correct answer holds an inclusive range "low,high". For example,
                        // "2.5,3.5" accepts 2.5, 3 and 3.5 but not 3.6. It must contain a comma:
                        // without one, aIn has a single element and aIn[1] throws. Non-numeric
                        // bounds or answers read as 0.0.
                        String[] aIn = currentQuesObj.getCorrectAnswer().split(",");
                        double lowerBound5 = CommonUtil.Companion.isNumeric
                                (aIn[0]) ?
                                Double.parseDouble(aIn[0]) : 0.0;
                        double upperBound5 = CommonUtil.Companion.isNumeric(aIn[1]) ? Double.parseDouble(aIn[1]) : 0.0;
                        double attemptedAnswer5 = CommonUtil.Companion.isNumeric
                                (selectedAnswer) ?
                                Double.parseDouble(selectedAnswer) : 0.0;
                        if (lowerBound5 <= attemptedAnswer5 && upperBound5 >= attemptedAnswer5) {
                            currentQuesObj.setMarksObtained
                                    (Double.parseDouble(currentQuesObj.getCorrectMarks()));
                            if (currentQuesObj.getAttemptStatus() != 5 && currentQuesObj.getAttemptStatus() != 55) {
                                currentQuesObj.setAttemptStatus(5);
                            }
                            resultBorder = R.drawable.green_border;
                        } else {
                            currentQuesObj.setMarksObtained
                                    (0 - Double.parseDouble(currentQuesObj.getNegativeMarks()));
                            resultBorder = R.drawable.button_rounded_corner_red;

                            if (currentQuesObj.getAttemptStatus() != 5 && currentQuesObj.getAttemptStatus() != 55) {
                                currentQuesObj.setAttemptStatus(55);
                            }
                        }

                        answerEditText.setBackgroundResource(resultBorder);
                        answerEditText.setEnabled(false);
                        answerEditText.setFocusable(false);
                        break;
                }
                // Shows the solution after grading and schedules a scroll to the question layout
                // 600 ms later. Without a WebView, the TextView filled earlier is shown instead.
                if (!TextUtils.isEmpty(currentQuesObj.getSolution())) {
                    solutionLayout.setVisibility(View.VISIBLE);
                    String solutionHtml = currentQuesObj.getSolution().replace("<img ", "<img style=\"max-width: 100%\" ").replaceAll("\"", "\"");
                    if (solutionWebView != null) {
                        buildHtmlPage(solutionHtml, true);
                        solutionWebView.setVisibility(View.VISIBLE);
                        reportButton.setVisibility(View.VISIBLE);
                        handler.postDelayed(new ScrollToQuestion(scrollView, llQuestionLayout), 600);
                    } else {
                        solutionText.setVisibility(View.VISIBLE);
                    }
                } else {
                    solutionLayout.setVisibility(View.GONE);
                }

                // When marks are hidden, the report button shows after grading regardless of
                // solution.
                if (hideMarks)
                    reportButton.setVisibility(View.VISIBLE);


                // Difficulty shows only in timed mode and when non-zero. Levels 1, 2 and 3 add
                // easy, medium and hard icons; other values show the text without an icon.
                if (timedMode && currentQuesObj.getDifficultyLevel() != 0) {
                    difficultyLevelText.setVisibility(View.VISIBLE);
                    difficultyLevelText.setText(CommonUtil.Companion.getDifficultyLevelText
                            (currentQuesObj.getDifficultyLevel()));
                    final int difficultyLevel = currentQuesObj.getDifficultyLevel();
                    switch (difficultyLevel) {
                        case 1:
                            difficultyLevelText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_level_easy, 0, 0, 0);
                            break;
                        case 2:
                            difficultyLevelText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_level_medium, 0, 0, 0);
                            break;
                        case 3:
                            difficultyLevelText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_level_hard, 0, 0, 0);
                            break;
                    }
                } else {
                    difficultyLevelText.setVisibility(View.GONE);
                }

            }

        } else if (!TextUtils.isEmpty(currentQuesObj.getSubmittedAnswer())) {
            // Submitted answers restore the same way, except that N in any case means nothing to
            // restore, and typed answers are also locked.
            final String s = currentQuesObj.getSubmittedAnswer();
            if (s != null && !s.equalsIgnoreCase("n")) {
                if (s.contains("A") || (s.contains("a"))) {
                    optionAText.setTypeface(getAnswerTypeface(currentQuesObj.getOptionA()));
                    aText.setTypeface(blackTypeface);
                    androidx.compose.animation.core.h0.m(activity, R.color.pure_black, aText, optionA, true);
                }
                if (s.contains("B") || (s.contains("b"))) {
                    optionBText.setTypeface(getAnswerTypeface(currentQuesObj.getOptionB()));
                    bText.setTypeface(blackTypeface);
                    androidx.compose.animation.core.h0.m(activity, R.color.pure_black, bText, optionB, true);
                }
                if (s.contains("C") || (s.contains("c"))) {
                    optionCText.setTypeface(getAnswerTypeface(currentQuesObj.getOptionC()));
                    cText.setTypeface(blackTypeface);
                    androidx.compose.animation.core.h0.m(activity, R.color.pure_black, cText, optionC, true);
                }
                if (s.contains("D") || (s.contains("d"))) {
                    optionDText.setTypeface(getAnswerTypeface(currentQuesObj.getOptionD()));
                    dText.setTypeface(blackTypeface);
                    androidx.compose.animation.core.h0.m(activity, R.color.pure_black, dText, optionD, true);
                }
                if (s.contains("E") || (s.contains("e"))) {
                    optionEText.setTypeface(getAnswerTypeface(currentQuesObj.getOptionE()));
                    eText.setTypeface(blackTypeface);
                    androidx.compose.animation.core.h0.m(activity, R.color.pure_black, eText, optionE, true);
                }


                if (!s.trim().isEmpty() && q_type[0] >= 3) {
                    answerEditText.setText(s);
                    answerEditText.setSelection(s.length());
                    answerEditText.setEnabled(false);
                    answerEditText.setFocusable(false);
                }
            }
            // For single choice in timed mode, the check button is clicked in code so
            // CheckAnswerClick grades the submitted answer.
            if (isSingleAnswerType && timedMode) {
                btnCheck.performClick();
            }
        }
        // Stores the same object back at its position; every change to it was made in place above.
        questionsList.set(position, currentQuesObj);

        // Untimed, non-silent pages hide the check button and keep the one-time layout. Otherwise
        // discuss hides, the check button shows only for non-single types, and the result layout
        // appears once an answer is selected.
        if (!timedMode && !necessity) {
            btnCheck.setVisibility(View.GONE);
            attemptThisQuizLayout.setVisibility(View.GONE);
            printKaroLayout.setVisibility(View.VISIBLE);
        } else {
            discussBtn.setVisibility(View.GONE);
            if (isSingleAnswerType) {
                btnCheck.setVisibility(View.GONE);
            } else {
                btnCheck.setVisibility(View.VISIBLE);
            }

            // A one-letter correct answer is shown lower-cased, so "B" becomes "b"; longer answers
            // are shown as stored.
            if (!TextUtils.isEmpty(currentQuesObj.getCorrectAnswer()) && currentQuesObj.getCorrectAnswer().length() == 1) {
                markedForReviewText.setText(currentQuesObj.getCorrectAnswer().toLowerCase());
            } else {
                markedForReviewText.setText(currentQuesObj.getCorrectAnswer());
            }

            if (!TextUtils.isEmpty(currentQuesObj.getSelectedAnswer())) {
                attemptThisQuizLayout.setVisibility(View.VISIBLE);
                printKaroLayout.setVisibility(View.GONE);
            } else {
                attemptThisQuizLayout.setVisibility(View.GONE);
                printKaroLayout.setVisibility(View.VISIBLE);

            }

        }

        // The submit card appears only on the last page, for example position 9 of 10, when marks
        // are not hidden and the quiz is untimed or submitOnLast is set. A view event is logged
        // each time that page is built.
        if (!hideMarks && position == getCount() - 1 && (!timedMode || submitOnLast)) {
            submitCardButton.setVisibility(View.VISIBLE);
            analytics.logEvent("TestScr_submit_btn_view", null);
            submitCardButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Vibrates for 70 ms and logs the click before handing submission to the host
                    // listener.
                    Vibrator vibrate = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
                    vibrate.vibrate(70);
                    analytics.logEvent("TestScr_submit_btn_click", null);
                    QuizPageListener listener = pageListener;
                    if (listener != null) {
                        listener.onSubmitClicked();
                    }
                }
            });
        } else {
            submitCardButton.setVisibility(View.GONE);
        }

        // The view joins the container before it is recorded. revealAnswer and startCountdown
        // depend on that record to find the page.
        parent.addView(currentView);
        viewsByPosition.append(position, currentView);
        return currentView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Keys returned by instantiateItem are the page views themselves, so identity is the whole
        // test.
        return view == object;
    }

    /**
     * Wraps HTML content in a full page with a Lato font-face and black text forced on every
     * element. The background comes from the flag: screen_bg_white when true, course_card when
     * false. Colours are written as hex from the RGB bytes only.
     */
    public String buildHtmlPage(String content, boolean isStackExpAnswer) {
        String cssStyle = "<html><style type=\"text/css\">@font-face {\n" +
                "    font-family: MyFont;\n" +
                "    src: url(\"file:///android_asset/fonts/lato_regular.ttf\")\n" +
                "} p {\n" +
                "background-color: #"
                + Integer.toHexString(ContextCompat.getColor(activity, isStackExpAnswer ? R.color.screen_bg_white : R.color.course_card)
                & 0xffffff)
                + " !important;"
                + "} * ,body {color: #"
                + Integer.toHexString(ContextCompat.getColor(activity, R.color.pure_black) & 0xffffff)
                + " !important; background-color: #"
                + Integer.toHexString(ContextCompat.getColor(activity, isStackExpAnswer ? R.color.screen_bg_white : R.color.course_card)
                & 0xffffff)
                + " !important;"
                + "},"
                + "li span { color:#"
                + Integer.toHexString(ContextCompat.getColor(activity, R.color.pure_black) & 0xffffff)
                + " !important; } "
                + "</style><body>" + content + "</body></html>";
        String fixStyle = cssStyle.replace("#0;", "#000;");

        return fixStyle;
    }

    /**
     * Reflects calculatorEnabled as read during page building.
     */
    public boolean isCalculatorEnabled() {
        return calculatorEnabled;
    }

    /**
     * Reflects referenceEnabled as read during page building.
     */
    public boolean isReferenceEnabled() {
        return referenceEnabled;
    }

    /**
     * Bold face for a chosen or correct option: Roboto Bold when the option text contains <sub>,
     * Lato Bold otherwise, including for null or empty text.
     */
    public Typeface getAnswerTypeface(String questionText) {
        if (!TextUtils.isEmpty(questionText) && questionText.contains("<sub>")) {
            return robotoBoldTypeface;
        }
        return boldTypeface;
    }

    /**
     * Ends a question. It shows the answer only when autoShowAnswer is set, then always clears
     * streakCount, so the next correct answer starts a new streak.
     */
    public void finishQuestion(int position, boolean autoShowAnswer) {
        if (autoShowAnswer) {
            revealAnswer(position);
        }
        this.streakCount = 0;
    }

    /**
     * Shows the correct answer on a page already built, without grading it. The position must have
     * been instantiated, since its view is used without a null check. The method adds the question
     * to answeredMap if absent, marks correct options green for types 1 and 2, disables option
     * taps, fades the page in and scrolls 1000 ms later.
     */
    public void revealAnswer(int position) {
        View itemView = viewsByPosition.get(position);
        QuizQuestion question = questions.get(position);
        TextView optionAView = itemView.findViewById(R.id.tvOptionA);
        TextView optionBView = itemView.findViewById(R.id.tvOptionB);
        TextView optionCView = itemView.findViewById(R.id.tvOptionC);
        TextView optionDView = itemView.findViewById(R.id.tvOptionD);
        TextView optionEView = itemView.findViewById(R.id.tvOptionE);
        LinearLayout mainLayout = itemView.findViewById(R.id.llMain);
        CardView mainLayout1 = itemView.findViewById(R.id.cvMarkedd);
        TextView txt_card = itemView.findViewById(R.id.tvmarked);
        LinearLayout llmain = itemView.findViewById(R.id.llMain);
        TextView aText = itemView.findViewById(R.id.tvOptionALabel);
        TextView bText = itemView.findViewById(R.id.tvOptionBLabel);
        TextView cText = itemView.findViewById(R.id.tvOptionCLabel);
        TextView dText = itemView.findViewById(R.id.tvOptionDLabel);
        TextView eText = itemView.findViewById(R.id.tvOptionELabel);
        TextView optionAStatus = itemView.findViewById(R.id.tvOptionAStatus);
        TextView optionBStatus = itemView.findViewById(R.id.tvOptionBStatus);
        TextView optionCStatus = itemView.findViewById(R.id.tvOptionCStatus);
        TextView optionDStatus = itemView.findViewById(R.id.tvOptionDStatus);
        TextView optionEStatus = itemView.findViewById(R.id.tvOptionEStatus);
        TextView solutionText = itemView.findViewById(R.id.tvSolution);
        WebView solutionWebView = itemView.findViewById(R.id.wvSolution);
        TextView difficultyLevelText = itemView.findViewById(R.id.tvDifficultyLevel);
        submitButton = itemView.findViewById(R.id.tvSubmit);
        TapAwareLinearLayout optionA = itemView.findViewById(R.id.llOptionALayout);
        TapAwareLinearLayout optionB = itemView.findViewById(R.id.llOptionBLayout);
        TapAwareLinearLayout optionC = itemView.findViewById(R.id.llOptionCLayout);
        TapAwareLinearLayout optionD = itemView.findViewById(R.id.llOptionDLayout);
        TapAwareLinearLayout optionE = itemView.findViewById(R.id.llOptionELayout);
        LinearLayout solutionLayout = itemView.findViewById(R.id.llSolution);
        LinearLayout answerLayout = itemView.findViewById(R.id.llAnswer);
        LinearLayout printKaroLayout = itemView.findViewById(R.id.llOneTimeButtonLayout);
        LinearLayout attemptThisQuizLayout = itemView.findViewById(R.id.llPracticeButtonLayout);
        final TextView btnCheck = itemView.findViewById(R.id.btnCheck);
        final NestedScrollView scrollView = itemView.findViewById(R.id.scrollView);
        final LinearLayout llQuestionLayout = itemView.findViewById(R.id.llQuestionLayout);
        final TextView reportButton = itemView.findViewById(R.id.tvReportQues);
        // Reused as a holder for the green border resource in the switch below; its starting
        // position value is overwritten before use.
        int[] q_type = {position};
        if (hideMarks) {
            reportButton.setVisibility(View.VISIBLE);
        }
        // Enables pinch zoom without the on-screen zoom buttons on the solution WebView.
        if (!TextUtils.isEmpty(question.getSolution())) {
            solutionLayout.setVisibility(View.VISIBLE);
            if (solutionWebView != null) {
                solutionWebView.getSettings().setSupportZoom(true);
                solutionWebView.getSettings().setBuiltInZoomControls(true);
                solutionWebView.getSettings().setDisplayZoomControls(false);
                solutionWebView.setVisibility(View.VISIBLE);
                reportButton.setVisibility(View.VISIBLE);
            } else {
                solutionText.setVisibility(View.VISIBLE);
            }
        } else {
            solutionLayout.setVisibility(View.GONE);
        }
        // Revealing counts as answered: the question is stored unless its id is already present.
        if (!answeredMap.containsKey(question.getQuestionId())) {
            answeredMap.put(question.getQuestionId(), question);
        }
        btnCheck.setVisibility(View.GONE);
        attemptThisQuizLayout.setVisibility(View.VISIBLE);
        printKaroLayout.setVisibility(View.GONE);
        int type = question.getQuestionType();
        if (type != 1) {
            answerLayout.setVisibility(View.VISIBLE);
        }
        if (pageListener != null) {
            pageListener.onAnswerRevealed();
        }

        Typeface blackTypeface = this.blackTypeface;
        int backgroundColor = greenColor;
        // Only single and multiple choice are restyled. Types 3 to 5 get only the solution,
        // layouts and difficulty.
        switch (type) {
            case 1:
                q_type[0] = R.drawable.green_border;

                if ((question.getCorrectAnswer().contains("A") || question.getCorrectAnswer().contains("a"))) {
                    optionA.setBackgroundResource(q_type[0]);
                    optionAView.setTypeface(getAnswerTypeface(question.getOptionA()));
                    androidx.privacysandbox.ads.adservices.java.internal.a.m(optionAView, backgroundColor, aText, blackTypeface, backgroundColor);
                    optionA.setSelected(true);
                    optionAStatus.setText(R.string.correct_answer_without_emoji);
                    optionAStatus.setVisibility(View.VISIBLE);
                }
                if ((question.getCorrectAnswer().contains("B") || question.getCorrectAnswer().contains("b"))) {
                    optionB.setBackgroundResource(q_type[0]);
                    optionBView.setTypeface(getAnswerTypeface(question.getOptionB()));
                    androidx.privacysandbox.ads.adservices.java.internal.a.m(optionBView, backgroundColor, bText, blackTypeface, backgroundColor);
                    optionB.setSelected(true);
                    optionBStatus.setText(R.string.correct_answer_without_emoji);
                    optionBStatus.setVisibility(View.VISIBLE);
                }
                if ((question.getCorrectAnswer().contains("C") || question.getCorrectAnswer().contains("c"))) {
                    optionC.setBackgroundResource(q_type[0]);
                    optionCView.setTypeface(getAnswerTypeface(question.getOptionC()));
                    androidx.privacysandbox.ads.adservices.java.internal.a.m(optionCView, backgroundColor, cText, blackTypeface, backgroundColor);
                    optionC.setSelected(true);
                    optionCStatus.setText(R.string.correct_answer_without_emoji);
                    optionCStatus.setVisibility(View.VISIBLE);

                }
                if ((question.getCorrectAnswer().contains("D") || question.getCorrectAnswer().contains("d"))) {
                    optionD.setBackgroundResource(q_type[0]);
                    optionDView.setTypeface(getAnswerTypeface(question.getOptionD()));
                    androidx.privacysandbox.ads.adservices.java.internal.a.m(optionDView, backgroundColor, dText, blackTypeface, backgroundColor);
                    optionD.setSelected(true);
                    optionDStatus.setText(R.string.correct_answer_without_emoji);
                    optionDStatus.setVisibility(View.VISIBLE);
                }
                if ((question.getCorrectAnswer().contains("E") || question.getCorrectAnswer().contains("e"))) {
                    optionE.setBackgroundResource(q_type[0]);
                    optionEView.setTypeface(getAnswerTypeface(question.getOptionE()));
                    androidx.privacysandbox.ads.adservices.java.internal.a.m(optionEView, backgroundColor, eText, blackTypeface, backgroundColor);
                    optionE.setSelected(true);
                    optionEStatus.setText(R.string.correct_answer_without_emoji);
                    optionEStatus.setVisibility(View.VISIBLE);
                }
                break;

            case 2:
                q_type[0] = R.drawable.green_border;
                if ((question.getCorrectAnswer().contains("A") || question.getCorrectAnswer().contains("a"))) {
                    optionA.setBackgroundResource(q_type[0]);
                    optionAView.setTypeface(getAnswerTypeface(question.getOptionA()));
                    androidx.privacysandbox.ads.adservices.java.internal.a.m(optionAView, backgroundColor, aText, blackTypeface, backgroundColor);
                    optionA.setSelected(true);
                    optionAStatus.setText(R.string.correct_answer_without_emoji);
                    optionAStatus.setVisibility(View.VISIBLE);
                }
                if ((question.getCorrectAnswer().contains("B") || question.getCorrectAnswer().contains("b"))) {
                    optionB.setBackgroundResource(q_type[0]);
                    optionBView.setTypeface(getAnswerTypeface(question.getOptionB()));
                    androidx.privacysandbox.ads.adservices.java.internal.a.m(optionBView, backgroundColor, bText, blackTypeface, backgroundColor);
                    optionB.setSelected(true);
                    optionBStatus.setText(R.string.correct_answer_without_emoji);
                    optionBStatus.setVisibility(View.VISIBLE);
                }
                if ((question.getCorrectAnswer().contains("C") || question.getCorrectAnswer().contains("c"))) {
                    optionC.setBackgroundResource(q_type[0]);
                    optionCView.setTypeface(getAnswerTypeface(question.getOptionC()));
                    androidx.privacysandbox.ads.adservices.java.internal.a.m(optionCView, backgroundColor, cText, blackTypeface, backgroundColor);
                    optionC.setSelected(true);
                    optionCStatus.setText(R.string.correct_answer_without_emoji);
                    optionCStatus.setVisibility(View.VISIBLE);
                }
                if ((question.getCorrectAnswer().contains("D") || question.getCorrectAnswer().contains("d"))) {
                    optionD.setBackgroundResource(q_type[0]);
                    optionDView.setTypeface(getAnswerTypeface(question.getOptionD()));
                    androidx.privacysandbox.ads.adservices.java.internal.a.m(optionDView, backgroundColor, dText, blackTypeface, backgroundColor);
                    optionD.setSelected(true);
                    optionDStatus.setText(R.string.correct_answer_without_emoji);
                    optionDStatus.setVisibility(View.VISIBLE);
                }
                if ((question.getCorrectAnswer().contains("E") || question.getCorrectAnswer().contains("e"))) {
                    optionE.setBackgroundResource(q_type[0]);
                    optionEView.setTypeface(getAnswerTypeface(question.getOptionE()));
                    androidx.privacysandbox.ads.adservices.java.internal.a.m(optionEView, backgroundColor, eText, blackTypeface, backgroundColor);
                    optionE.setSelected(true);
                    optionEStatus.setText(R.string.correct_answer_without_emoji);
                    optionEStatus.setVisibility(View.VISIBLE);
                }

                // Multiple choice also re-bolds the user's picks. The selected answer must be
                // non-null here, because contains is called on it directly.
                final String s = question.getSelectedAnswer();

                if ((s.contains("A") || (s.contains("a")))) {
                    optionAView.setTypeface(getAnswerTypeface(question.getOptionA()));
                    aText.setTypeface(blackTypeface);
                    androidx.compose.animation.core.h0.m(activity, R.color.pure_black, aText, optionA, true);
                }
                if ((s.contains("B") || (s.contains("b")))) {
                    optionBView.setTypeface(getAnswerTypeface(question.getOptionB()));
                    bText.setTypeface(blackTypeface);
                    androidx.compose.animation.core.h0.m(activity, R.color.pure_black, bText, optionB, true);
                }
                if ((s.contains("C") || (s.contains("c")))) {
                    optionCView.setTypeface(getAnswerTypeface(question.getOptionC()));
                    cText.setTypeface(blackTypeface);
                    androidx.compose.animation.core.h0.m(activity, R.color.pure_black, cText, optionC, true);
                }
                if ((s.contains("D") || (s.contains("d")))) {
                    optionDView.setTypeface(getAnswerTypeface(question.getOptionD()));
                    dText.setTypeface(blackTypeface);
                    androidx.compose.animation.core.h0.m(activity, R.color.pure_black, dText, optionD, true);
                }
                if ((s.contains("E") || (s.contains("e")))) {
                    optionEView.setTypeface(getAnswerTypeface(question.getOptionE()));
                    eText.setTypeface(blackTypeface);
                    androidx.compose.animation.core.h0.m(activity, R.color.pure_black, eText, optionE, true);
                }

                optionA.setOnClickListener(null);
                optionB.setOnClickListener(null);
                optionC.setOnClickListener(null);
                optionD.setOnClickListener(null);
                optionE.setOnClickListener(null);

                break;
        }

        if (timedMode && question.getDifficultyLevel() != 0) {
            difficultyLevelText.setVisibility(View.VISIBLE);
            difficultyLevelText.setText(CommonUtil.Companion.getDifficultyLevelText
                    (question.getDifficultyLevel()));
            final int difficultyLevel = question.getDifficultyLevel();
            switch (difficultyLevel) {
                case 1:
                    difficultyLevelText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_level_easy, 0, 0, 0);
                    break;
                case 2:
                    difficultyLevelText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_level_medium, 0, 0, 0);
                    break;
                case 3:
                    difficultyLevelText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_level_hard, 0, 0, 0);
                    break;
            }
        } else {
            difficultyLevelText.setVisibility(View.GONE);
        }

        // Taps are cleared for every type, repeating the clearing already done for multiple
        // choice.
        optionA.setOnClickListener(null);
        optionB.setOnClickListener(null);
        optionC.setOnClickListener(null);
        optionD.setOnClickListener(null);
        optionE.setOnClickListener(null);

        // Fades llMain from alpha 0 to 1 over 400 ms to reveal the restyled page.
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(llmain, "alpha", 0f, 1f);
        fadeIn.setDuration(400);
        fadeIn.setInterpolator(new AccelerateDecelerateInterpolator());

        AnimatorSet animatorSet = new AnimatorSet();

        animatorSet.play(fadeIn);
        animatorSet.start();
        // Scrolls toward the question layout 1000 ms later, after the fade has finished.
        handler.postDelayed(new ScrollAfterShow(scrollView, llQuestionLayout), 1000);
    }

    /**
     * Starts a page's countdown. timer is a number of seconds as a string, so "30" runs 30000 ms.
     * Null or "0" hides the timer view and stores "0" in timerValue. A page not yet built, or
     * lacking the timer view, is ignored. Non-numeric text makes parseInt throw.
     */
    public void startCountdown(final int position, String timer) {
        View itemView = viewsByPosition.get(position);
        if (itemView == null || itemView.findViewById(R.id.tvCountDownTimer) == null)
            return;

        final TextView timeView = itemView.findViewById(R.id.tvCountDownTimer);

        if (timer == null || timer.equalsIgnoreCase("0")) {
            timeView.setVisibility(View.GONE);
            timerValue = "0";
        } else {
            timeView.setVisibility(View.VISIBLE);
            int seconds = Integer.parseInt(timer);
            // The timer receives the adapter, the page's timer view and the position.
            countDownTimer = new QuizCountDownTimer(this, seconds * 1000, timeView, position)
                    .start();
            // Both marks labels are hidden while a countdown runs.
            itemView.findViewById(R.id.tvMarksForCorrect).setVisibility(View.GONE);
            itemView.findViewById(R.id.tvMarksForIncorrect).setVisibility(View.GONE);
        }
    }

    /**
     * Callbacks to the hosting screen. The code here calls onAnswerRevealed after timed grading or
     * revealAnswer, and onSubmitClicked from the last page's submit card.
     */
    public interface QuizPageListener {
        void onAnswerRevealed();

        void onNavigationEnabled(boolean enabled);

        void onPageChanged(int nextPosition);

        void onSubmitClicked();

        void onQuestionReady();
    }
}
