package com.valmerix;

import android.app.Application;

import com.valmerix.retrofit2.RestClient;

import dagger.hilt.android.HiltAndroidApp;

/** The application: Hilt's root component, which the Hilt activities take their injections from. */
@HiltAndroidApp(Application.class)
public class ValmerixApplication extends Hilt_ValmerixApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        RestClient.setBaseUrl(getString(R.string.api_base_url));
    }
}
