/*
 * Holds a scroll view and the question's layout and, when run, smoothly scrolls vertically to that
 * layout's bottom edge; ScrollAfterShow adds nothing of its own, so it scrolls the same way.
 */
package com.valmerix.adapter;

import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

/** Scrolls a page past its question, to the answer and solution shown after grading. */
class ScrollToQuestion implements Runnable {
    private final NestedScrollView scrollView;
    private final LinearLayout questionLayout;

    ScrollToQuestion(NestedScrollView scrollView, LinearLayout questionLayout) {
        this.scrollView = scrollView;
        this.questionLayout = questionLayout;
    }

    @Override
    public void run() {
        // getBottom is read when run executes and is 0 before layout, which would scroll to the
        // top instead.
        scrollView.smoothScrollTo(0, questionLayout.getBottom());
    }
}

final class ScrollAfterShow extends ScrollToQuestion {
    ScrollAfterShow(NestedScrollView scrollView, LinearLayout questionLayout) {
        super(scrollView, questionLayout);
    }
}
