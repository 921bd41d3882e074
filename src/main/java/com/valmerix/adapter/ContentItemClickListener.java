package com.valmerix.adapter;

import android.view.View;

/** A tap on a content row goes to the adapter's listener with the row's position. */
public final class ContentItemClickListener implements View.OnClickListener {
    private final ContentAdapter adapter;
    private final ContentAdapter.ContentViewHolder holder;

    public ContentItemClickListener(ContentAdapter adapter, ContentAdapter.ContentViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemClick(holder.getAdapterPosition(), view);
    }
}
