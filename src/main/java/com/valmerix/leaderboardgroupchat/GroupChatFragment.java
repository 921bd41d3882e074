/*
 * Shows a class group chat as a paged message list, plus a share overlay that opens the attach,
 * ask and upload screens. onCreateView checks every required view, builds the binding, reads
 * classId and the group name from the arguments, routes clicks to this fragment and starts
 * loadChatHistory. Each history request sends lastMessageDateTime as its paging cursor. The first
 * page fills the empty list and installs the adapter's loadMoreListener, and later pages are
 * appended at the end. When a launched screen returns RESULT_OK, the list and the cursor are reset
 * and a refresh task is posted after a delay.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.FragmentRefreshTask;
import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.activity.ForumActivity1;
import com.valmerix.activity.UploadActivity;
import com.valmerix.adapter.GroupChatAdapter;
import com.valmerix.databinding.FailureBinding;
import com.valmerix.databinding.FragmentClassGroupChatBinding;
import com.valmerix.databinding.PlaceholderBinding;
import com.valmerix.datamodels.ChatMessage;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.DateUtil;
import com.valmerix.util.UserCacheManager;
import com.google.android.play.core.assetpacks.b0;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class GroupChatFragment extends Fragment implements View.OnClickListener {

    public String groupName;
    /**
     * Shared by reference with chatAdapter, so it is cleared and extended in place; it holds the
     * newest messages first, and older pages are appended at the end.
     */
    public ArrayList<ChatMessage> messages;
    /**
     * Paging cursor sent with each history request. It starts at the converted current time, takes
     * the first element of each non-empty page, and goes back to the converted current time when a
     * launched screen returns RESULT_OK, so the next load starts from the same point as the very
     * first one.
     */
    public long lastMessageDateTime = DateUtil.convertTime(System.currentTimeMillis());
    public FragmentClassGroupChatBinding binding;
    public GroupChatAdapter chatAdapter;
    /**
     * Read from the arguments in onCreateView, 0 if the key is missing, and sent as groupId.
     */
    public int classId;
    public UserCacheManager userCacheManager;

    public final void loadChatHistory() {
        // messages is empty on the first load and after an activity-result reset; only then is the
        // full-screen loading placeholder shown, while an older-page load leaves the list visible.
        if (messages.size() == 0) {
            binding.placeholder.llPlaceholder.setVisibility(View.VISIBLE);
            binding.placeholder.tvPlaceholder.setText(CommonUtil.Companion.getLoadingText(getActivity()));
            binding.placeholder.loadingView.startShimmer();
            binding.placeholder.loadingView.setVisibility(View.VISIBLE);
            binding.placeholder.networkErrorLayout.setVisibility(View.GONE);
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.foundation.text.w.j(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
        // groupId carries classId, and lastMessageDateTime is the paging cursor for this request.
        builder.add(classId, "groupId");
        builder.add(lastMessageDateTime, "lastMessageDateTime");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService()
                .getClassGroupChatHistory(params.getMap())
                .enqueue(new ResponseResolver<ArrayList<ChatMessage>>(getActivity(), "Class_GroupChat_History", params.toString()) {
                    @Override
                    public final void failure(APIError apiError) {
                        // An older page failed: drop the loading entry and allow paging again a
                        // little later, so the layout after the removal does not retry at once.
                        if (messages.size() != 0) {
                            if (messages.get(messages.size() - 1) == null) {
                                messages.remove(messages.size() - 1);
                                // After the removal, messages.size() equals the removed position:
                                // with 21 entries, index 20 is removed, the size becomes 20, and
                                // notifyItemRemoved(20) is sent.
                                chatAdapter.notifyItemRemoved(messages.size());
                            }
                            binding.rvGroupChat.postDelayed(() -> chatAdapter.isLoading = false, 3000);
                            return;
                        }
                        // Only a failed first load reaches here, so the placeholder is made
                        // visible with either the network-error layout or the server message, and
                        // the shimmer stops.
                        binding.placeholder.llPlaceholder.setVisibility(View.VISIBLE);
                        if (apiError.isNetworkError()) {
                            binding.placeholder.networkErrorLayout.setVisibility(View.VISIBLE);
                        } else {
                            binding.placeholder.tvPlaceholder.setText(apiError.getMessage());
                            binding.placeholder.networkErrorLayout.setVisibility(View.GONE);
                        }
                        binding.placeholder.loadingView.stopShimmer();
                        binding.placeholder.loadingView.setVisibility(View.GONE);
                    }

                    @Override
                    public void success(ArrayList<ChatMessage> response) {
                        binding.placeholder.loadingView.stopShimmer();
                        binding.placeholder.loadingView.setVisibility(View.GONE);
                        binding.placeholder.llPlaceholder.setVisibility(View.GONE);
                        // Messages with empty text and no attachment are dropped before anything
                        // else, so a page made only of such messages counts as empty below.
                        Iterator<ChatMessage> it = response.iterator();
                        while (it.hasNext()) {
                            ChatMessage tempMessage = it.next();
                            if (TextUtils.isEmpty(tempMessage.getMessage()) && tempMessage.getAttachment() == null) {
                                it.remove();
                            }
                        }
                        if (messages.size() == 0) {
                            // On the first load, an empty page shows the first-post prompt instead
                            // of a list.
                            if (response.size() == 0) {
                                ((LinearLayout) binding.firstPost.childView).setVisibility(View.VISIBLE);
                            } else {
                                // A single message uses stackFromEnd so that it sits at the bottom
                                // of the view; with two or more, a plain manager replaces the one
                                // set earlier.
                                if (response.size() == 1) {
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                                    layoutManager.setStackFromEnd(true);
                                    binding.rvGroupChat.setLayoutManager(layoutManager);
                                } else {
                                    binding.rvGroupChat.setLayoutManager(new LinearLayoutManager(getActivity()));
                                }
                                ((LinearLayout) binding.firstPost.childView).setVisibility(View.GONE);
                                // Read before the reverse, so the cursor takes the page's first
                                // element in the order it was received.
                                lastMessageDateTime = response.get(0).getDateTime();
                                // The page comes oldest first and is shown newest first, the
                                // order in which older pages are added below it.
                                Collections.reverse(response);
                                messages.addAll(response);
                                chatAdapter.notifyDataSetChanged();
                                // loadMoreListener is set here only after a non-empty first page,
                                // so this fragment does not install it while the chat is empty.
                                chatAdapter.loadMoreListener = new androidx.compose.ui.graphics.colorspace.q(GroupChatFragment.this, 4);
                            }
                        } else {
                            if (androidx.privacysandbox.ads.adservices.java.internal.a.j(1, messages) == null) {
                                // Removing this last entry before appending keeps the new messages
                                // directly after the existing ones.
                                messages.remove(messages.size() - 1);
                                chatAdapter.notifyItemRemoved(messages.size());
                                chatAdapter.notifyItemRangeChanged(messages.size(), messages.size());
                            }
                            if (response.size() != 0) {
                                // As on the first load, the cursor takes the page's first element
                                // before the loop reverses the page.
                                lastMessageDateTime = response.get(0).getDateTime();
                                // With 10 messages and a 3-item page, index is 10, end is 13 and
                                // position is 2; i runs from 11 to 13, adding response[2], [1] and
                                // [0] at positions 10, 11 and 12, and each insert is notified.
                                int index = messages.size();
                                int end = index + response.size();
                                int position = response.size() - 1;
                                // appends the received messages in reverse order
                                for (int i = index + 1; i <= end; i++) {
                                    messages.add(response.get(position));
                                    chatAdapter.notifyItemInserted(messages.size() - 1);
                                    position--;
                                }
                                // isLoading is reset here after a non-empty older page, and in
                                // failure after an older page fails.
                                chatAdapter.isLoading = false;
                            }
                        }
                    }
                });
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes 683 (content, test, ask, upload) and 6434 (question) both clear the list,
        // show the loading placeholder and reset the cursor; they differ only in the delay before
        // the FragmentRefreshTask runs, 3000 ms against 5000 ms.
        if (requestCode == 683) {
            // Any result other than RESULT_OK leaves the chat as it is.
            if (resultCode == Activity.RESULT_OK) {
                // Clearing first leaves messages empty, so the next history load takes the
                // first-load path.
                messages.clear();
                chatAdapter.notifyDataSetChanged();
                binding.placeholder.llPlaceholder.setVisibility(View.VISIBLE);
                binding.placeholder.tvPlaceholder.setText(CommonUtil.Companion.getLoadingText(getActivity()));
                binding.placeholder.loadingView.startShimmer();
                binding.placeholder.loadingView.setVisibility(View.VISIBLE);
                binding.placeholder.networkErrorLayout.setVisibility(View.GONE);
                lastMessageDateTime = DateUtil.convertTime(System.currentTimeMillis());
                new Handler().postDelayed(new FragmentRefreshTask(this, 2), 3000);
            }
        } else if (requestCode == 6434 && resultCode == Activity.RESULT_OK) {
            messages.clear();
            chatAdapter.notifyDataSetChanged();
            binding.placeholder.llPlaceholder.setVisibility(View.VISIBLE);
            binding.placeholder.tvPlaceholder.setText(CommonUtil.Companion.getLoadingText(getActivity()));
            binding.placeholder.loadingView.startShimmer();
            binding.placeholder.loadingView.setVisibility(View.VISIBLE);
            binding.placeholder.networkErrorLayout.setVisibility(View.GONE);
            lastMessageDateTime = DateUtil.convertTime(System.currentTimeMillis());
            new Handler().postDelayed(new FragmentRefreshTask(this, 2), 5000);
        }
    }

    @Override
    public final void onClick(View view) {
        // These are separate ifs, each matching one id. Every launching action except llAsk also
        // hides the share overlay after starting its screen.
        if (view.getId() == ViewIds.llShare) {
            // llShare opens the share overlay, and a tap on the overlay itself closes it.
            binding.rlShareLayout.setVisibility(View.VISIBLE);
        }
        if (view.getId() == ViewIds.rlShareLayout) {
            binding.rlShareLayout.setVisibility(View.GONE);
        }
        if (view.getId() == ViewIds.llContent) {
            Intent intent = new Intent(getActivity(), AttachContentActivity.class);
            intent.putExtra("classId", classId);
            startActivityForResult(intent, 683);
            binding.rlShareLayout.setVisibility(View.GONE);
        }
        if (view.getId() == ViewIds.llTest) {
            Intent intent = new Intent(getActivity(), AttachTestActivity.class);
            intent.putExtra("classId", classId);
            startActivityForResult(intent, 683);
            binding.rlShareLayout.setVisibility(View.GONE);
        }
        if (view.getId() == ViewIds.llQuestion) {
            Intent intent = new Intent(getActivity(), AttachQuestionActivity.class);
            intent.putExtra("classId", classId);
            // Only the question screen uses request code 6434, which gives it the longer reload
            // delay in onActivityResult.
            startActivityForResult(intent, 6434);
            binding.rlShareLayout.setVisibility(View.GONE);
        }
        if (view.getId() == ViewIds.llAsk) {
            Intent intent = new Intent(getActivity(), ForumActivity1.class);
            intent.putExtra("classId", classId);
            startActivityForResult(intent, 683);
        }
        if (view.getId() == ViewIds.llUpload) {
            Intent intent = new Intent(getActivity(), UploadActivity.class);
            intent.putExtra("classId", classId);
            startActivityForResult(intent, 683);
            binding.rlShareLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cache manager is created first because loadChatHistory, called at the end of this
        // method, reads it.
        userCacheManager = new UserCacheManager(getActivity());
        FirebaseAnalytics.getInstance(getActivity());
        // The layout is inflated without a parent; the given inflater and container are not used.
        View view = getLayoutInflater().inflate(LayoutIds.fragment_class_group_chat, null, false);
        // id tracks the view being checked, so whichever required view comes back null is named in
        // the exception thrown at the end.
        int id = ViewIds.firstPost;
        View firstPostView = b0.h(id, view);
        if (firstPostView != null) {
            LinearLayout firstPostLayout = (LinearLayout) firstPostView;
            // The first-post layout is passed as both root and child of its binding; success shows
            // or hides it through childView.
            FailureBinding firstPostBinding = new FailureBinding(1, firstPostLayout, firstPostLayout);
            id = ViewIds.llAsk;
            LinearLayout ll_ask = (LinearLayout) b0.h(id, view);
            if (ll_ask != null) {
                id = ViewIds.llButtonLayout;
                LinearLayout ll_button_layout = (LinearLayout) b0.h(id, view);
                if (ll_button_layout != null) {
                    id = ViewIds.llContent;
                    LinearLayout ll_content = (LinearLayout) b0.h(id, view);
                    if (ll_content != null) {
                        id = ViewIds.llQuestion;
                        LinearLayout ll_question = (LinearLayout) b0.h(id, view);
                        if (ll_question != null) {
                            id = ViewIds.llShare;
                            LinearLayout ll_share = (LinearLayout) b0.h(id, view);
                            if (ll_share != null) {
                                id = ViewIds.llTest;
                                LinearLayout ll_test = (LinearLayout) b0.h(id, view);
                                if (ll_test != null) {
                                    id = ViewIds.llUpload;
                                    LinearLayout ll_upload = (LinearLayout) b0.h(id, view);
                                    if (ll_upload != null) {
                                        id = ViewIds.placeholder;
                                        View placeholderView = b0.h(id, view);
                                        if (placeholderView != null) {
                                            PlaceholderBinding placeholderBinding = PlaceholderBinding.bind(placeholderView);
                                            id = ViewIds.rlShareLayout;
                                            RelativeLayout rl_shareLayout = (RelativeLayout) b0.h(id, view);
                                            if (rl_shareLayout != null) {
                                                id = ViewIds.rvGroupChat;
                                                RecyclerView rv_group_chat = (RecyclerView) b0.h(id, view);
                                                if (rv_group_chat != null) {
                                                    id = ViewIds.tvShare;
                                                    TextView tv_share = (TextView) b0.h(id, view);
                                                    if (tv_share != null) {

                                                        binding = new FragmentClassGroupChatBinding(
                                                                (RelativeLayout) view, firstPostBinding, ll_ask, ll_content, ll_question, ll_share, ll_test,
                                                                ll_upload, placeholderBinding, rl_shareLayout, rv_group_chat);
                                                        // Arguments are read before the adapter is built,
                                                        // because the adapter takes groupName and the first
                                                        // request sends classId; without arguments, classId
                                                        // stays 0 and groupName null.
                                                        if (getArguments() != null) {
                                                            classId = getArguments().getInt("classId", 0);
                                                            groupName = getArguments().getString("ClassGroupName");
                                                        }
                                                        // A new list on each view creation means the
                                                        // loadChatHistory call below always takes the
                                                        // first-load path.
                                                        messages = new ArrayList<ChatMessage>();
                                                        // This initial manager may be replaced when the
                                                        // first page arrives, depending on how many messages
                                                        // it holds.
                                                        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                                                        binding.rvGroupChat.setLayoutManager(layoutManager);
                                                        chatAdapter = new GroupChatAdapter(getActivity(), messages, binding.rvGroupChat, groupName);
                                                        binding.rvGroupChat.setAdapter(chatAdapter);
                                                        // All seven clickable views route to this fragment's
                                                        // onClick.
                                                        binding.llShare.setOnClickListener(this);
                                                        binding.llAsk.setOnClickListener(this);
                                                        binding.llContent.setOnClickListener(this);
                                                        binding.llTest.setOnClickListener(this);
                                                        binding.llQuestion.setOnClickListener(this);
                                                        binding.llUpload.setOnClickListener(this);
                                                        binding.rlShareLayout.setOnClickListener(this);
                                                        loadChatHistory();
                                                        return binding.rootView;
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
