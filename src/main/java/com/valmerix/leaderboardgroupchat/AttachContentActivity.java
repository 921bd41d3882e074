/*
 * Picker screen for choosing a doc or video to share in a class. onCreate builds the view
 * hierarchy by hand, reads the class id from the launching intent, and fills a two-tab pager whose
 * fragments each receive that id. A search, started from the icon or the keyboard's search key,
 * opens ClassAttachSearchActivity for a result; when that returns RESULT_OK, this screen passes
 * RESULT_OK on to its own caller and closes.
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

import com.valmerix.Course.ViewAllClickListener;
import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.adapter.ClassPagerAdapter;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CustomTabLayout;
import com.google.android.play.core.assetpacks.b0;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AttachContentActivity extends AppCompatActivity {

	public com.valmerix.databinding.ActivityAttachContentBinding binding;
    public static final int DEFAULT_VALUE=0;
    /**
     * Class the picked content is for; stays 0 when the intent lacks the classId key.
     */
    public int classId = DEFAULT_VALUE;
    public FirebaseAnalytics firebaseAnalytics;

    /**
     * Builds the search request only when the text from O.g is non-empty, and null also counts as
     * empty. It tags the request with type 1 and the class id and uses request code 683, which
     * onActivityResult matches.
     */
    public static void startSearch(AttachContentActivity activity) {
        String textSearched = androidx.appcompat.widget.O.g((EditText) activity.binding.etSearch);
        if (!TextUtils.isEmpty(textSearched)) {
            Bundle bundle = new Bundle();
            bundle.putString("query", textSearched);
            bundle.putInt("type", 1);
            bundle.putInt("classId", activity.classId);
            Intent intent = new Intent(activity, ClassAttachSearchActivity.class);
            intent.putExtras(bundle);
            activity.startActivityForResult(intent, 683);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: any other request code or a cancelled search leaves this screen
        // open. Only the result code is passed on; the returned data is not forwarded.
        if (requestCode == 683 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        CommonUtil.Companion.setupActivity(this);

        // Inflated with a null parent and attachToRoot false, so the root LinearLayout is
        // installed by setContentView below rather than attached here.
        View inflate = getLayoutInflater().inflate(LayoutIds.activity_attach_content, (ViewGroup) null, false);
        // Each lookup runs only after the one before succeeds. i always holds the id last tried,
        // so when one comes back null, control drops to the throw at the end, which names that
        // id's resource.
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
                        com.valmerix.databinding.LayoutToolbarBinding layoutTest = com.valmerix.databinding.LayoutToolbarBinding.bind(toolbar);
                        i = ViewIds.viewPager;
                        ViewPager viewPager = (ViewPager) b0.h(i, inflate);
                        if (viewPager != null) {
                            binding = new com.valmerix.databinding.ActivityAttachContentBinding((LinearLayout) inflate, etSearch, ivSearch, tabs, layoutTest, viewPager);
                            setContentView((LinearLayout) inflate);
                            // getExtras is dereferenced directly, so the launching intent must
                            // carry extras; a missing classId key gives DEFAULT_VALUE.
                            classId = getIntent().getExtras().getInt("classId", DEFAULT_VALUE);
                            firebaseAnalytics = FirebaseAnalytics.getInstance(this);
                            binding.toolbar.tvTitle.setText("Select a Doc/Video to share");
                            binding.toolbar.backButton.setVisibility(View.VISIBLE);
                            FragmentManager supportFragmentManager = getSupportFragmentManager();

                            ClassPagerAdapter pagerAdapter = new ClassPagerAdapter(supportFragmentManager);

                            // Each fragment gets its own Bundle holding the class id, and tabs
                            // appear in the order addFragment is called, with Recently Viewed
                            // first.
                            int lambdaVari0 = classId;
                            Fragment greatestMistakesFragment = new RecentlyViewedFragment();
                            Bundle bundle = new Bundle();
                            bundle.putInt("classId", lambdaVari0);
                            greatestMistakesFragment.setArguments(bundle);
                            pagerAdapter.addFragment(greatestMistakesFragment, "Recently Viewed");

                            int lambdaVari1 = classId;
                            Fragment greatestIdeasFragment = new SavedListFragment();
                            Bundle bundle1 = new Bundle();
                            bundle1.putInt("classId", lambdaVari1);
                            greatestIdeasFragment.setArguments(bundle1);
                            pagerAdapter.addFragment(greatestIdeasFragment, "Saved List");

                            ((ViewPager) binding.viewPager).setAdapter(pagerAdapter);
                            ((ViewPager) binding.viewPager).setPageTransformer(false, new AttachContentPageTransformer());
                            ((ViewPager) binding.viewPager).addOnPageChangeListener(new AttachContentPageListener(this));
                            ((CustomTabLayout) binding.tabs).setupWithViewPager((ViewPager) binding.viewPager);

                            binding.toolbar.backButton.setOnClickListener(new ViewAllClickListener(this, 11));
                            ((ImageView) binding.ivSearch2).setOnClickListener(view -> startSearch(AttachContentActivity.this));
                            ((EditText) binding.etSearch).setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                @Override
                                public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                    // Only the IME search action runs the search and consumes the
                                    // event; other actions return false so default handling
                                    // continues.
                                    if(actionId == EditorInfo.IME_ACTION_SEARCH){
                                        startSearch(AttachContentActivity.this);
                                        return true;
                                    }return false;
                                }
                            });
                            // Returning here skips the throw below, which is reached only when a
                            // required view was not found.
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
