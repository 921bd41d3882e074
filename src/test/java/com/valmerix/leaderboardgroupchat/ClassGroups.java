package com.valmerix.leaderboardgroupchat;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.valmerix.StandInBackend;
import com.valmerix.datamodels.UserData;
import com.valmerix.util.UserCacheManager;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Test helpers for the class-group screens: the signed-in user of seed.json, waiting, list rows. */
final class ClassGroups {

    static void signIn() throws Exception {
        StandInBackend.start();
        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUserData(
                new Gson().fromJson("{\"userId\":101,\"name\":\"Asha Verma\",\"token\":\"tok-asha-101\"}", UserData.class));
    }

    /** Runs the main looper, its clock moving on, until done holds (for up to 10 s of real time). */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    /** The list's row at this position, after laying the list out. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The name shown in a row of the class-group lists. */
    static String name(RecyclerView list, int position) {
        return ((android.widget.TextView) row(list, position).findViewById(com.valmerix.R.id.tvUserName)).getText().toString();
    }
}
