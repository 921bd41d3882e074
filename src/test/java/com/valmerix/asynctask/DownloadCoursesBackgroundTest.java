/*
 * Checks that DownloadCoursesBackground fetches courses with a user token and writes each course's
 * JSON into the courses content provider. setUp starts StandInBackend and builds a plain Activity
 * to serve as the downloader's context. Each test starts downloads, waits on a condition, then
 * reads rows back through stored(), where a null result means that id was never written.
 */
package com.valmerix.asynctask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;

import com.google.gson.Gson;
import com.valmerix.StandInBackend;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.sqlite.CourseContract;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import kotlinx.coroutines.Job;

@RunWith(RobolectricTestRunner.class)
public class DownloadCoursesBackgroundTest {
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        StandInBackend.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Looks up a single course by appending its id to the content URI and returns the
     * course_string column of the first row. It returns null when no row matches, and
     * try-with-resources closes the cursor on both paths.
     */
    private String stored(String courseId) {
        try (Cursor cursor = activity.getContentResolver().query(
                Uri.withAppendedPath(CourseContract.Courses.CONTENT_URI, courseId), null, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow("course_string")) : null;
        }
    }

    private static void awaitDone(DownloadCoursesBackground downloader) throws InterruptedException {
        // The cast requires the downloader's scope to also be a coroutine Job. Once that Job has
        // no children, every coroutine it launched has ended, whether or not it wrote a row.
        Job job = (Job) downloader.getScope();
        StandInBackend.await(() -> !job.getChildren().iterator().hasNext());
    }

    @Test
    public void storesACourseAndItsFirstSubCourseForOfflineUse() throws Exception {
        DownloadCoursesBackground downloader = new DownloadCoursesBackground(activity, "tok-asha-101");
        downloader.downloadCourses(new String[]{"11"});
        // The write is asynchronous, so parsing waits until the row for course 11 exists.
        StandInBackend.await(() -> stored("11") != null);

        CourseDetailsObject course = new Gson().fromJson(stored("11"), CourseDetailsObject.class);
        assertEquals("Indian Polity", course.getCourse().getTitle());
        assertEquals(2, course.getCourses().size());
        // Course 11 has two sub-courses, and only the first (111) is stored while 112 stays
        // absent.
        assertTrue(stored("111") != null);
        assertEquals(null, stored("112"));
    }

    @Test
    public void storesNothingForAnEmptyListABlankTokenOrAnUnknownCourse() throws Exception {
        DownloadCoursesBackground downloader = new DownloadCoursesBackground(activity, "tok-asha-101");
        downloader.downloadSubCourses(Collections.emptyList());
        downloader.downloadCourses(new String[]{"99"});
        new DownloadCoursesBackground(activity, "").downloadCourses(new String[]{"12"});
        awaitDone(downloader);

        assertEquals(null, stored("99"));
        assertEquals(null, stored("12"));
        // After the empty and failing calls, the same downloader still accepts a sub-course id
        // directly, and that id gets a non-empty row.
        downloader.downloadSubCourses(Collections.singletonList("121"));
        StandInBackend.await(() -> stored("121") != null);
        assertFalse(stored("121").isEmpty());
    }
}
