package com.valmerix.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.GroupMemberList;

import java.util.ArrayList;

/** The users blocked from a class group; a long press picks the user whose options menu opens. */
public class BlockedAdapter extends RecyclerView.Adapter<ClassRowHolder> {
    public Context context;
    public ArrayList<GroupMemberList.GroupMember> items;
    public Listener listener;

    public interface Listener {
        void onBlockedSelected(int position);
    }

    @NonNull
    @Override
    public ClassRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ClassRowHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ClassRowHolder holder, int position) {
        GroupMemberList.GroupMember member = items.get(position);
        holder.bind(null, member.getName(), null);
        // false lets the long press go on to open the list's context menu
        holder.itemView.setOnLongClickListener(v -> {
            listener.onBlockedSelected(holder.getAdapterPosition());
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
