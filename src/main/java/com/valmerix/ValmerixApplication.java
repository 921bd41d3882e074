package com.valmerix;

import android.app.Application;

import dagger.hilt.android.HiltAndroidApp;

/** The application: Hilt's root component, which the Hilt activities take their injections from. */
@HiltAndroidApp(Application.class)
public class ValmerixApplication extends Hilt_ValmerixApplication {
}
