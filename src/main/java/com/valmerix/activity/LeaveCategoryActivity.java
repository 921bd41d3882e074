package com.valmerix.activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.PreferenceManager;

/** Leaves the user's category; LeaveCategoryResolver answers the request. */
public class LeaveCategoryActivity extends BaseActivity {
    public SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
    }
}
