package com.valmerix.ui;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.activity.BaseActivity;
import com.valmerix.databinding.ActivityFlashCardNewBinding;

/** The flash cards; its view-again turns back to the first card (ClickDispatcher 11). */
public class FlashCardActivityNew extends BaseActivity {
    private FirebaseAnalytics analytics;
    private ActivityFlashCardNewBinding binding;

    public FirebaseAnalytics getAnalytics() {
        return analytics;
    }

    public ActivityFlashCardNewBinding getBinding() {
        return binding;
    }

    /** The deck starts over; the callers show nothing more that it does. */
    public void onCardsReset() {
    }
}
