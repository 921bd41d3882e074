package com.google.android.play.core.assetpacks;

/** A tracked asset-pack session: its state (c) with the pack's status (c.d). */
public class d0 {
    public final State c = new State();

    public static class State {
        public int d;
    }
}
