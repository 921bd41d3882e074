/*
 * Runs one test on a view pager that cannot be swiped, with next, previous and submit buttons.
 * Unless the screen opens for marked questions, onCreate asks the backend to start the quiz. The
 * answer fills in the quiz ids and the questions, plus a whole-test countdown when the test is an
 * exam with a duration. QuizPagerAdapter reports back through the QuizPageListener methods. An
 * exam submit posts the chosen answers with the time taken and opens TestResultActivity, while a
 * marked-question review only counts right answers in a toast. Both kinds of timer are cancelled
 * in onDestroy.
 */
package com.valmerix.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmerix.R;
import com.valmerix.adapter.QuizPagerAdapter;
import com.valmerix.databinding.ActivityTestBinding;
import com.valmerix.datamodels.QuizQuestion;
import com.valmerix.datamodels.TestData;
import com.valmerix.datamodels.TestResult;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Taking a test. A test named by quizId is taken as an exam: answers are kept, the whole test may
 * have a time limit, and the backend grades it on submit. A chapter's practice test
 * (isFromPracticeTest) checks each answer as it is given, question by question against a countdown.
 * Questions marked for review (isForMarkedQuestions, markedQuesList) are checked one by one.
 * Submitting opens TestResultActivity with the score.
 */
public class TestActivity extends BaseActivity implements QuizPagerAdapter.QuizPageListener {
    public ActivityTestBinding binding;
    public NonSwipeableViewPager viewPager;
    public QuizPagerAdapter questionAdapter;
    public FirebaseAnalytics firebaseAnalytics;
    public AlertDialog submitDialog;
    /** The whole test's time limit, when it has one. */
    public CountDownTimer timer;
    /**
     * Both are wall-clock millis. startTime is set when the questions are shown and endTime at
     * submit or timeout; their difference is sent as the time taken.
     */
    public long startTime;
    public long endTime;
    public ArrayList<QuizQuestion> questions = new ArrayList<>();
    /**
     * Handed to the pager adapter each time it is built; this class only creates the map.
     */
    public final HashMap<String, QuizQuestion> answeredQuestions = new HashMap<>();
    /**
     * Empty until the start-quiz answer arrives; on the marked-questions path it is still empty
     * when the adapter is built.
     */
    public String quizId = "";
    public String quizName = "";
    public String quizGuid = "";
    public String courseId = "";
    public String subCourseId = "";
    public boolean isFromPracticeTest;
    public boolean isForMarkedQuestions;
    /**
     * Comes from the start-quiz answer, so it stays zero on the marked-questions path.
     */
    private int secondsPerQuestion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewPager = binding.viewPager;
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Intent intent = getIntent();
        isFromPracticeTest = intent.getBooleanExtra("isFromPracticeTest", false);
        isForMarkedQuestions = intent.getBooleanExtra("isForMarkedQuestions", false);
        // A missing extra becomes an empty string rather than null, so the result screen's
        // subCourseId extra has a value.
        subCourseId = intent.getStringExtra("subCourseId") == null ? "" : intent.getStringExtra("subCourseId");
        binding.ivBackButton.setOnClickListener(view -> finish());
        // ViewPager clamps an index past either end, so these buttons need no bounds check.
        binding.tvNext.setOnClickListener(view -> viewPager.setCurrentItem(viewPager.getCurrentItem() + 1));
        binding.ivPrevious.setOnClickListener(view -> viewPager.setCurrentItem(viewPager.getCurrentItem() - 1));
        binding.ivSubmit.setOnClickListener(view -> onSubmitClicked());
        // Marked questions arrive as JSON in the intent, so no backend call is made and the quiz
        // ids keep their empty defaults.
        if (isForMarkedQuestions) {
            ArrayList<QuizQuestion> marked = new Gson().fromJson(intent.getStringExtra("markedQuesList"),
                    new TypeToken<ArrayList<QuizQuestion>>() {}.getType());
            showQuestions(marked);
            return;
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(new UserCacheManager(this).getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(intent.getStringExtra("quizId"), "quizId");
        // The untyped get is used, so the extra may be of any type; with no extras at all, null is
        // added.
        builder.add(intent.getExtras() == null ? null : intent.getExtras().get("ChapterIdPracticeTest"), "ChapterId");
        builder.add(intent.getStringExtra("courseId"), "CourseID");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().startQuiz(params.toMap()).enqueue(new ResponseResolver<TestData>(this, true, true, "Test_StartQuiz", params.toString()) {
            @Override
            public void success(TestData test) {
                quizId = test.getQuizId();
                quizName = test.getQuizName();
                // An empty or null guid or course id is stored as "", so those two result extras
                // are never null.
                quizGuid = TextUtils.isEmpty(test.getQuizGuid()) ? "" : test.getQuizGuid();
                courseId = TextUtils.isEmpty(test.getCourseId()) ? "" : test.getCourseId();
                secondsPerQuestion = test.getSecondsPerQuestion();
                showQuestions(test.getQuestions());
                // Only an exam with a positive duration gets the whole-test timer; a practice test
                // uses the per-question countdown instead.
                if (!isFromPracticeTest && test.getDuration() > 0) {
                    startTimer(test.getDuration());
                }
            }

            @Override
            public void failure(APIError error) {
                finish();
            }
        });
    }

    private void showQuestions(ArrayList<QuizQuestion> list) {
        questions = list;
        // The adapter is rebuilt on each call and shares answeredQuestions with this screen;
        // submitOnLast is set only for practice tests.
        questionAdapter = new QuizPagerAdapter(false, this, questions, isFromPracticeTest, quizId, false,
                answeredQuestions, isForMarkedQuestions, true, null);
        questionAdapter.pageListener = this;
        questionAdapter.submitOnLast = isFromPracticeTest;
        viewPager.setAdapter(questionAdapter);
        // The clock starts when the questions appear, so the time spent loading the quiz is not
        // counted.
        startTime = System.currentTimeMillis();
        if (isFromPracticeTest) {
            // Each page selection restarts the adapter's countdown for that page, with
            // secondsPerQuestion passed as text.
            viewPager.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    questionAdapter.startCountdown(position, String.valueOf(secondsPerQuestion));
                }
            });
            // ViewPager does not call onPageSelected for the first page, so the first countdown is
            // posted to run after the pager lays out.
            viewPager.post(() -> questionAdapter.startCountdown(0, String.valueOf(secondsPerQuestion)));
        }
    }

    private void startTimer(int seconds) {
        binding.tvTimeLeft.setVisibility(View.VISIBLE);
        // Ticks once a second; with 125 seconds left, 125/60 = 2 and 125%60 = 5, so the text reads
        // 02:05.
        timer = new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisLeft) {
                long left = millisLeft / 1000;
                binding.tvTimeLeft.setText(String.format("%02d:%02d", left / 60, left % 60));
            }

            @Override
            public void onFinish() {
                // When time runs out the test submits itself from the current page, timed the same
                // way as a manual submit.
                endTime = System.currentTimeMillis();
                submitTest(endTime - startTime, getString(R.string.submitting), viewPager.getCurrentItem());
            }
        }.start();
    }

    /** Sends the answers; the backend grades them and the result screen opens with the score. */
    public void submitTest(long timeTaken, String message, int position) {
        // Only questions with a non-empty selected answer are sent, keyed by question id, as one
        // JSON object.
        Map<String, String> answers = new HashMap<>();
        for (QuizQuestion question : questions) {
            if (!TextUtils.isEmpty(question.getSelectedAnswer())) {
                answers.put(question.getQuestionId(), question.getSelectedAnswer());
            }
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(new UserCacheManager(this).getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(quizId, "quizId");
        builder.add(new Gson().toJson(answers), "answers");
        // Milliseconds become whole seconds, rounded down: 90500 ms is sent as 90.
        builder.add(timeTaken / 1000, "timeTaken");
        CommonParams params = new CommonParams(builder);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        RestClient.getApiService().submitTest(params.toMap()).enqueue(new ResponseResolver<TestResult>(this, true, true, "Test_EndTest", params.toString()) {
            @Override
            public void success(TestResult result) {
                Bundle bundle = new Bundle();
                bundle.putString("courseId", courseId);
                bundle.putString("subCourseId", subCourseId);
                bundle.putString("quizId", quizId);
                bundle.putString("quizGuid", quizGuid);
                bundle.putString("quizName", quizName);
                bundle.putBoolean("showPopup", true);
                // The result screen fetches the score itself from quizId; finishing here keeps the
                // test out of the back stack.
                startActivity(new Intent(TestActivity.this, TestResultActivity.class).putExtras(bundle));
                finish();
            }
        });
    }

    @Override
    public void onSubmitClicked() {
        firebaseAnalytics.logEvent("TestScr_submitScr_view", null);
        // A review is not submitted. Questions with attempt status 5 are counted as right, and the
        // screen closes after the toast.
        if (isForMarkedQuestions) {
            int right = 0;
            for (QuizQuestion question : questions) {
                if (question.getAttemptStatus() == 5) right++;
            }
            Toast.makeText(this, right + " of " + questions.size() + " answered right", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // Exams and practice tests confirm first, showing the answered count over the total, for
        // example "7 of 10 questions answered".
        submitDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.submit_test)
                .setMessage(answeredCount() + " of " + questions.size() + " questions answered")
                .setPositiveButton(R.string.submit_test, (dialog, which) -> {
                    if (timer != null) {
                        timer.cancel();
                    }
                    endTime = System.currentTimeMillis();
                    firebaseAnalytics.logEvent("TestScr_submitScr_submit_btn_click", null);
                    submitTest(endTime - startTime, getString(R.string.submitting), viewPager.getCurrentItem());
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
        // getButton returns a button only after show(), so the cancel listener is replaced here,
        // making cancel run SwitchClickListener kind 2 rather than just dismissing.
        submitDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new SwitchClickListener(this, 2));
    }

    /**
     * Counts the same non-empty selected answers that submitTest sends.
     */
    private int answeredCount() {
        int count = 0;
        for (QuizQuestion question : questions) {
            if (!TextUtils.isEmpty(question.getSelectedAnswer())) count++;
        }
        return count;
    }

    @Override
    public void onAnswerRevealed() {
        // Recounts over all questions on each reveal: status 5 counts as correct, 55 as wrong, and
        // any other status as neither.
        int right = 0;
        int wrong = 0;
        for (QuizQuestion question : questions) {
            if (question.getAttemptStatus() == 5) right++;
            if (question.getAttemptStatus() == 55) wrong++;
        }
        binding.tvCorrectIncorrect.setText(right + " correct, " + wrong + " wrong");
    }

    @Override
    public void onNavigationEnabled(boolean enabled) {
        binding.tvNext.setEnabled(enabled);
    }

    @Override
    public void onPageChanged(int nextPosition) {
        // Lets the adapter move the pager itself.
        viewPager.setCurrentItem(nextPosition);
    }

    @Override
    public void onQuestionReady() {
    }

    @Override
    protected void onDestroy() {
        // Cancels both the whole-test timer and the adapter's per-question countdown, so neither
        // keeps running after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        if (questionAdapter != null && questionAdapter.countDownTimer != null) {
            questionAdapter.countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
