/*
 * Shows a list of replies. Each row has the author name, avatar, answer body and a relative or
 * absolute date, plus click handlers on the avatar, the name and a more button. onCreateViewHolder
 * looks up the row's views once and keeps them on ReplyViewHolder; onBindViewHolder fills them
 * from the AnsweredQuestion at that position. Answers that contain a separator marker or an img
 * tag go to a WebView as HTML. Others become plain text in a TextView with link movement, and
 * after each bind exactly one of the two views is visible.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.DrawableResources;
import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.datamodels.AnsweredQuestion;
import com.valmerix.util.CircleImageTransform;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.DateUtil;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

public final class ReplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * No constructor sets these public fields. A null items list gives an empty list, so binding
     * never runs without it.
     */
    public Activity activity;
    public ArrayList<AnsweredQuestion> items;
    public UserCacheManager userCacheManager;
    public ReplyActionListener listener;

    public interface ReplyActionListener {

    }

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ReplyViewHolder viewHolder = (ReplyViewHolder) holder;
        // position is bounded by getItemCount, so it lies within the items list.
        final AnsweredQuestion answeredQuestion = items.get(position);
        if (!TextUtils.isEmpty(answeredQuestion.getUserName())) {
            CharSequence name = CommonUtil.Companion.getDisplayName(activity, answeredQuestion.getUserName());
            viewHolder.answeredBy.setText(name);
        } else {
            // Cleared explicitly so a recycled row does not keep the previous author's name.
            viewHolder.answeredBy.setText("");
        }
        if (!TextUtils.isEmpty(answeredQuestion.getUserImage())) {
            // Spaces in the image URL are replaced with "+" before loading. The image goes through
            // CircleImageTransform, and the placeholder shows until it loads.
            com.squareup.picasso.RequestCreator requestCreator = com.squareup.picasso.Picasso.get().load(answeredQuestion.getUserImage().replace(" ", "+"));
            requestCreator.transform(new CircleImageTransform(0));
            requestCreator.placeholder(DrawableResources.user_icon_placeholder);
            requestCreator.into(viewHolder.userImage, null);
        } else {
            // Cancelling first stops a pending load from an earlier row from overwriting the
            // placeholder on this recycled view.
            com.squareup.picasso.Picasso.get().cancelRequest(viewHolder.userImage);
            viewHolder.userImage.setImageResource(DrawableResources.user_icon_placeholder);
        }
        if (!TextUtils.isEmpty(answeredQuestion.getAnswer())) {
            // Answers with embedded images are rendered as HTML in the web view.
            if (answeredQuestion.getAnswer().contains("forumsepratorstart") || answeredQuestion.getAnswer().contains("<img")) {
                // Uploaded-image classes and bare img tags get a 100% max width, so images fit the
                // view width.
                String answer = answeredQuestion.getAnswer().replace("class=\"uploadedImage\"", "style=\"max-width: 100%\"").replace("<img src", "<img style=\"max-width: 100%\" src").replaceAll("\"", "\"");
                // Drops a fixed calc width rule when it is present.
                if (answer.contains("calc")) answer = answer.replace("width: calc(100% - 55px);", "");
                viewHolder.answerWebView.setWebViewClient(new ReplyWebViewClient(this));
                // Loading about:blank first clears the previous row's page before the new HTML is
                // set.
                viewHolder.answerWebView.loadUrl("about:blank");
                // The answer is wrapped in bold inside a body with zero margin and padding; empty
                // base and history URLs are passed.
                viewHolder.answerWebView.loadDataWithBaseURL("", "<body style=\"margin: 0; padding: 0\"><b>" + answer + "</b></body>", "text/html; charset=utf-8", "UTF-8", "");
                viewHolder.answerWebView.setVisibility(View.VISIBLE);
                viewHolder.answer.setVisibility(View.GONE);
            } else {
                viewHolder.answer.setText(CommonUtil.Companion.toPlainText(answeredQuestion.getAnswer()));
                viewHolder.answer.setMovementMethod(LinkMovementMethod.getInstance());
                viewHolder.answerWebView.setVisibility(View.GONE);
                viewHolder.answer.setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder.answer.setText("");
            viewHolder.answerWebView.setVisibility(View.GONE);
            viewHolder.answer.setVisibility(View.VISIBLE);
        }
        // getTimeAgo is called twice. When it returns null, the text falls back to "replied on"
        // plus the formatted date.
        if (DateUtil.getTimeAgo(answeredQuestion.getDate()) != null) {
            viewHolder.date.setText("replied " + DateUtil.getTimeAgo(answeredQuestion.getDate()));
        } else {
            viewHolder.date.setText("replied on " + DateUtil.getFormattedDate(answeredQuestion.getDate()));
        }
        // New listeners are attached on every bind, so they refer to this row's reply and not to
        // one from before recycling.
        viewHolder.userImage.setOnClickListener(new ReplyUserClickListener(this, answeredQuestion));
        viewHolder.answeredBy.setOnClickListener(new ReplyTextClickListener(this, answeredQuestion));
        viewHolder.moreButton.setOnClickListener(new ReplyMoreClickListener(this, answeredQuestion));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.item_view_reply, recyclerView, false);
        ReplyViewHolder holder = new ReplyViewHolder(view);
        // Lookups run once per created view, so binding makes no findViewById calls.
        holder.moreButton = view.findViewById(ViewIds.ivMore);
        holder.userImage = view.findViewById(ViewIds.ivUserImage);
        holder.answeredBy = view.findViewById(ViewIds.tvAnsweredBy);
        holder.date = view.findViewById(ViewIds.tvDate);
        holder.answer = view.findViewById(ViewIds.tvAnswer);
        holder.answerWebView = view.findViewById(ViewIds.wvAnswer);
        return holder;
    }

    public static final class ReplyViewHolder extends RecyclerView.ViewHolder {
        public TextView answeredBy;
        public TextView date;
        public TextView answer;
        public WebView answerWebView;
        public ImageView userImage;
        public ImageView moreButton;

        public ReplyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
