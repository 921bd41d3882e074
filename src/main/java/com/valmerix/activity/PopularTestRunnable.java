package com.valmerix.activity;

import android.view.View;

/** Once both lists of DynamicPopularTestActivity have loaded, the page replaces its loader. */
public final class PopularTestRunnable implements Runnable {
    private final DynamicPopularTestActivity activity;

    public PopularTestRunnable(DynamicPopularTestActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.llContent.setVisibility(View.VISIBLE);
    }
}
