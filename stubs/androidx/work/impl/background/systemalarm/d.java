// Stand-in for WorkManager's alarm-based dispatcher (work-runtime is not on the classpath), under
// its shrunk name: no work is scheduled in this app, so processing its next command does nothing.
package androidx.work.impl.background.systemalarm;

public final class d {
    public static void b(d dispatcher) {
    }
}
