/*
 * Checks how ReplyAdapter binds replies: an answer containing an img tag goes to the WebView,
 * plain text goes to the TextView. Tapping the author's name starts an activity carrying their
 * user id. The adapter's activity, cache and items fields are set directly before a holder is
 * created.
 */
package com.valmerix.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmerix.datamodels.AnsweredQuestion;
import com.valmerix.util.UserCacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ReplyAdapterTest {
    private final AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);

    @Test
    public void aReplyWithAnImageShowsInTheWebViewAndPlainTextInTheTextView() {
        ReplyAdapter adapter = new ReplyAdapter();
        adapter.activity = activity;
        adapter.userCacheManager = new UserCacheManager(activity);
        adapter.items = new Gson().fromJson("["
                + "{\"questionId\":7,\"userId\":102,\"userName\":\"Ravi Kumar\",\"answer\":\"See <img src='a.png'>\"},"
                + "{\"questionId\":7,\"userId\":101,\"userName\":\"Asha Verma\",\"answer\":\"Article 17\"}]",
                new TypeToken<ArrayList<AnsweredQuestion>>() {}.getType());
        ReplyAdapter.ReplyViewHolder holder =
                (ReplyAdapter.ReplyViewHolder) adapter.onCreateViewHolder(new FrameLayout(activity), 0);

        // Binding position 0, whose answer holds an img tag, shows the WebView and hides the text
        // view.
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, holder.answerWebView.getVisibility());
        assertEquals(View.GONE, holder.answer.getVisibility());

        // The same holder is rebound, so each bind must set both views' visibility, not just the
        // one it uses.
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.GONE, holder.answerWebView.getVisibility());
        assertEquals(View.VISIBLE, holder.answer.getVisibility());
        assertEquals("Article 17", holder.answer.getText().toString());

        holder.answeredBy.performClick();
        // The user_id extra carries 101 as the string "101", taken from the reply at position 1.
        assertEquals("101", shadowOf(activity).getNextStartedActivity().getStringExtra("user_id"));
    }
}
