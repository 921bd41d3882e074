/*
 * Turns the inflated ask_valmerix_ai layout into one object whose final fields reach its fifteen
 * child views and the root. inflate builds the view tree and takes each child by id with b0.h, in
 * field order. Only when all fifteen come back non-null does it call the constructor, which just
 * stores them. getRoot returns the same LinearLayout that inflate cast from the inflated view, and
 * the class keeps no other state.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.play.core.assetpacks.b0;
import com.valmerix.R;

/**
 * Binds layout/ask_valmerix_ai.xml (inflate): the question, the loader, the answer (as text in
 * tvAnswer or as HTML in wvAnswer, with the copy icon and the answer footer) and the shortcuts
 * (WhatsApp, email, search). AskValmerixAi, SaveForumPostResolver and LongClickMenu read it.
 */
public final class AskValmerixAiBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final LinearLayout rootView;
    /**
     * The fields match the layout's ids one for one and are set only by the constructor. On a
     * binding made by inflate none is null, because inflate throws before construction if any view
     * is missing.
     */
    @NonNull
    public final LinearLayout answerFooter;
    @NonNull
    public final LinearLayout answerLayout;
    @NonNull
    public final TextView attemptTest;
    @NonNull
    public final TextView exploreCourse;
    @NonNull
    public final ImageView ivBackButton;
    @NonNull
    public final ImageView ivCopy;
    @NonNull
    public final ImageView ivUserImage;
    @NonNull
    public final TextView loadingText;
    @NonNull
    public final ProgressBar loadingView;
    @NonNull
    public final TextView tvAnswer;
    @NonNull
    public final TextView tvAskQues;
    @NonNull
    public final TextView tvQuesText;
    @NonNull
    public final TextView tvShareAi;
    @NonNull
    public final TextView viewDoc;
    @NonNull
    public final WebView wvAnswer;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public AskValmerixAiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout answerFooter,
            @NonNull LinearLayout answerLayout, @NonNull TextView attemptTest,
            @NonNull TextView exploreCourse, @NonNull ImageView ivBackButton,
            @NonNull ImageView ivCopy, @NonNull ImageView ivUserImage,
            @NonNull TextView loadingText, @NonNull ProgressBar loadingView,
            @NonNull TextView tvAnswer, @NonNull TextView tvAskQues, @NonNull TextView tvQuesText,
            @NonNull TextView tvShareAi, @NonNull TextView viewDoc, @NonNull WebView wvAnswer) {
        this.rootView = rootView;
        this.answerFooter = answerFooter;
        this.answerLayout = answerLayout;
        this.attemptTest = attemptTest;
        this.exploreCourse = exploreCourse;
        this.ivBackButton = ivBackButton;
        this.ivCopy = ivCopy;
        this.ivUserImage = ivUserImage;
        this.loadingText = loadingText;
        this.loadingView = loadingView;
        this.tvAnswer = tvAnswer;
        this.tvAskQues = tvAskQues;
        this.tvQuesText = tvQuesText;
        this.tvShareAi = tvShareAi;
        this.viewDoc = viewDoc;
        this.wvAnswer = wvAnswer;
    }

    /**
     * Inflates ask_valmerix_ai.xml detached (no parent) and binds it. A missing view throws with
     * its id's resource name.
     */
    @NonNull
    public static AskValmerixAiBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the layout's own root comes back detached,
        // and its layout_ attributes produce no LayoutParams, so the caller decides how the root
        // is placed.
        View view = layoutInflater.inflate(R.layout.ask_valmerix_ai, (ViewGroup) null, false);
        // Declared outside the block so that after a break it still holds the id of the first view
        // that came back null, which the error message then names.
        int id;
        // Each step sets id, takes the view and breaks out on null. The checks stop at the first
        // gap, so a layout missing both ivCopy and wvAnswer reports only ivCopy.
        missingId: {
            id = R.id.answerFooter;
            // A view that exists under the id but has another class fails this cast with
            // ClassCastException and never reaches the null check.
            LinearLayout answerFooter = (LinearLayout) b0.h(id, view);
            if (answerFooter == null) {
                break missingId;
            }
            id = R.id.answerLayout;
            LinearLayout answerLayout = (LinearLayout) b0.h(id, view);
            if (answerLayout == null) {
                break missingId;
            }
            id = R.id.attemptTest;
            TextView attemptTest = (TextView) b0.h(id, view);
            if (attemptTest == null) {
                break missingId;
            }
            id = R.id.exploreCourse;
            TextView exploreCourse = (TextView) b0.h(id, view);
            if (exploreCourse == null) {
                break missingId;
            }
            id = R.id.ivBackButton;
            ImageView ivBackButton = (ImageView) b0.h(id, view);
            if (ivBackButton == null) {
                break missingId;
            }
            id = R.id.ivCopy;
            ImageView ivCopy = (ImageView) b0.h(id, view);
            if (ivCopy == null) {
                break missingId;
            }
            id = R.id.ivUserImage;
            ImageView ivUserImage = (ImageView) b0.h(id, view);
            if (ivUserImage == null) {
                break missingId;
            }
            id = R.id.loadingText;
            TextView loadingText = (TextView) b0.h(id, view);
            if (loadingText == null) {
                break missingId;
            }
            id = R.id.loadingView;
            ProgressBar loadingView = (ProgressBar) b0.h(id, view);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.tvAnswer;
            TextView tvAnswer = (TextView) b0.h(id, view);
            if (tvAnswer == null) {
                break missingId;
            }
            id = R.id.tvAskQues;
            TextView tvAskQues = (TextView) b0.h(id, view);
            if (tvAskQues == null) {
                break missingId;
            }
            id = R.id.tvQuesText;
            TextView tvQuesText = (TextView) b0.h(id, view);
            if (tvQuesText == null) {
                break missingId;
            }
            id = R.id.tvShareAi;
            TextView tvShareAi = (TextView) b0.h(id, view);
            if (tvShareAi == null) {
                break missingId;
            }
            id = R.id.viewDoc;
            TextView viewDoc = (TextView) b0.h(id, view);
            if (viewDoc == null) {
                break missingId;
            }
            id = R.id.wvAnswer;
            WebView wvAnswer = (WebView) b0.h(id, view);
            if (wvAnswer == null) {
                break missingId;
            }
            // Reached only when all fifteen views were found. The root cast requires
            // ask_valmerix_ai.xml to have a LinearLayout at its top.
            return new AskValmerixAiBinding((LinearLayout) view, answerFooter, answerLayout,
                    attemptTest, exploreCourse, ivBackButton, ivCopy, ivUserImage, loadingText,
                    loadingView, tvAnswer, tvAskQues, tvQuesText, tvShareAi, viewDoc, wvAnswer);
        }
        // getResourceName turns the int id into its full package:type/entry name; if the ivCopy
        // check broke out, the name ends in id/ivCopy.
        String resourceName = view.getResources().getResourceName(id);
        // No binding is built after a failure, so no caller ever holds one with a field left
        // empty.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
