/*
 * Two-way offset mapping contract, with an identity implementation that returns each offset
 * unchanged in both directions.
 */
package androidx.compose.ui.text.input;

public interface n {
    int a(int offset);
    int b(int offset);

    /**
     * Holds the identity implementation.
     */
    final class a {
            /**
             * Shared single instance, so callers need not allocate an identity mapping.
             */
            public static final n a = new n() {
                @Override
                public final int a(int offset) {
                    return offset;
                }

                @Override
                public final int b(int offset) {
                    return offset;
                }
            };
    }
}
