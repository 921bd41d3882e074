/*
 * Lists content items as rows showing the title with the type as the figure and no rank. Tapping a
 * row passes activity, class id, type, content id as a string, and title to ShareInClass.share.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.Content;

import java.util.ArrayList;

/** Docs and videos to share in a class group; a tap posts the item to it. */
public class ContentListAdapter extends RecyclerView.Adapter<ClassRowHolder> {
    private final Activity activity;
    private final ArrayList<Content> items;
    private final int classId;

    public ContentListAdapter(Activity activity, ArrayList<Content> items, int classId) {
        this.activity = activity;
        this.items = items;
        this.classId = classId;
    }

    @NonNull
    @Override
    public ClassRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ClassRowHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ClassRowHolder holder, int position) {
        Content content = items.get(position);
        holder.bind(null, content.getTitle(), content.getType());
        // The lambda holds the Content bound at this position, and each rebind replaces it.
        holder.itemView.setOnClickListener(v -> ShareInClass.share(activity, classId, content.getType(),
                String.valueOf(content.getContentId()), content.getTitle()));
    }

    @Override
    public int getItemCount() {
        // items must not be null, since it is counted without a check.
        return items.size();
    }
}
