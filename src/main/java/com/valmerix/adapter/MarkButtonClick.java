package com.valmerix.adapter;

import android.view.View;
import android.widget.TextView;

import com.valmerix.R;

/** The page's "Mark for review" card marks or unmarks the question as the page's review icon does. */
final class MarkButtonClick implements View.OnClickListener {
    private final TextView markLabel;

    MarkButtonClick(TextView markLabel) {
        this.markLabel = markLabel;
    }

    @Override
    public void onClick(View view) {
        View page = markLabel;
        while (page.findViewById(R.id.ivMarkFORreview) == null) {
            page = (View) page.getParent();
        }
        page.findViewById(R.id.ivMarkFORreview).performClick();
    }
}
