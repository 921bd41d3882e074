/*
 * Shows a class leaderboard screen whose content depends on the fragment arguments: an invite
 * panel when the class has too few members, a common-test list alone when there is no leaderboard
 * data, or a four-tab pager of leaderboard pages plus the common-test list. onCreateView checks
 * each required view, builds the binding, reads the arguments and picks the branch.
 * loadChatHistory and the filter-test click each send one request through RestClient and attach a
 * one-shot observer to a LeaderBoardViewModel LiveData. The test chosen in the dialog built by
 * TestListObserver is looked up in testList by onTestItemClick, and testDialog is shared by that
 * observer, onActivityResult and onStop.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.ViewIds;
import com.valmerix.LayoutIds;
import com.valmerix.StringIds;
import com.valmerix.adapter.CommonTestAdapter;
import com.valmerix.adapter.ClassPagerAdapter;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.databinding.FragmentLeaderboardBinding;
import com.valmerix.datamodels.ClassDetails;
import com.valmerix.datamodels.GroupMember;
import com.valmerix.datamodels.LeaderboardEntry;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CustomTabLayout;
import com.valmerix.util.CustomViewPager;
import com.valmerix.util.UserCacheManager;
import com.google.android.play.core.assetpacks.b0;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

/**
 * The fragment is the click listener for every view it wires in onCreateView, and also the
 * ItemClickCallback that TestListObserver hands to the test-list adapter.
 */
public class ClassLeaderboardFragment extends Fragment implements View.OnClickListener, ItemClickCallback {
    /**
     * Set once in onCreateView; every other method reads its views through it, so none of them may
     * run before the view is created.
     */
    public FragmentLeaderboardBinding binding;
    public CommonTestAdapter commonTestAdapter;
    /**
     * Filled by TestListObserver with the tests shown in the picker dialog. onTestItemClick
     * indexes it by adapter position, so it must stay the same list the dialog adapter holds.
     */
    public ArrayList<GroupMember> testList;
    /**
     * Picker dialog created by TestListObserver; null until the first non-empty test list arrives.
     * It is dismissed when a new list replaces it, on RESULT_OK for request 56, and in onStop.
     */
    public Dialog testDialog;
    public LeaderBoardViewModel viewModel;
    /**
     * Tab labels, indexed in the same order the four pages are added to ClassPagerAdapter in
     * onCreateView.
     */
    public final String[] tabTitles = {"Top Scorers", "Top Accuracy", "Most Active", "Least Active"};
    public FirebaseAnalytics analytics;
    /**
     * Last list delivered to the loadChatHistory observer; the View all toggle in onClick uses its
     * size.
     */
    public ArrayList<LeaderboardEntry> commonTestList;
    /**
     * 0 stands for no class: loadChatHistory sends no request for it, and it is also the default
     * when the argument is absent.
     */
    public int classId = 0;
    public String className;
    public String classInviteLink;
    /**
     * Read from the isNoDataAvailable and isLessThanMinUser arguments, both defaulting to false;
     * together they choose one of the three layouts in onCreateView.
     */
    public boolean noDataAvailable;
    public boolean lessThanMinUser;
    /**
     * Read only in the branch with data, from the classDetailBean argument; its leaderboard detail
     * is put into each of the four pager pages.
     */
    public ClassDetails classDetails;

