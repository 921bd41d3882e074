// Stand-in for the Facebook SDK's image download queue (com.facebook.internal, not rebuilt), under
// its shrunk name: b is a queued work item that runs when its turn comes.
package com.facebook.internal;

public final class t {
    public interface b {
        void a();
    }
}
