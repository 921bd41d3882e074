package com.valmerix;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.util.function.BooleanSupplier;

import backend.Backend;

/** Test helpers: the stand-in backend at the app's api_base_url, and waiting for its answers. */
public final class StandInBackend {

    /**
     * Also does the host's part that Robolectric leaves until first use: the app's process
     * creates its manifest's providers at start, and Picasso's hands Picasso its context.
     */
    public static void start() throws Exception {
        Backend.start(URI.create(RuntimeEnvironment.getApplication().getString(R.string.api_base_url)).getPort());
        RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient("com.valmerix.com.squareup.picasso").close();
    }

    /** Runs the main looper until done holds (an answer has been delivered), for up to 10 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        await(done, 10_000);
    }

    public static void await(BooleanSupplier done, int millis) throws InterruptedException {
        for (int i = 0; i < millis / 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
