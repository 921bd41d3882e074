package androidx.profileinstaller;

/** Holder of a result relay, kept under the name the shrinker gave it: hands a code and its data to b. */
public final class c {
    public final Callback b;

    public c(Callback b) {
        this.b = b;
    }

    /** Receives a result code and the data that goes with it. */
    public interface Callback {
        void b(int code, Object data);
    }
}
