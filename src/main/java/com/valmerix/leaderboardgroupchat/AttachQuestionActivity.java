/*
 * Picker for choosing a question to share in a class. onCreate binds the views by hand, takes the
 * class id from the intent, and shows two tabs, questions asked by the user and questions answered
 * by the user, with each fragment receiving the class id. Searching hands the query to
 * ClassAttachSearchActivity; a RESULT_OK from there is passed up and this screen finishes.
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
import com.valmerix.StringIds;
import com.valmerix.ViewIds;
import com.valmerix.activity.ToolbarClickListener;
import com.valmerix.adapter.ClassPagerAdapter;
import com.valmerix.databinding.LayoutToolbarBinding;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CustomTabLayout;
import com.google.android.play.core.assetpacks.b0;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AttachQuestionActivity extends AppCompatActivity {

	public com.valmerix.databinding.ActivityAttachQuestionBinding binding;
    public static final int DEFAULT_VALUE=0;
    /**
     * Set in onCreate from the intent and 0 when absent; read by startSearch and by the tab
     * fragments' arguments.
     */
    public int classId = DEFAULT_VALUE;
    public FirebaseAnalytics firebaseAnalytics;

    /**
     * Runs only for non-empty text from O.g. The request carries type 3 and the class id, and
     * request code 6434 ties the result back to onActivityResult.
     */
    public static void startSearch(AttachQuestionActivity activity) {
        String textSearched = androidx.appcompat.widget.O.g((EditText) activity.binding.etSearch);
        if (!TextUtils.isEmpty(textSearched)) {
            Bundle bundle = new Bundle();
            bundle.putString("query", textSearched);
            bundle.putInt("type", 3);
            bundle.putInt("classId", activity.classId);
            Intent intent = new Intent(activity, ClassAttachSearchActivity.class);
            intent.putExtras(bundle);
            activity.startActivityForResult(intent, 6434);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A match on 6434 with RESULT_OK means a pick was made in the search screen, so this
        // picker returns RESULT_OK without data and closes; a cancel leaves it open.
        if (requestCode == 6434 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        CommonUtil.Companion.setupActivity(this);

        // No parent is given and nothing is attached here; the root is installed later by
        // setContentView.
        View inflate = getLayoutInflater().inflate(LayoutIds.activity_attach_question, (ViewGroup) null, false);
        // i is reassigned before every lookup so the final throw can report which required view
        // was missing; the nested null checks stop at the first miss.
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
                            binding = new com.valmerix.databinding.ActivityAttachQuestionBinding((LinearLayout) inflate, etSearch, ivSearch, tabs, layoutToolbar, viewPager, 0);
                            setContentView((LinearLayout) inflate);
                            // Assumes the intent has extras, since getExtras is used without a
                            // null check; 0 is used if classId is absent.
                            classId = getIntent().getExtras().getInt("classId", DEFAULT_VALUE);
                            firebaseAnalytics = FirebaseAnalytics.getInstance(this);
                            ((LayoutToolbarBinding) binding.toolbar).tvTitle.setText(StringIds.select_a_question_to_share);
                            ((LayoutToolbarBinding) binding.toolbar).backButton.setVisibility(View.VISIBLE);
                            FragmentManager supportFragmentManager = getSupportFragmentManager();

                            // Tab order follows addFragment order, Asked by Me then Answered by
                            // Me, and each fragment gets a separate Bundle with the same class id.
                            ClassPagerAdapter pagerAdapter = new ClassPagerAdapter(supportFragmentManager);

                            int lambdaVari0 = classId;
                            Fragment greatestMistakesFragment = new ClassQuestionsFragment();
                            Bundle bundle = new Bundle();
                            bundle.putInt("classId", lambdaVari0);
                            greatestMistakesFragment.setArguments(bundle);
                            pagerAdapter.addFragment(greatestMistakesFragment, "Asked by Me");

                            int lambdaVari2 = classId;
                            Fragment allYourQuestionsFragment = new ClassAnswersFragment();
                            Bundle bundle2 = new Bundle();
                            bundle2.putInt("classId", lambdaVari2);
                            allYourQuestionsFragment.setArguments(bundle2);
                            pagerAdapter.addFragment(allYourQuestionsFragment, "Answered by Me");

                            ((ViewPager) binding.viewPager).setAdapter(pagerAdapter);
                            ((ViewPager) binding.viewPager).setPageTransformer(false, new AttachQuestionPageTransformer());
                            ((ViewPager) binding.viewPager).addOnPageChangeListener(new AttachQuestionPageListener(this));
                            ((CustomTabLayout) binding.tabs).setupWithViewPager((ViewPager) binding.viewPager);

                            ((LayoutToolbarBinding) binding.toolbar).backButton.setOnClickListener(new ToolbarClickListener(this, 8));
                            ((ImageView) binding.ivSearch2).setOnClickListener(view -> startSearch(AttachQuestionActivity.this));
                            ((EditText) binding.etSearch).setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                // Consumes only the search action; returning false lets the
                                // EditText treat other actions normally.
                                @Override
                                public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                    if(actionId == EditorInfo.IME_ACTION_SEARCH){
                                        startSearch(AttachQuestionActivity.this);
                                        return true;
                                    }return false;
                                }
                            });
                            // Normal exit; the throw after the nested blocks runs only if a lookup
                            // returned null.
                            return;
                        }
                    }
                }
            }
        }
        // getResourceName turns the id left in i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
