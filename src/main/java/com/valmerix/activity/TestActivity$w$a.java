/*
 * Posted to the UI thread by TestActivity$w after a failure. It increments w0, then calls v1 with
 * the stored time and index and a please-wait message.
 */
package com.valmerix.activity;

class TestActivity$w$a implements Runnable {
    final TestActivity$w resolver;

    TestActivity$w$a(TestActivity$w resolver) {
        this.resolver = resolver;
    }

    @Override
    public void run() {
        resolver.activity.w0++;
        resolver.activity.v1(resolver.time, resolver.index, "This is taking a bit longer, please wait...");
    }
}
