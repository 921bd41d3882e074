package androidx.cardview.widget;

import android.content.Context;
import android.widget.Toast;

import com.valmerix.R;

/** Static helpers that the shrinker placed under this library name. */
public final class a {

    /** The notice shown when an action needs a signed-in user or a connection that is missing. */
    public static void F(Context context) {
        if (context != null) {
            Toast.makeText(context, R.string.sign_in_and_go_online, Toast.LENGTH_SHORT).show();
        }
    }
}
