/*
 * Builds and shows a bottom sheet for asking about the page's question. The sheet's input is
 * prefilled with the question's HTML turned into trimmed plain text. The counter shows the free AI
 * questions left, and the ask button gets an AskAiClickListener with the sheet, user cache,
 * preferences, activity and counter view.
 */
package com.valmerix.adapter;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valmerix.R;
import com.valmerix.datamodels.QuizQuestion;
import com.valmerix.util.AskAiClickListener;
import com.valmerix.util.CommonUtil;

/** "Discuss" on a page opens the Ask-AI sheet with the page's question to ask about. */
final class DiscussClick implements View.OnClickListener {
    private final QuizPagerAdapter adapter;
    private final QuizQuestion question;

    DiscussClick(QuizPagerAdapter adapter, QuizQuestion question) {
        this.adapter = adapter;
        this.question = question;
    }

    @Override
    public void onClick(View view) {
        adapter.analytics.logEvent("TestScr_discuss_click", null);
        BottomSheetDialog sheet = new BottomSheetDialog(adapter.activity);
        // Views can only be found after the content is set, which is why setContentView comes
        // before every findViewById on the sheet.
        sheet.setContentView(R.layout.bottom_sheet_ask_ai);
        SharedPreferences preferences = androidx.preference.a.a(adapter.activity);
        EditText input = sheet.findViewById(R.id.etUserInput);
        input.setText(CommonUtil.Companion.fromHtml(question.getQuestion()).toString().trim());
        TextView counter = sheet.findViewById(R.id.tvFreeQuestions);
        // When freeAttemptsForAi is unset, the counter reads "15 Free Questions Available".
        counter.setText(preferences.getInt("freeAttemptsForAi", 15) + " Free Questions Available");
        sheet.findViewById(R.id.tvAskQues).setOnClickListener(new AskAiClickListener(sheet, adapter.userCache,
                preferences, (FragmentActivity) adapter.activity, counter));
        sheet.show();
    }
}
