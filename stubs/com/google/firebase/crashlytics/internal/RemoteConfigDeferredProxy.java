// Stand-in for Crashlytics' RemoteConfigDeferredProxy (Firebase is not rebuilt), under the shrunk
// name of its handler method: with no remote config there is nothing to hand to the listener.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public class RemoteConfigDeferredProxy {
    public static void a(CrashlyticsRemoteConfigListener listener, Provider<?> provider) {
    }
}
