/*
 * Runnables that cancel the quiz's shared static toast. The toast is read when the task runs, so
 * it cancels whatever toast is current at that moment. Every subclass keeps the base behaviour
 * unchanged.
 */
package com.valmerix.adapter;

/** Takes the quiz's current toast (QuizPagerAdapter.toast) off the screen; each kind is posted after its own toast. */
class QuizToastHide implements Runnable {
    @Override
    public void run() {
        // The null check covers a run before any toast exists.
        if (QuizPagerAdapter.toast != null) {
            QuizPagerAdapter.toast.cancel();
        }
    }
}

final class HatTrickToastHide extends QuizToastHide {
}

final class FiveRowToastHide extends QuizToastHide {
}

final class StreakToastHide extends QuizToastHide {
}

final class WinningStreakHide extends QuizToastHide {
}

final class GoodStartHide extends QuizToastHide {
}

final class GettingBetterHide extends QuizToastHide {
}

final class ImpressiveHide extends QuizToastHide {
}

final class GoodGoingHide extends QuizToastHide {
}

final class OnFireHide extends QuizToastHide {
}

final class GeniusHide extends QuizToastHide {
    GeniusHide(int kind) {
    }
}

final class CloseToPerfectHide extends QuizToastHide {
    CloseToPerfectHide(int kind) {
    }
}

final class MasterHide extends QuizToastHide {
}

final class CorrectToastHide extends QuizToastHide {
}

final class IncorrectToastHide extends QuizToastHide {
}
