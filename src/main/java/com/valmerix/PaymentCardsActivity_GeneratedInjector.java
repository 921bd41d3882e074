package com.valmerix;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's injector entry point for PaymentCardsActivity, served by activity.HiltInjectedActivity.
 * It hands out what the activity's @Inject fields take (Dagger 2.42 can't read the Kotlin 2
 * class's metadata to inject its fields itself).
 */
@OriginatingElement(topLevelClass = PaymentCardsActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PaymentCardsActivity_GeneratedInjector {
    com.valmerix.remote.repository.MainRepository mainRepository();
}
