/*
 * Shows courses as image-and-title cards in item_search_course rows, loading each image with
 * Picasso. A tap passes the row's current adapter position to the callback. The item list can be
 * swapped through setItems.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.valmerix.DrawableResources;
import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Course;

import java.util.ArrayList;

/** Courses as cards (image and title); a tap goes to the listener with the position. */
public final class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.CourseViewHolder> {
    private final Activity activity;
    private ArrayList<Course> items;
    private final ItemClickCallback listener;

    public CourseAdapter(Activity activity, ArrayList<Course> items, ItemClickCallback listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    public ArrayList<Course> getItems() {
        return items;
    }

    public void setItems(ArrayList<Course> items) {
        // This only replaces the list reference; the caller must notify the adapter so
        // RecyclerView redraws.
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public CourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_search_course, parent, false);
        return new CourseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CourseViewHolder holder, int position) {
        Course course = items.get(position);
        holder.title.setText(course.getTitle());
        // While the image loads, the placeholder is shown.
        if (!TextUtils.isEmpty(course.getImage())) {
            Picasso.get().load(course.getImage()).placeholder(DrawableResources.user_icon_placeholder).into(holder.image);
        } else {
            // Rows are recycled, so a course without an image first cancels any pending load into
            // this ImageView and clears it. Otherwise a previous course's picture could appear
            // when the old load finishes.
            Picasso.get().cancelRequest(holder.image);
            holder.image.setImageDrawable(null);
        }
        // The position is read at tap time, so it follows later moves; it is -1 (NO_POSITION) if
        // the row has been removed.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition(), v));
    }

    public static final class CourseViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;

        CourseViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(ViewIds.ivImage);
            title = itemView.findViewById(ViewIds.tvCourseName);
        }
    }
}
