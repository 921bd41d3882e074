/*
 * Picker for choosing a test to share in a class, set up like the other attach screens but held in
 * a HowThisWorksBinding whose fields carry unrelated names. onCreate binds the views, reads the
 * class id, and fills two tabs: tests attempted by the user and tests from the user's courses.
 * Search opens ClassAttachSearchActivity, and a RESULT_OK from it is passed up before this screen
 * finishes.
 */
package com.valmerix.leaderboardgroupchat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.activity.ClickListener;
import com.valmerix.adapter.ClassPagerAdapter;
import com.valmerix.databinding.HowThisWorksBinding;
import com.valmerix.databinding.LayoutToolbarBinding;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CustomTabLayout;
import com.google.android.play.core.assetpacks.b0;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AttachTestActivity extends AppCompatActivity {

	/**
	 * The casts in this file show which field is which: cancelText is the search EditText,
	 * shareWithFriendText the toolbar binding, valueFeedbackText the ViewPager and okGotItText the
	 * tab layout.
	 */
	public HowThisWorksBinding binding;
    public static final int DEFAULT_VALUE=0;
    /**
     * 0 until onCreate reads classId from the intent, and 0 if that key is absent.
     */
    public int classId = DEFAULT_VALUE;
    public FirebaseAnalytics firebaseAnalytics;

    /**
     * Reads the query via O.g from cancelText, the search field, and does nothing for empty or
     * null text. Otherwise it sends type 2, the class id and request code 683.
     */
    public static void startSearch(AttachTestActivity activity) {
        String textSearched = androidx.appcompat.widget.O.g((EditText) activity.binding.cancelText);
        if (!TextUtils.isEmpty(textSearched)) {
            Bundle bundle = new Bundle();
            bundle.putString("query", textSearched);
            bundle.putInt("type", 2);
            bundle.putInt("classId", activity.classId);
            Intent intent = new Intent(activity, ClassAttachSearchActivity.class);
            intent.putExtras(bundle);
            activity.startActivityForResult(intent, 683);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Same request code as in startSearch; only a confirmed search result closes this picker
        // with RESULT_OK, and the returned data is not passed on.
        if (requestCode == 683 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        CommonUtil.Companion.setupActivity(this);

        // The layout is inflated detached; setContentView installs its root once every required
        // view is found.
        View inflate = getLayoutInflater().inflate(LayoutIds.activity_attach_test, (ViewGroup) null, false);
        // Lookups are nested so each runs only if the one before succeeded; i tracks the id being
        // checked so the exception at the end names it.
        int i = ViewIds.etSearch;
        EditText etSearch = (EditText) b0.h(i, inflate);
        if (etSearch != null) {
            i = ViewIds.ivSearch2;
            ImageView ivSearch = (ImageView) b0.h(i, inflate);
            if (ivSearch != null) {
                i = ViewIds.tabs;
                CustomTabLayout tabs = (CustomTabLayout) b0.h(i, inflate);
                if (tabs != null) {
                    i = ViewIds.toolbar;
                    View toolbar = b0.h(i, inflate);
                    if (toolbar != null) {
                        LayoutToolbarBinding layoutToolbar = LayoutToolbarBinding.bind(toolbar);
                        i = ViewIds.viewPager;
                        ViewPager viewPager = (ViewPager) b0.h(i, inflate);
                        if (viewPager != null) {
                            binding = new HowThisWorksBinding((LinearLayout) inflate, etSearch, ivSearch, tabs, layoutToolbar, viewPager, 0);
                            setContentView((LinearLayout) inflate);
                            // getExtras is used unchecked, so callers must launch this activity
                            // with extras present.
                            classId = getIntent().getExtras().getInt("classId", DEFAULT_VALUE);
                            firebaseAnalytics = FirebaseAnalytics.getInstance(this);
                            ((LayoutToolbarBinding) binding.shareWithFriendText).tvTitle.setText("Select a Test to share");
                            ((LayoutToolbarBinding) binding.shareWithFriendText).backButton.setVisibility(View.VISIBLE);
                            ((LayoutToolbarBinding) binding.shareWithFriendText).backButton.setOnClickListener(new ClickListener(this, 9));
                            FragmentManager supportFragmentManager = getSupportFragmentManager();

                            ClassPagerAdapter pagerAdapter = new ClassPagerAdapter(supportFragmentManager);

                            // Attempted by Me is added first, so it is the first tab; both
                            // fragments get their own Bundle with the class id.
                            int lambdaVari0 = classId;
                            Fragment greatestMistakesFragment = new AttemptedTestsFragment();
                            Bundle bundle = new Bundle();
                            bundle.putInt("classId", lambdaVari0);
                            greatestMistakesFragment.setArguments(bundle);
                            pagerAdapter.addFragment(greatestMistakesFragment, "Attempted by Me");

                            int lambdaVari1 = classId;
                            Fragment greatestIdeasFragment = new EnrolledTestsFragment();
                            Bundle bundle1 = new Bundle();
                            bundle1.putInt("classId", lambdaVari1);
                            greatestIdeasFragment.setArguments(bundle1);
                            pagerAdapter.addFragment(greatestIdeasFragment, "From My Courses");

                            ((ViewPager) binding.valueFeedbackText).setAdapter(pagerAdapter);
                            ((ViewPager) binding.valueFeedbackText).setPageTransformer(false, new AttachTestPageTransformer());
                            ((ViewPager) binding.valueFeedbackText).addOnPageChangeListener(new AttachTestPageListener(this));
                            ((CustomTabLayout) binding.okGotItText).setupWithViewPager((ViewPager) binding.valueFeedbackText);

                            // thumbImage is wired to start the search on tap, as the keyboard
                            // search action below also does.
                            binding.thumbImage.setOnClickListener(view -> startSearch(AttachTestActivity.this));
                            ((EditText) binding.cancelText).setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                @Override
                                public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                    // Returns true only for IME_ACTION_SEARCH, consuming that
                                    // action; any other action is left to default handling.
                                    if(actionId == EditorInfo.IME_ACTION_SEARCH){
                                        startSearch(AttachTestActivity.this);
                                        return true;
                                    }return false;
                                }
                            });
                            // Leaving here skips the throw, which runs only when a lookup came
                            // back null.
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
