/*
 * Sends a report for the question on one quiz page. It logs an analytics event, disables the
 * report button, then posts the quiz id, question id, token and key as parameters, and shows a
 * thank-you toast on success.
 */
package com.valmerix.adapter;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.valmerix.datamodels.StatusMessage;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;

/** Reports the question of a page to the backend as faulty, once. */
final class ReportQuestionClick implements View.OnClickListener {
    private final QuizPagerAdapter adapter;
    private final int position;
    private final TextView reportButton;

    ReportQuestionClick(QuizPagerAdapter adapter, int position, TextView reportButton) {
        this.adapter = adapter;
        this.position = position;
        this.reportButton = reportButton;
    }

    @Override
    public void onClick(View view) {
        adapter.analytics.logEvent("TestScr_report_question", null);
        // The button is disabled before the request and not re-enabled here, so repeated taps send
        // no second report, even if the request fails.
        reportButton.setEnabled(false);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(adapter.quizId, "quizid");
        // position is fixed at construction, so it must still index adapter.questions at the time
        // of the tap.
        builder.add(adapter.questions.get(position).getQuestionId(), "QuestionId");
        builder.add(adapter.userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams params = new CommonParams(builder);
        RestClient.getService().reportQuestion(params.toMap()).enqueue(new ResponseResolver<StatusMessage>(adapter.activity, true, true, "Test_ReportQuestion", params.toString()) {
            @Override
            public void success(StatusMessage message) {
                Toast.makeText(adapter.activity, "Thanks, the question has been reported", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
