// Stand-in for Firebase Crashlytics' internal Utils (com.google.firebase:firebase-crashlytics), which
// is not rebuilt here: only the member that ProfileActionCallback calls.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class Utils {
    private Utils() {
    }

    /** Passes a finished task's result, or its exception, on to the source (the first to finish wins). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object a(TaskCompletionSource source, Task task) {
        if (task.isSuccessful()) {
            source.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            source.trySetException(task.getException());
        }
        return null;
    }
}
