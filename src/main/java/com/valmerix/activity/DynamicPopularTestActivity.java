/*
 * Requests two lists with the same token and apiKey parameters: marked-for-review questions
 * through MarkedReviewResolver and popular tests through an inline resolver. Each popular test
 * becomes a tappable row in llPopularTests. The popular-tests resolver increments loadedCallCount
 * on success and on failure alike. When the count reaches 2, it posts PopularTestRunnable to the
 * UI thread.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.valmerix.Course.ClickDispatcher;
import com.valmerix.databinding.ActivityDynamicPopularTestBinding;
import com.valmerix.datamodels.QuizQuestion;
import com.valmerix.datamodels.TestData;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Popular tests, each opening TestActivity, and the user's questions marked for review
 * (MarkedReviewResolver). The page shows once both lists have loaded.
 */
public class DynamicPopularTestActivity extends BaseActivity {
    public ActivityDynamicPopularTestBinding binding;
    public final ArrayList<QuizQuestion> markedQuestions = new ArrayList<>();
    public boolean hasMarkedQuestions;
    /** How many of the two lists have answered. */
    public int loadedCallCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDynamicPopularTestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(new ClickDispatcher(this, 3));
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(new UserCacheManager(this).getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        // One params object serves both requests. Its map becomes the request's parameters, and
        // its string form is handed to each resolver.
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getMarkedForReviewQuestions(params.toMap())
                .enqueue(new MarkedReviewResolver(this, this, params.toString()));
        RestClient.getApiService().getPopularTests(params.toMap()).enqueue(new ResponseResolver<List<TestData>>(this, "Test_Popular", params.toString()) {
            @Override
            public void success(List<TestData> tests) {
                for (TestData test : tests) {
                    TextView row = new TextView(DynamicPopularTestActivity.this);
                    // Padding is in pixels: 24 above and below each row, and none at the sides.
                    row.setPadding(0, 24, 0, 24);
                    row.setText(test.getQuizName());
                    // The lambda captures this row's test, so each row opens TestActivity with its
                    // own quizId and courseId.
                    row.setOnClickListener(view -> startActivity(new Intent(DynamicPopularTestActivity.this, TestActivity.class)
                            .putExtra("quizId", test.getQuizId())
                            .putExtra("courseId", test.getCourseId())));
                    binding.llPopularTests.addView(row);
                }
                ++loadedCallCount;
                // The check is for exactly 2, so only the answer that brings the count from 1 to 2
                // posts the page. If the count is 0 when this reply arrives, it becomes 1 and
                // nothing is shown yet.
                if (loadedCallCount == 2) {
                    runOnUiThread(new PopularTestRunnable(DynamicPopularTestActivity.this, 0));
                }
            }

            @Override
            public void failure(APIError error) {
                // A failed request still counts as answered, so a failure of this list does not
                // stop the page from showing; the page simply has no test rows.
                ++loadedCallCount;
                if (loadedCallCount == 2) {
                    runOnUiThread(new PopularTestRunnable(DynamicPopularTestActivity.this, 0));
                }
            }
        });
    }
}
