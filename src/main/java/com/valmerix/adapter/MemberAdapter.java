package com.valmerix.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.GroupMemberList;

import java.util.ArrayList;

/** A class group's members; a long press picks the member whose options menu opens. */
public class MemberAdapter extends RecyclerView.Adapter<ClassRowHolder> {
    public Context context;
    public ArrayList<GroupMemberList.GroupMember> items;
    public Listener listener;

    public interface Listener {
        void onMemberSelected(int position);
    }

    @NonNull
    @Override
    public ClassRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ClassRowHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ClassRowHolder holder, int position) {
        GroupMemberList.GroupMember member = items.get(position);
        holder.bind(null, member.getName(), member.isAdmin() ? "Admin" : null);
        // false lets the long press go on to open the list's context menu
        holder.itemView.setOnLongClickListener(v -> {
            listener.onMemberSelected(holder.getAdapterPosition());
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
