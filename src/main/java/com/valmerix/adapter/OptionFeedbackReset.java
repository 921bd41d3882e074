/*
 * A Runnable that puts one answer option back to its resting look after grading feedback: it hides
 * both the wrong and the right animation and shows the option's letter label. The five per-letter
 * subclasses add nothing and pass their views straight through, so all of them behave the same.
 */
package com.valmerix.adapter;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

/** Some seconds after grading, an option shows its letter again instead of the right/wrong animation. */
class OptionFeedbackReset implements Runnable {
    private final TextView label;
    private final LottieAnimationView incorrect;
    private final LottieAnimationView correct;

    OptionFeedbackReset(TextView label, LottieAnimationView incorrect, LottieAnimationView correct) {
        this.label = label;
        this.incorrect = incorrect;
        this.correct = correct;
    }

    @Override
    public void run() {
        // Both animations are hidden whichever one played, so one task serves either outcome, and
        // running it twice leaves the same state.
        incorrect.setVisibility(View.GONE);
        correct.setVisibility(View.GONE);
        label.setVisibility(View.VISIBLE);
    }
}

/**
 * Same as the base class; only the type differs for each option letter.
 */
final class OptionAFeedbackReset extends OptionFeedbackReset {
    OptionAFeedbackReset(TextView label, LottieAnimationView incorrect, LottieAnimationView correct) {
        super(label, incorrect, correct);
    }
}

final class OptionBFeedbackReset extends OptionFeedbackReset {
    OptionBFeedbackReset(TextView label, LottieAnimationView incorrect, LottieAnimationView correct) {
        super(label, incorrect, correct);
    }
}

final class OptionCFeedbackReset extends OptionFeedbackReset {
    OptionCFeedbackReset(TextView label, LottieAnimationView incorrect, LottieAnimationView correct) {
        super(label, incorrect, correct);
    }
}

final class OptionDFeedbackReset extends OptionFeedbackReset {
    OptionDFeedbackReset(TextView label, LottieAnimationView incorrect, LottieAnimationView correct) {
        super(label, incorrect, correct);
    }
}

final class OptionEFeedbackReset extends OptionFeedbackReset {
    OptionEFeedbackReset(TextView label, LottieAnimationView incorrect, LottieAnimationView correct) {
        super(label, incorrect, correct);
    }
}
