package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds layout/fragment_class_group_chat.xml. Built by hand in GroupChatFragment, which also
 * checks llButtonLayout and tvShare without keeping them. firstPost wraps the firstPost
 * LinearLayout (a FailureBinding of variant 1, childView and root both that layout); placeholder is
 * the placeholder include. rlShareLayout is the share sheet that llShare opens, holding llAsk,
 * llContent, llTest, llQuestion and llUpload.
 */
public final class FragmentClassGroupChatBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final FailureBinding firstPost;
    @NonNull
    public final LinearLayout llAsk;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llQuestion;
    @NonNull
    public final LinearLayout llShare;
    @NonNull
    public final LinearLayout llTest;
    @NonNull
    public final LinearLayout llUpload;
    @NonNull
    public final PlaceholderBinding placeholder;
    @NonNull
    public final RelativeLayout rlShareLayout;
    @NonNull
    public final RecyclerView rvGroupChat;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public FragmentClassGroupChatBinding(@NonNull RelativeLayout rootView,
            @NonNull FailureBinding firstPost, @NonNull LinearLayout llAsk,
            @NonNull LinearLayout llContent, @NonNull LinearLayout llQuestion,
            @NonNull LinearLayout llShare, @NonNull LinearLayout llTest,
            @NonNull LinearLayout llUpload, @NonNull PlaceholderBinding placeholder,
            @NonNull RelativeLayout rlShareLayout, @NonNull RecyclerView rvGroupChat) {
        this.rootView = rootView;
        this.firstPost = firstPost;
        this.llAsk = llAsk;
        this.llContent = llContent;
        this.llQuestion = llQuestion;
        this.llShare = llShare;
        this.llTest = llTest;
        this.llUpload = llUpload;
        this.placeholder = placeholder;
        this.rlShareLayout = rlShareLayout;
        this.rvGroupChat = rvGroupChat;
    }
}
