/*
 * A Runnable that asks the adapter's page listener to show a fixed page. It reads the listener
 * when it runs and does nothing if none is set.
 */
package com.valmerix.adapter;

/** Moves the test on to the page at position. */
final class PendingAdvanceTask implements Runnable {
    private final QuizPagerAdapter adapter;
    private final int position;

    PendingAdvanceTask(QuizPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void run() {
        if (adapter.pageListener != null) {
            adapter.pageListener.onPageChanged(position);
        }
    }
}
