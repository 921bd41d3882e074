/*
 * Checks that tapping a notification both navigates and is recorded. The test seeds a signed-in
 * user in UserCacheManager, opens NotificationHandlerActivity with the tap's title, link and type
 * as extras, and waits for it to finish. It then expects HomeActivity to have been started with
 * the link as its data. Finally it polls the backend's copy of the user through userRecord until
 * the click and the link appear there.
 */
package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;
import com.valmerix.R;
import com.valmerix.StandInBackend;
import com.valmerix.datamodels.UserData;
import com.valmerix.home.HomeActivity;
import com.valmerix.util.UserCacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class NotificationHandlerActivityTest {

    /** The user's record as the backend holds it now. */
    public static String userRecord() throws Exception {
        // The endpoint is built from the app's api_base_url string resource, so the request goes
        // wherever the app itself is pointed.
        URL url = new URL(RuntimeEnvironment.getApplication().getString(R.string.api_base_url) + "getUserInfo");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Enabling output makes HttpURLConnection send a POST. The form body carries the same
        // token and user id as the cached user seeded by the test, so the record returned is that
        // user's.
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write("token=tok-asha-101&userid=101".getBytes(StandardCharsets.UTF_8));
        }
        // The response is read only after the output stream is closed. It is returned as raw JSON
        // text, so callers match on substrings.
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void tappedNotificationSavesTheClickAndOpensItsLink() throws Exception {
        StandInBackend.start();
        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUserData(new Gson().fromJson(
                "{\"userId\":101,\"token\":\"tok-asha-101\",\"courses\":[{\"id\":\"11\"}]}", UserData.class));
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), NotificationHandlerActivity.class)
                .putExtra("NotificationTitle", "New mock test")
                .putExtra("url", "https://valmerix.test/tests/5")
                .putExtra("notificationType", "test");
        NotificationHandlerActivity activity = Robolectric.buildActivity(NotificationHandlerActivity.class, tap).setup().get();
        // A finishing activity is the sign that it has handled the tap and started the next
        // screen.
        StandInBackend.await(activity::isFinishing);

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(Uri.parse("https://valmerix.test/tests/5"), opened.getData());
        // The one-element array lets the lambda store the latest record, since a lambda can only
        // capture effectively final locals.
        String[] record = new String[1];
        // Polls until both keys exist, so the checks below can pin their contents.
        StandInBackend.await(() -> {
            try {
                record[0] = userRecord();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return record[0].contains("appLinks") && record[0].contains("notificationClicks");
        });
        // The record is the failure message, so a mismatch shows what the backend held.
        assertTrue(record[0], record[0].contains("\"title\":\"New mock test\"") && record[0].contains("\"notificationType\":\"test\""));
        assertTrue(record[0], record[0].contains("\"appLinks\":[\"https://valmerix.test/tests/5\"]"));
    }
}
