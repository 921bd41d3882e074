/*
 * Shows one class test's details: a toolbar titled with the test name, an average-data card, and a
 * tab layout tied to a ViewPager. onCreate binds the layout, reads TestGuid, testName and classId
 * from the Intent, and enqueues a test-details request. ClassTestDetailsResolver stores the result
 * in TestDetailViewModel, and TestDetailsObserver, registered right after, receives it. Leaving by
 * back always returns RESULT_OK.
 */
package com.valmerix.leaderboardgroupchat;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.databinding.ActivityTestDetailTableBinding;
import com.valmerix.databinding.LayoutAvgTestDataBinding;
import com.valmerix.databinding.LayoutToolbarBinding;
import com.valmerix.datamodels.ClassTestDetails;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CustomTabLayout_Stolzl;
import com.valmerix.util.UserCacheManager;
import com.google.android.play.core.assetpacks.b0;
import com.google.firebase.analytics.FirebaseAnalytics;

import retrofit2.Call;

public class TestDetailTableActivity extends AppCompatActivity implements View.OnClickListener {

    public String testGuid;
    public int classId;
    public TestDetailViewModel viewModel;
    public ClassTestDetails classTestDetails;
    public String testName;
    public final String[] tabTitles = new String[]{
            "Top Scorers", "Top Accuracy", "Low Performing"
    };
    public static final int REQUEST_NONE = 0;
    public ActivityTestDetailTableBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.setupActivity(this);
        // The event is logged on each onCreate, so recreation, such as after rotation, logs it
        // again.
        FirebaseAnalytics.getInstance(this).logEvent("gp_test_view", null);
        View root = getLayoutInflater().inflate(LayoutIds.activity_test_detail_table, null, false);
        // Bind the layout's views; a missing view ends in one of the exceptions below
        int missingId;
        // There are two nested labeled blocks: missingId tracks lookups in the root layout, and
        // avgMissingId tracks lookups inside ll_avgTestData. Each ID is set before its check, so
        // the matching exception names the view that was null.
        bindViews:
        {
            missingId = ViewIds.label_leaderboard;
            // The label is checked for presence only and is not kept in the binding.
            if ((TextView) b0.h(missingId, root) == null) break bindViews;
            missingId = ViewIds.ll_avgTestData;
            View avgTestDataView = b0.h(missingId, root);
            if (avgTestDataView == null) break bindViews;
            int avgMissingId;
            // A break from this inner block throws with avgMissingId, resolved against the
            // average-data view. A break of bindViews from inside it skips that throw and reaches
            // the outer one with missingId.
            bindAvgTestData:
            {
                avgMissingId = ViewIds.mCardViewStudents;
                if ((CardView) b0.h(avgMissingId, avgTestDataView) == null) break bindAvgTestData;
                avgMissingId = ViewIds.tvAvgAccuracy;
                TextView tvAvgAccuracy = (TextView) b0.h(avgMissingId, avgTestDataView);
                if (tvAvgAccuracy == null) break bindAvgTestData;
                avgMissingId = ViewIds.tvAvgTime;
                TextView tvAvgTime = (TextView) b0.h(avgMissingId, avgTestDataView);
                if (tvAvgTime == null) break bindAvgTestData;
                avgMissingId = ViewIds.tvQuestions;
                TextView tvQuestions = (TextView) b0.h(avgMissingId, avgTestDataView);
                if (tvQuestions == null) break bindAvgTestData;
                avgMissingId = ViewIds.tvStudent;
                TextView tvStudent = (TextView) b0.h(avgMissingId, avgTestDataView);
                if (tvStudent == null) break bindAvgTestData;
                LayoutAvgTestDataBinding avgTestData = new LayoutAvgTestDataBinding((LinearLayout) avgTestDataView,
                        tvAvgAccuracy, tvAvgTime, tvQuestions, tvStudent);
                // The remaining root views are looked up inside the inner block because the
                // binding below needs avgTestData.
                missingId = ViewIds.mViewPager;
                ViewPager viewPager = (ViewPager) b0.h(missingId, root);
                if (viewPager == null) break bindViews;
                missingId = ViewIds.tabs;
                CustomTabLayout_Stolzl tabs = (CustomTabLayout_Stolzl) b0.h(missingId, root);
                if (tabs == null) break bindViews;
                missingId = ViewIds.toolbar;
                View toolbarView = b0.h(missingId, root);
                if (toolbarView == null) break bindViews;
                // The toolbar has its own binding class, built from the found view rather than
                // checked field by field here.
                LayoutToolbarBinding toolbar = LayoutToolbarBinding.bind(toolbarView);
                RelativeLayout rootLayout = (RelativeLayout) root;
                binding = new ActivityTestDetailTableBinding(rootLayout, avgTestData, viewPager, tabs, toolbar, 0);
                setContentView(rootLayout);
                // classId falls back to -1 when the extra is absent, and testName becomes the
                // toolbar title.
                testGuid = getIntent().getStringExtra("TestGuid");
                testName = getIntent().getStringExtra("testName");
                classId = getIntent().getIntExtra("classId", -1);
                viewModel = new ViewModelProvider(this).get(TestDetailViewModel.class);
                ((LayoutToolbarBinding) binding.toolbar).backButton.setVisibility(View.VISIBLE);
                ((LayoutToolbarBinding) binding.toolbar).ivMore.setVisibility(View.GONE);
                ((LayoutToolbarBinding) binding.toolbar).tvTitle.setText(testName);

                ((LayoutToolbarBinding) binding.toolbar).ivMore.setOnClickListener(this);
                ((LayoutToolbarBinding) binding.toolbar).backButton.setOnClickListener(this);
                ((LayoutToolbarBinding) binding.toolbar).secondaryButton.setOnClickListener(this);

                // cacheManager has to be assigned before getToken is read for the request.
                viewModel.cacheManager = new UserCacheManager(this);
                CommonParams.Builder builder = new CommonParams.Builder();
                // Parameters go in as value then name. The request carries the test's GUID and
                // class ID along with the token.
                builder.add("YOUR_API_KEY", "apiKey");
                builder.add(viewModel.cacheManager.getToken(), "token");
                builder.add(testGuid, "TestGuid");
                builder.add(classId, "classId");
                CommonParams commonParams = new CommonParams(builder);
                String.valueOf(classId);
                viewModel.cacheManager.getToken();
                Call<ClassTestDetails> call = RestClient.getService().getClassTestDetails(commonParams.getParams());
                // The call is asynchronous. The resolver sets viewModel.classTestDetails, and
                // LiveData delivers it to the observer registered next once the activity is
                // started.
                call.enqueue(new ClassTestDetailsResolver(viewModel, this, commonParams.toString()));
                viewModel.classTestDetails.observe(this, new TestDetailsObserver(this));
                ((CustomTabLayout_Stolzl) binding.tabLayout).setupWithViewPager((ViewPager) binding.viewPager);
                // Normal exit; the throws below run only after a break.
                return;
            }
            // Reached only by breaking bindAvgTestData, that is, a missing view inside the
            // average-data layout.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(avgTestDataView.getResources().getResourceName(avgMissingId)));
        }
        // Reached by breaking bindViews, either from the outer block or from the root lookups
        // inside the inner one.
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(missingId)));
    }


    @Override
    public final void onBackPressed() {
        // Always reports RESULT_OK to the caller whenever the screen is left by back.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onClick(View view) {
        // Only the ivBackButton ID is handled. Clicks from the other toolbar views registered in
        // onCreate do nothing here unless they carry that ID.
        if (view.getId() == ViewIds.ivBackButton) {
            onBackPressed();
        }
    }

}
