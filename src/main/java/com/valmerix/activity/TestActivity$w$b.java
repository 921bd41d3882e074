/*
 * Callbacks for the two-button b_2 dialog raised by TestActivity$w. b() logs, then calls v1 with
 * the loading text and the stored time and index, without touching w0. a() is empty.
 */
package com.valmerix.activity;

import com.valmerix.cat.R;
import com.valmerix.e.b_2;
import com.valmerix.util.r;

class TestActivity$w$b implements b_2.c_2 {
    final TestActivity$w resolver;

    TestActivity$w$b(TestActivity$w resolver) {
        this.resolver = resolver;
    }

    @Override
    public void b() {
        r.a(TestActivity.U0, "End Quiz Failure End Quiz Retry Click");
        TestActivity testActivity = resolver.activity;
        testActivity.v1(resolver.time, resolver.index, testActivity.getString(R.string.loading));
    }

    @Override
    public void a() {

    }
}
