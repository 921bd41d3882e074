/*
 * Callback that TestActivity$u passes, with the retry label, to a_2's b. Its a() logs under U0 and
 * calls P1 with the stored time and index, leaving w0 unchanged.
 */
package com.valmerix.activity;

import com.valmerix.e.a_2;
import com.valmerix.util.r;

class TestActivity$u$b implements a_2.b_2 {
    final TestActivity$u resolver;

    TestActivity$u$b(TestActivity$u resolver) {
        this.resolver = resolver;
    }

    @Override
    public void a() {
        r.a(TestActivity.U0, "Submit Question Failure Submit Question");
        resolver.activity.P1(resolver.time, resolver.index);
    }
}
