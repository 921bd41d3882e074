/*
 * Shows a class group's chat as rows and pages in older messages on scroll. The constructor hooks
 * a scroll listener onto the given RecyclerView. When the last message row is visible, the
 * listener sets isLoading, appends a null loader row and calls loadMoreListener. onBindViewHolder
 * turns each message, or the null, into a ClassRowHolder row. messages is the caller's own list,
 * read and extended in place, so the caller and this adapter share it.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.ChatMessage;

import java.util.ArrayList;

/**
 * A class group's chat. Scrolling to the last row asks loadMoreListener for the next page, with a
 * null row standing for the loader until the page arrives.
 */
public class GroupChatAdapter extends RecyclerView.Adapter<ClassRowHolder> {
    public final Activity activity;
    public final ArrayList<ChatMessage> messages;
    public final String groupName;
    public OnLoadMoreListener loadMoreListener;
    /**
     * While true, no further page is asked for; nothing in this class sets it back to false.
     */
    public boolean isLoading;

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public GroupChatAdapter(Activity activity, ArrayList<ChatMessage> messages, RecyclerView recyclerView, String groupName) {
        this.activity = activity;
        this.messages = messages;
        this.groupName = groupName;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // The list needs a LinearLayoutManager; any other manager, or none, makes this
                // cast or the call below fail.
                LinearLayoutManager manager = (LinearLayoutManager) view.getLayoutManager();
                // The empty check matters: with no rows findLastVisibleItemPosition gives -1,
                // which would equal messages.size() - 1, also -1.
                if (!isLoading && loadMoreListener != null && !messages.isEmpty()
                        && manager.findLastVisibleItemPosition() == messages.size() - 1) {
                    isLoading = true;
                    // the list may not change while it lays out: the loader row comes after
                    view.post(() -> {
                        messages.add(null);
                        notifyItemInserted(messages.size() - 1);
                        loadMoreListener.onLoadMore();
                    });
                }
            }
        });
    }

    @NonNull
    @Override
    public ClassRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ClassRowHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ClassRowHolder holder, int position) {
        ChatMessage message = messages.get(position);
        if (message == null) {
            holder.bind(null, "Loading…", null);
        } else if (message.getAttachment() != null) {
            holder.bind(null, message.getUserName(),
                    message.getAttachment().getType() + ": " + message.getAttachment().getTitle());
        } else {
            holder.bind(null, message.getUserName(), message.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
}
