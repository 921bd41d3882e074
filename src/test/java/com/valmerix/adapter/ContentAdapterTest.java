/*
 * Binds ContentAdapter rows by hand and checks the row cap, the lock badge, view-count formatting
 * and course-row text. Each bind creates a holder in a FrameLayout parent, then binds a position.
 * The cached user, enrolled only in course 11, decides which locked items show the unlock label.
 */
package com.valmerix.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmerix.datamodels.ContentItem;
import com.valmerix.datamodels.UserData;
import com.valmerix.util.UserCacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ContentAdapterTest {
    /**
     * A set-up AppCompatActivity provides the themed context the adapter inflates its rows with.
     */
    private final AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);

    private ContentAdapter.ContentViewHolder bound(ContentAdapter adapter, int position) {
        ContentAdapter.ContentViewHolder holder =
                (ContentAdapter.ContentViewHolder) adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void showsAtMostThreeRowsAndALockOnlyForCoursesTheUserLacks() {
        // The user must be cached before binding, because whether the lock shows depends on the
        // enrolled courses.
        new UserCacheManager(activity).saveUserData(new Gson().fromJson(
                "{\"userId\":101,\"token\":\"tok-asha-101\",\"courses\":[{\"id\":\"11\"}]}", UserData.class));
        ArrayList<ContentItem> items = new Gson().fromJson("["
                + "{\"title\":\"Preamble\",\"type\":\"p\",\"courseId\":\"11\",\"locked\":true,\"views\":1200},"
                + "{\"title\":\"Dandi March\",\"type\":\"v\",\"courseId\":\"12\",\"locked\":true},"
                + "{\"title\":\"<b>Polity</b>\",\"subtitle\":\"Course\",\"documentCount\":1,\"testCount\":2},"
                + "{\"title\":\"Fourth\",\"type\":\"p\"},{\"title\":\"Fifth\",\"type\":\"p\"}]",
                new TypeToken<ArrayList<ContentItem>>() {}.getType());
        ContentAdapter adapter = new ContentAdapter(activity, items, new com.valmerix.callback.ItemClickCallback() { });
        RecyclerView list = new RecyclerView(activity);
        list.setAdapter(adapter);

        // Five items are passed but the adapter reports only three rows.
        assertEquals(3, adapter.getItemCount());
        ContentAdapter.ContentViewHolder enrolled = bound(adapter, 0);
        // Item 0 is marked locked, but the user owns course 11, so no unlock label is shown.
        assertEquals(View.GONE, enrolled.binding.tvUnlock.getVisibility());
        // 1200 views display as "1.2K views".
        assertEquals("1.2K views", enrolled.binding.tvContentViews.getText().toString());
        // Course 12 is not among the user's courses, so its locked item shows the unlock label.
        assertEquals(View.VISIBLE, bound(adapter, 1).binding.tvUnlock.getVisibility());
        ContentAdapter.ContentViewHolder course = bound(adapter, 2);
        // The HTML tags are stripped from the title and the subtitle is joined with " | ".
        assertEquals("Polity | Course", course.binding.tvContentTitle.getText().toString());
        assertEquals("1", course.binding.tvDocumentCount.getText().toString());
        assertEquals(View.GONE, course.binding.videosLayout.getVisibility());
    }
}
