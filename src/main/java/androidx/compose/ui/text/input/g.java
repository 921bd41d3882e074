package androidx.compose.ui.text.input;

/** A factory of the asset-pack graph combining the module (a) and its list provider (b). */
public final class g {
    public Object a;
    public Object b;
}
