// Stand-in for Crashlytics' remote-config listener (Firebase is not rebuilt); the type that the
// deferred proxy hands remote config to.
package com.google.firebase.crashlytics.internal;

public interface CrashlyticsRemoteConfigListener {
}
