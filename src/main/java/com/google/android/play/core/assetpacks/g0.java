package com.google.android.play.core.assetpacks;

import java.util.HashMap;
import java.util.Map;

/** The asset-pack sessions tracked so far, by session id. */
public class g0 {
    public final Map<Integer, d0> c = new HashMap<>();
    /** The values it was built from by the asset-pack graph, when built there. */
    public z a;
    public com.google.android.play.core.assetpacks.internal.h b;
    public X d;

    public g0() {
    }

    public g0(z a, com.google.android.play.core.assetpacks.internal.h b, X d) {
        this.a = a;
        this.b = b;
        this.d = d;
    }
}
