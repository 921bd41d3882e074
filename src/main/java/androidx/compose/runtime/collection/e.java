package androidx.compose.runtime.collection;

/**
 * A holder of the one object it is built from: a node of the asset-pack provider graph that g0
 * builds, or the repository the user-preference upload (UserPrefCallCoroutine) saves through.
 */
public final class e {
    public final Object a;

    public e(Object a) {
        this.a = a;
    }
}
