/*
 * Posted to the UI thread by TestActivity$u after a failure. It increments w0, then calls P1 with
 * the stored time and index.
 */
package com.valmerix.activity;

class TestActivity$u$a implements Runnable {
    final TestActivity$u resolver;

    TestActivity$u$a(TestActivity$u resolver) {
        this.resolver = resolver;
    }

    @Override
    public void run() {
        resolver.activity.w0++;
        resolver.activity.P1(resolver.time, resolver.index);
    }
}
