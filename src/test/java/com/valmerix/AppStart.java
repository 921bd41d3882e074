/*
 * Walks the app's opening screens under Robolectric. It starts the local backend and, when asked,
 * stores a sign-in. It then launches the launcher activity, waits for it to start the next screen,
 * records what the screen shows, and moves on to the activity that screen started. For each
 * recorded screen it prints the visible texts depth-first and draws the decor view into a
 * full-screen PNG.
 */
package com.valmerix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.valmerix.datamodels.UserData;
import com.valmerix.util.UserCacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start (README): the host's part only. Starts the stand-in backend, launches the
 * manifest's launcher activity, and each activity that it starts in turn, printing what each screen
 * shows and saving it as a PNG under target/start/. With -Dstart.userId and -Dstart.token the
 * device holds that user's earlier sign-in. Not a test: surefire runs it only when asked, with
 * -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    /**
     * JUnit runs this as a test method. Nothing is asserted, so it fails only when a step throws.
     */
    @Test
    public void start() throws Exception {
        StandInBackend.start();
        // The sign-in is stored only when start.token is set. start.userId is spliced into the
        // JSON unquoted, so it must be a number; if it is missing, the text reads userId:null.
        if (System.getProperty("start.token") != null) {
            new UserCacheManager(RuntimeEnvironment.getApplication()).saveUserData(new Gson().fromJson(
                    "{\"userId\":" + System.getProperty("start.userId") + ",\"token\":\""
                            + System.getProperty("start.token") + "\"}", UserData.class));
        }
        // The launch intent comes from the manifest's launcher entry. If the package has none, it
        // is null and no screen is shown.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // At most five screens are walked. The walk also stops as soon as a screen starts no
        // further activity.
        for (int screen = 1; intent != null && screen <= 5; screen++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            // setup() takes the activity through create, start, post-create, resume and becoming
            // visible, so its views exist before anything is read from them.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Gives the screen up to 3 s to start its successor, as 60 rounds of 50 ms that each
            // idle the main looper. This lets backend answers and delayed starts land before the
            // screen is recorded. A screen that starts nothing is still recorded.
            StandInBackend.await(() -> shadowOf(activity).peekNextStartedActivity() != null, 3000);
            System.out.println("== Screen " + screen + ": " + type.getSimpleName());
            View root = activity.getWindow().getDecorView();
            printTexts(root);
            save(root, new File("target/start/" + screen + "-" + type.getSimpleName() + ".png"));
            // Takes and removes the recorded start. A null here ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void printTexts(View view) {
        // Views that are INVISIBLE or GONE are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields are TextViews too, so their text is printed as well. Empty texts
        // are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void save(View root, File file) throws Exception {
        // With the qualifiers w360dp-h640dp-xhdpi the density is 2, so the image is 720 by 1280
        // pixels.
        int width = root.getResources().getDisplayMetrics().widthPixels;
        int height = root.getResources().getDisplayMetrics().heightPixels;
        // Measures and lays out at exactly the display size before drawing. This way each screen
        // is drawn at the full screen's bounds rather than at whatever size its last layout gave
        // it.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates target/start, relative to the working directory, on the first save. Later saves
        // reuse it.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   PNG: " + file);
    }
}
