package com.valmerix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;

/** A row of the class-group lists (item_class_top_list): a rank, a name and a figure. */
public final class ClassRowHolder extends RecyclerView.ViewHolder {
    public final TextView tvRank;
    public final TextView tvUserName;
    public final TextView tvScore;

    public ClassRowHolder(View itemView) {
        super(itemView);
        tvRank = itemView.findViewById(R.id.tvRank);
        tvUserName = itemView.findViewById(R.id.tvUserName);
        tvScore = itemView.findViewById(R.id.tvScore);
    }

    public static ClassRowHolder create(ViewGroup parent) {
        return new ClassRowHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_class_top_list, parent, false));
    }

    /** Fills the row; a null rank or figure leaves that view empty. */
    public void bind(String rank, String name, String figure) {
        tvRank.setText(rank);
        tvUserName.setText(name);
        tvScore.setText(figure);
    }
}
