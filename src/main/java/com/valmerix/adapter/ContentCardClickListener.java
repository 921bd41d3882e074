package com.valmerix.adapter;

import android.view.View;

import com.valmerix.datamodels.ContentItem;

/** kind 0: a tap on a course-like content card goes to the adapter's listener with the item's position. */
public final class ContentCardClickListener implements View.OnClickListener {
    private final int kind;
    private final ContentAdapter adapter;
    private final ContentItem item;

    public ContentCardClickListener(int kind, ContentAdapter adapter, ContentItem item) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            adapter.listener.onItemClick(adapter.items.indexOf(item), view);
        }
    }
}
