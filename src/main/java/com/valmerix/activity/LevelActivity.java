package com.valmerix.activity;

import android.os.Bundle;
import android.widget.TextView;

/**
 * A user's level screen, opened from a profile with the user ("userId"), whether the user is
 * subscribed and the learning minutes ("LearningMinutes").
 */
public class LevelActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView minutes = new TextView(this);
        minutes.setText(getIntent().getLongExtra("LearningMinutes", 0L) + "m");
        setContentView(minutes);
    }
}