    /**
     * Opens the system share chooser with plain text made of four parts joined by single spaces.
     * For a class named Physics the text is the join_text string, then Physics, then the
     * group_name_follow_link string, then the invite link.
     */
    public final void shareInviteLink() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        String text = getString(StringIds.join_text) + " " + className + " " +
                getString(StringIds.group_name_follow_link)+" "+classInviteLink;
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        sendIntent.setType("text/plain");
        // Wrapping the intent in a chooser makes the user pick the target app each time, under the
        // invite_friends title.
        Intent sendPdf = Intent.createChooser(sendIntent, getString(StringIds.invite_friends));
        startActivity(sendPdf);
    }

    /**
     * Requests the class's common tests and fills rvCommonTest with them. The attempt-test panel
     * is shown and the invite panel hidden up front. If the result is null or empty, the observer
     * swaps the panels back and asks the user to add more friends. With classId 0 only the panel
     * swap happens.
     */
    public final void loadChatHistory() {
        binding.rlInviteLinkData.setVisibility(View.GONE);
        binding.rlAttemptTest.setVisibility(View.VISIBLE);
        if (classId != 0) {
            FragmentActivity activity = getActivity();
            // A new UserCacheManager is made on each call to read the current token for the
            // request.
            viewModel.userCacheManager = new UserCacheManager(activity);
            // The parameters are the api key, the user token and the class id. The map form goes
            // to the API call, and the string form goes to the resolver together with the view
            // model and activity.
            CommonParams.Builder builder = androidx.privacysandbox.ads.adservices.java.internal.a.i("apiKey",
                    "YOUR_API_KEY");
            builder.add(viewModel.userCacheManager.getToken(), "token");
            builder.add(classId, "classId");
            CommonParams params = new CommonParams(builder);
            RestClient.getApiService().getClassCommonTest(params.getMap())
                    .enqueue(new ClassCommonTestResolver(viewModel, activity, params.toString()));
            // The observer is tied to the fragment view's lifecycle, not the activity's. It
            // removes itself after one delivery, so each call handles a single value and the next
            // call adds a new observer.
            viewModel.leaderboardList.observe(getViewLifecycleOwner(), new Observer<ArrayList<LeaderboardEntry>>() {
                @Override
                public void onChanged(ArrayList<LeaderboardEntry> leaderboardList) {
                    commonTestList = leaderboardList;
                    // An empty list is handled the same as null and leads to the invite panel.
                    if (commonTestList != null && commonTestList.size() != 0) {
                        analytics.logEvent("gp_leader_commonTest_view", null);
                        // A new adapter and layout manager are made on each delivery, replacing
                        // any earlier ones on rvCommonTest.
                        commonTestAdapter = new CommonTestAdapter(getActivity(), commonTestList);
                        binding.rvCommonTest.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                        binding.rvCommonTest.setAdapter(commonTestAdapter);

                        // Only the first five rows are shown until the list is expanded
                        if (commonTestList.size() <= 5) {
                            binding.tvViewAll.setVisibility(View.GONE);
                            commonTestAdapter.visibleCount = commonTestList.size();
                        } else {
                            binding.tvViewAll.setVisibility(View.VISIBLE);
                            commonTestAdapter.visibleCount = 5;
                        }
                        // visibleCount is set after setAdapter, so this refresh is what makes the
                        // adapter redraw with the new count.
                        commonTestAdapter.notifyDataSetChanged();
                    } else {
                        binding.rlInviteLinkData.setVisibility(View.VISIBLE);
                        binding.rlAttemptTest.setVisibility(View.GONE);
                        binding.tvMessage.setText(StringIds.add_more_friends_or_classmates_to_compete_with_them);
                    }

                    viewModel.leaderboardList.removeObserver(this);
                }
            });
        }
    }

    /**
     * Invoked through the ItemClickCallback given to the dialog's TestListAdapter. The position
     * indexes testList, which TestListObserver set to the same list it gave the adapter. The test
     * name, GUID and class id go to TestDetailTableActivity, which is started with request code 56
     * so onActivityResult can close the picker afterwards.
     */
    @Override
    public final void onTestItemClick(int position, View view) {
        analytics.logEvent("gp_leader_filter_by_test_click", null);
        Intent intent = new Intent(getActivity(), TestDetailTableActivity.class);
        intent.putExtra("testName", testList.get(position).getTestName());
        intent.putExtra("TestGuid", testList.get(position).getTestGuid());
        intent.putExtra("classId", classId);
        // Without an attached activity the intent is built but not started.
        if (getActivity() != null)
            startActivityForResult(intent, 56);
    }

    /**
     * Only a RESULT_OK for request 56 closes the picker; any other return leaves it showing.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 56 && resultCode == Activity.RESULT_OK) {
            if (testDialog != null && testDialog.isShowing()) {
                testDialog.dismiss();
            }
        }
    }

    /**
     * Each branch compares the clicked view's ID. shareLink, invite2 and tvInviteLink all lead to
     * shareInviteLink, while invite3 opens InviteLinkActivity instead.
     */
    @Override
    public final void onClick(View v) {

        // Fetches the class's tests for the filter picker. The result reaches
        // viewModel.groupMembers through ClassTestListResolver. There a new TestListObserver shows
        // the dialog and then unregisters itself, so each tap adds exactly one observer.
        if (v.getId() == ViewIds.cvFilterTest) {
            FragmentActivity activity = getActivity();
            viewModel.userCacheManager = new UserCacheManager(activity);
            CommonParams.Builder builder = androidx.privacysandbox.ads.adservices.java.internal.a.i("apiKey",
                    "YOUR_API_KEY");
            builder.add(viewModel.userCacheManager.getToken(), "token");
            builder.add(classId, "classId");
            CommonParams params = new CommonParams(builder);
            RestClient.getApiService().getClassTestList(params.getMap())
                    .enqueue(new ClassTestListResolver(viewModel, activity, params.toString()));

            // Observing with the view lifecycle owner drops the observer when the fragment's view
            // is destroyed, even if no value has arrived.
            viewModel.groupMembers.observe(getViewLifecycleOwner(), new TestListObserver(this));

        }
        if (v.getId() == ViewIds.copyLink) {
            // Copies whatever tvInviteLink currently shows, which onCreateView sets to
            // classInviteLink.
            String mCopyText = binding.tvInviteLink.getText().toString();

            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("message", mCopyText + ""));
            Toast.makeText(getActivity(), "Copied " + mCopyText, Toast.LENGTH_SHORT).show();
        }
        if (v.getId() == ViewIds.shareLink) {
            shareInviteLink();
        }
        if (v.getId() == ViewIds.invite2) {
            shareInviteLink();
        }
        // invite3 passes the class name, link and id to InviteLinkActivity rather than sharing
        // directly.
        if (v.getId() == ViewIds.invite3) {
            Intent intent = new Intent(getActivity(), InviteLinkActivity.class);
            intent.putExtra("className", className);
            intent.putExtra("classInviteLink", classInviteLink);
            intent.putExtra("classId", classId);
            startActivity(intent);
        }
        if (v.getId() == ViewIds.tvInviteLink) {
            shareInviteLink();
        }
        // Toggles between all rows and the first five by reading the button's current text. If it
        // reads view_all, the list expands to commonTestList.size() and the text becomes
        // view_less; otherwise it collapses back to 5. loadChatHistory makes this button visible
        // only for lists longer than five, after it has set commonTestAdapter and commonTestList.
        if (v.getId() == ViewIds.tvViewAll) {
            if (binding.tvViewAll.getText().toString().equals(getActivity().getString(StringIds.view_all))) {
                binding.tvViewAll.setText(StringIds.view_less);
                commonTestAdapter.visibleCount = commonTestList.size();
            } else {
                binding.tvViewAll.setText(StringIds.view_all);
                commonTestAdapter.visibleCount = 5;
            }
            commonTestAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Looks up each required view in a fixed order, then builds the binding, wires the click
     * listeners, reads the arguments and chooses one of three layouts. When the first lookup comes
     * back null, i still holds that view's ID. Every later nested if is then skipped, and the
     * final throw names that resource.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The analytics instance must exist before loadChatHistory runs, because this method may
        // call it and its observer logs an event.
        analytics = FirebaseAnalytics.getInstance(getActivity());
        View root = getLayoutInflater().inflate(LayoutIds.fragment_leaderboard, null, false);
        int i = ViewIds.copyLink;
        TextView copyLink = (TextView) b0.h(i, root);
        if (copyLink != null) {
            i = ViewIds.cvFilterTest;
            CardView cvFilterTest = (CardView) b0.h(i, root);
            if (cvFilterTest != null) {
                i = ViewIds.invite;
                Button invite = (Button) b0.h(i, root);
                if (invite != null) {
                    i = ViewIds.invite2;
                    Button invite2 = (Button) b0.h(i, root);
                    if (invite2 != null) {
                        i = ViewIds.invite3;
                        Button invite3 = (Button) b0.h(i, root);
                        if (invite3 != null) {
                            i = ViewIds.ivUserImage;
                            ImageView ivUserImage = (ImageView) b0.h(i, root);
                            if (ivUserImage != null) {
                                i = ViewIds.label_leaderboard;
                                TextView labelLeaderboard = (TextView) b0.h(i, root);
                                if (labelLeaderboard != null) {
                                    i = ViewIds.ll_inviteLink;
                                    LinearLayout llInviteLink = (LinearLayout) b0.h(i, root);
                                    if (llInviteLink != null) {
                                        i = ViewIds.ll_leaderboard_data;
                                        RelativeLayout llLeaderboardData = (RelativeLayout) b0.h(i, root);
                                        if (llLeaderboardData != null) {
                                            i = ViewIds.ll_Or;
                                            LinearLayout llOr = (LinearLayout) b0.h(i, root);
                                            if (llOr != null) {
                                                i = ViewIds.llinviteButton;
                                                LinearLayout llinviteButton = (LinearLayout) b0.h(i, root);
                                                if (llinviteButton != null) {
                                                    i = ViewIds.llinviteButton2;
                                                    LinearLayout llinviteButton2 = (LinearLayout) b0.h(i, root);
                                                    if (llinviteButton2 != null) {
                                                        i = ViewIds.llinviteButton3;
                                                        LinearLayout llinviteButton3 = (LinearLayout) b0.h(i, root);
                                                        if (llinviteButton3 != null) {
                                                            i = ViewIds.mViewPager;
                                                            CustomViewPager mViewPager = (CustomViewPager) b0.h(i, root);
                                                            if (mViewPager != null) {
                                                                i = ViewIds.rl_attempt_test;
                                                                RelativeLayout rlAttemptTest = (RelativeLayout) b0.h(i, root);
                                                                if (rlAttemptTest != null) {
                                                                    i = ViewIds.rl_invite_link_data;
                                                                    RelativeLayout rlInviteLinkData = (RelativeLayout) b0.h(i, root);
                                                                    if (rlInviteLinkData != null) {
                                                                        i = ViewIds.rvCommonTest;
                                                                        RecyclerView rvCommonTest = (RecyclerView) b0.h(i, root);
                                                                        if (rvCommonTest != null) {
                                                                            i = ViewIds.seperator;
                                                                            View seperator = b0.h(i, root);
                                                                            if (seperator != null) {
                                                                                i = ViewIds.seperatorLeaderBoard;
                                                                                View seperatorLeaderBoard = b0.h(i, root);
                                                                                if (seperatorLeaderBoard != null) {
                                                                                    i = ViewIds.seperatorViewAll;
                                                                                    View seperatorViewAll = b0.h(i, root);
                                                                                    if (seperatorViewAll != null) {
                                                                                        i = ViewIds.shareLink;
                                                                                        TextView shareLink = (TextView) b0.h(i, root);
                                                                                        if (shareLink != null) {
                                                                                            i = ViewIds.tabs;
                                                                                            CustomTabLayout tabs = (CustomTabLayout) b0.h(i, root);
                                                                                            if (tabs != null) {
                                                                                                i = ViewIds.tvAttemptTestMessage;
                                                                                                TextView tvAttemptTestMessage = (TextView) b0.h(i, root);
                                                                                                if (tvAttemptTestMessage != null) {
                                                                                                    i = ViewIds.tvInviteLabel;
                                                                                                    TextView tvInviteLabel = (TextView) b0.h(i, root);
                                                                                                    if (tvInviteLabel != null) {
                                                                                                        i = ViewIds.tvInviteLink;
                                                                                                        TextView tvInviteLink = (TextView) b0.h(i, root);
                                                                                                        if (tvInviteLink != null) {
                                                                                                            i = ViewIds.tvMessage;
                                                                                                            TextView tvMessage = (TextView) b0.h(i, root);
                                                                                                            if (tvMessage != null) {
                                                                                                                i = ViewIds.tvSelectTest;
                                                                                                                TextView tvSelectTest = (TextView) b0.h(i, root);
                                                                                                                if (tvSelectTest != null) {
                                                                                                                    i = ViewIds.tvViewAll;
                                                                                                                    TextView tvViewAll = (TextView) b0.h(i, root);
                                                                                                                    if (tvViewAll != null) {
                                                                                                                        i = ViewIds.tvaddmoreText;
                                                                                                                        TextView tvaddmoreText = (TextView) b0.h(i, root);
                                                                                                                        if (tvaddmoreText != null) {
                                                                                                                            // The inflated root is cast to NestedScrollView
                                                                                                                            // here, so the layout's root element has to be one.
                                                                                                                            binding = new FragmentLeaderboardBinding((NestedScrollView) root, copyLink, cvFilterTest, invite, invite2, invite3, ivUserImage, llLeaderboardData, mViewPager, rlAttemptTest, rlInviteLinkData, rvCommonTest, seperator, seperatorLeaderBoard, seperatorViewAll, shareLink, tabs, tvInviteLink, tvMessage, tvViewAll);
                                                                                                                            // Every listener is this fragment; onClick tells the
                                                                                                                            // sources apart by view ID.
                                                                                                                            cvFilterTest.setOnClickListener(this);
                                                                                                                            binding.copyLink.setOnClickListener(this);
                                                                                                                            binding.shareLink.setOnClickListener(this);
                                                                                                                            binding.invite.setOnClickListener(this);
                                                                                                                            binding.invite2.setOnClickListener(this);
                                                                                                                            binding.invite3.setOnClickListener(this);
                                                                                                                            binding.tvViewAll.setOnClickListener(this);
                                                                                                                            binding.tvInviteLink.setOnClickListener(this);
                                                                                                                            // The view model is scoped to this fragment, so
                                                                                                                            // loadChatHistory, onClick and TestListObserver all
                                                                                                                            // work on the same instance until the fragment is
                                                                                                                            // destroyed.
                                                                                                                            viewModel = new ViewModelProvider(this).get(LeaderBoardViewModel.class);
                                                                                                                            FragmentLeaderboardBinding binding = this.binding;
                                                                                                                            binding.tabs.setupWithViewPager(binding.mViewPager);
                                                                                                                            // Without arguments the flags keep their false
                                                                                                                            // defaults, classId stays 0, and the link and name
                                                                                                                            // stay null.
                                                                                                                            if (getArguments() != null) {
                                                                                                                                noDataAvailable = getArguments().getBoolean("isNoDataAvailable", false);
                                                                                                                                lessThanMinUser = getArguments().getBoolean("isLessThanMinUser", false);
                                                                                                                                classInviteLink = getArguments().getString("classInviteLink");
                                                                                                                                classId = getArguments().getInt("classId", 0);
                                                                                                                                // ClassGroupName is the name used in the share text
                                                                                                                                // and passed on to InviteLinkActivity.
                                                                                                                                className = getArguments().getString("ClassGroupName");
                                                                                                                            }
                                                                                                                            // Three outcomes. With too few members, only the
                                                                                                                            // invite panel and its activation message are shown,
                                                                                                                            // and no request is sent. With no data otherwise,
                                                                                                                            // only the common tests are loaded. With data, the
                                                                                                                            // leaderboard pager is built and the common tests
                                                                                                                            // are loaded too. The leaderboard area is hidden in
                                                                                                                            // both no-data cases.
                                                                                                                            if (noDataAvailable) {
                                                                                                                                if (lessThanMinUser) {
                                                                                                                                    binding.rlInviteLinkData.setVisibility(View.VISIBLE);
                                                                                                                                    binding.rlAttemptTest.setVisibility(View.GONE);
                                                                                                                                    binding.tvMessage.setText(StringIds.add_friends_or_classmates_to_activate_leaderboard);
                                                                                                                                } else {
                                                                                                                                    loadChatHistory();
                                                                                                                                }
                                                                                                                                binding.llLeaderboardData.setVisibility(View.GONE);
                                                                                                                            } else {
                                                                                                                                if (getArguments() != null) {
                                                                                                                                    classDetails = getArguments().getParcelable("classDetailBean");
                                                                                                                                }
                                                                                                                                binding.llLeaderboardData.setVisibility(View.VISIBLE);
                                                                                                                                // The invite panel is hidden here; loadChatHistory
                                                                                                                                // may show it again if no common tests come back.
                                                                                                                                binding.rlInviteLinkData.setVisibility(View.GONE);
                                                                                                                                ViewPager viewPager = this.binding.mViewPager;

                                                                                                                                // The four page bundles differ only in isTopList and
                                                                                                                                // ResultType. The first three use Percentage,
                                                                                                                                // Accuracy and Tests with isTopList true, and the
                                                                                                                                // last uses Tests with isTopList false. Each carries
                                                                                                                                // the same invite link and leaderboard detail.
                                                                                                                                Bundle bundle = new Bundle();
                                                                                                                                bundle.putBoolean("isTopList", true);
                                                                                                                                bundle.putString("classInviteLink", classInviteLink);
                                                                                                                                bundle.putString("ResultType", "Percentage");
                                                                                                                                bundle.putParcelable("classLeaderBoardDetail", classDetails.getLeaderBoardDetail());
                                                                                                                                Bundle bundle2 = new Bundle();
                                                                                                                                bundle2.putBoolean("isTopList", true);
                                                                                                                                bundle2.putString("ResultType", "Accuracy");
                                                                                                                                bundle2.putString("classInviteLink", classInviteLink);
                                                                                                                                bundle2.putParcelable("classLeaderBoardDetail", classDetails.getLeaderBoardDetail());
                                                                                                                                Bundle bundle3 = new Bundle();
                                                                                                                                bundle3.putBoolean("isTopList", true);
                                                                                                                                bundle3.putString("classInviteLink", classInviteLink);
                                                                                                                                bundle3.putString("ResultType", "Tests");
                                                                                                                                bundle3.putParcelable("classLeaderBoardDetail", classDetails.getLeaderBoardDetail());
                                                                                                                                Bundle bundle4 = new Bundle();
                                                                                                                                bundle4.putBoolean("isTopList", false);
                                                                                                                                bundle4.putString("ResultType", "Tests");
                                                                                                                                bundle4.putString("classInviteLink", classInviteLink);
                                                                                                                                bundle4.putParcelable("classLeaderBoardDetail", classDetails.getLeaderBoardDetail());
                                                                                                                                // Pages are managed by the child fragment manager,
                                                                                                                                // so they belong to this fragment rather than to the
                                                                                                                                // activity.
                                                                                                                                ClassPagerAdapter classPagerAdapter = new ClassPagerAdapter(getChildFragmentManager());
                                                                                                                                Fragment classLeaderBoardFragment = ClassLeaderBoardPageFragment.newInstance(bundle);
                                                                                                                                // Each page is added with the title at the same
                                                                                                                                // index, which keeps page order and tab order
                                                                                                                                // aligned.
                                                                                                                                classPagerAdapter.addFragment(classLeaderBoardFragment, tabTitles[0]);
                                                                                                                                classLeaderBoardFragment = ClassLeaderBoardPageFragment.newInstance(bundle2);
                                                                                                                                classPagerAdapter.addFragment(classLeaderBoardFragment, tabTitles[1]);
                                                                                                                                classLeaderBoardFragment = ClassLeaderBoardPageFragment.newInstance(bundle3);
                                                                                                                                classPagerAdapter.addFragment(classLeaderBoardFragment, tabTitles[2]);
                                                                                                                                classLeaderBoardFragment = ClassLeaderBoardPageFragment.newInstance(bundle4);
                                                                                                                                classPagerAdapter.addFragment(classLeaderBoardFragment, tabTitles[3]);
                                                                                                                                viewPager.setAdapter(classPagerAdapter);
                                                                                                                                // Passing false keeps the pages in normal drawing
                                                                                                                                // order; the transformer object is applied to each
                                                                                                                                // page as the pager scrolls.
                                                                                                                                viewPager.setPageTransformer(false, new androidx.compose.foundation.gestures.d());
                                                                                                                                analytics.logEvent("gp_leader_commonTest_view", null);
                                                                                                                                loadChatHistory();
                                                                                                                            }
                                                                                                                            // Set on all three paths; the copyLink click later
                                                                                                                            // copies this text.
                                                                                                                            binding.tvInviteLink.setText(classInviteLink);
                                                                                                                            return this.binding.rootView;
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; getResourceName turns the ID held in i
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    /**
     * Closes the picker when the fragment stops, so the dialog is not left showing while the
     * fragment is stopped. testDialog keeps the reference until TestListObserver replaces it.
     */
    @Override
    public final void onStop() {
        super.onStop();
        if (testDialog != null && testDialog.isShowing()) {
            testDialog.dismiss();
        }
    }
}
