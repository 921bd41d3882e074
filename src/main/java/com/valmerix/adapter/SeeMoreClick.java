/*
 * A click passes the question view, the property name "maxLines", a one-value array of 500 and
 * 100L to a helper, then sets the see-more link to GONE so it takes no space.
 */
package com.valmerix.adapter;

import android.view.View;
import android.widget.TextView;

/** "See more" shows the rest of a long question. */
final class SeeMoreClick implements View.OnClickListener {
    private final TextView question;
    private final TextView seeMore;

    SeeMoreClick(TextView question, TextView seeMore) {
        this.question = question;
        this.seeMore = seeMore;
    }

    @Override
    public void onClick(View view) {
        androidx.compose.animation.f.l(question, "maxLines", new int[]{500}, 100L);
        seeMore.setVisibility(View.GONE);
    }
}
