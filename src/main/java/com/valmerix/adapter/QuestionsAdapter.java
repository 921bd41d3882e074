/*
 * Lists answered questions as rows and shares one into a class group on tap. Each row shows the
 * question text, with the asker's name underneath unless the list came from a search. The click
 * hands ShareInClass the class id, the kind question, the question id as text and the question
 * itself.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.AnsweredQuestion;

import java.util.ArrayList;

/** Questions to share in a class group; a tap posts the question to it. */
public class QuestionsAdapter extends RecyclerView.Adapter<ClassRowHolder> {
    private final Activity activity;
    private final ArrayList<AnsweredQuestion> items;
    private final int classId;
    private final boolean fromSearch;

    public QuestionsAdapter(Activity activity, ArrayList<AnsweredQuestion> items, int classId, boolean fromSearch) {
        this.activity = activity;
        this.items = items;
        this.classId = classId;
        this.fromSearch = fromSearch;
    }

    @NonNull
    @Override
    public ClassRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ClassRowHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ClassRowHolder holder, int position) {
        AnsweredQuestion question = items.get(position);
        holder.bind(null, question.getQuestion(), fromSearch ? null : question.getUserName());
        // The listener captures the question bound at this position, so a later tap shares that
        // same item.
        holder.itemView.setOnClickListener(v -> ShareInClass.share(activity, classId, "question",
                String.valueOf(question.getQuestionId()), question.getQuestion()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
