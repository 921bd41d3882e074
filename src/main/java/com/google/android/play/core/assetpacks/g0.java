package com.google.android.play.core.assetpacks;

import java.util.HashMap;
import java.util.Map;

/** The asset-pack sessions tracked so far, by session id. */
public class g0 {
    public final Map<Integer, d0> c = new HashMap<>();
}
