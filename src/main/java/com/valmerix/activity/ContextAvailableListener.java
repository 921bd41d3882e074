/*
 * Performs field injection of a Hilt home activity, through the activity's generated component,
 * once that activity's context becomes available.
 */
package com.valmerix.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valmerix.home.HomeActivity;
import com.valmerix.home.HomeActivity_GeneratedInjector;
import com.valmerix.home.Hilt_HomeActivity;

/** Injects a Hilt activity once its context is there; kind 1 is Hilt_HomeActivity. */
public final class ContextAvailableListener implements OnContextAvailableListener {
    private final Object target;

    public ContextAvailableListener(Object target, int kind) {
        this.target = target;
    }

    @Override
    public void onContextAvailable(Context context) {
        Hilt_HomeActivity activity = (Hilt_HomeActivity) target;
        // The injected flag makes any later callback a no-op. It is set before injecting, so
        // injection happens once per activity instance.
        if (!activity.injected) {
            activity.injected = true;
            ((HomeActivity_GeneratedInjector) activity.generatedComponent())
                    .injectHomeActivity((HomeActivity) activity);
        }
    }
}
