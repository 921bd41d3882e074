/*
 * Registered as a context-available listener, it fills in the repository field of the activity the
 * first time a context arrives. It casts the activity to PaymentCardsActivity and its generated
 * component to that activity's injector. The injected flag is set before the lookup, so later
 * callbacks skip it and the repository is set once per instance.
 */
package com.valmerix.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valmerix.PaymentCardsActivity;
import com.valmerix.PaymentCardsActivity_GeneratedInjector;

/** Injects a HiltInjectedActivity (PaymentCardsActivity) once its context is there. */
public final class InjectionContextListener implements OnContextAvailableListener {
    private final HiltInjectedActivity activity;

    public InjectionContextListener(HiltInjectedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((PaymentCardsActivity) activity).repository =
                    ((PaymentCardsActivity_GeneratedInjector) activity.generatedComponent()).mainRepository();
        }
    }
}
