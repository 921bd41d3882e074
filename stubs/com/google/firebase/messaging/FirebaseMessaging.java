// Stand-in for Firebase Cloud Messaging (Firebase is not rebuilt): a token request of the SDK's
// own gets no token.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

public class FirebaseMessaging {
    public static void a(FirebaseMessaging messaging, TaskCompletionSource<String> result) {
        result.trySetResult(null);
    }
}
