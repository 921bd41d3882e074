package com.valmerix.fragment;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.preference.PreferenceManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.databinding.LearnInfinityBinding;

/** The learn tab's state: its preferences, analytics and the Infinity package sections. */
public class LearnViewModel extends ViewModel {
    public FirebaseAnalytics firebaseAnalytics;
    private SharedPreferences defaultPreferences;
    public LearnInfinityBinding bindInfinityOption;

    /** Takes the app's analytics and preferences from the tab's context. */
    public void init(Context context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        defaultPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public SharedPreferences getDefaultPreferences() {
        return defaultPreferences;
    }
}
