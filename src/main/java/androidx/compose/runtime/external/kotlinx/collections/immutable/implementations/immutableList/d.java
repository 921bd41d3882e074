package androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList;

/** Holds the object it is built for: the asset-pack module in g0's provider graph, or the question search fragment whose enrolled-course rows it handles. */
public final class d implements com.valmerix.callback.ItemClickCallback {
    public final Object p0;

    public d(Object p0) {
        this.p0 = p0;
    }
}
