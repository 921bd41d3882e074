package com.valmerix.adapter;

import android.view.View;

/** Keeps a long press on a question's or option's web view from selecting its text. */
class QuizLongClick implements View.OnLongClickListener {
    @Override
    public boolean onLongClick(View view) {
        return true;
    }
}

final class WebViewLongClick extends QuizLongClick {
}

final class OptionALongClick extends QuizLongClick {
}

final class OptionBLongClick extends QuizLongClick {
}

final class OptionCLongClick extends QuizLongClick {
}

final class OptionDLongClick extends QuizLongClick {
}

final class OptionELongClick extends QuizLongClick {
}
