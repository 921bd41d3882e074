/*
 * Two static helpers: one creates an empty line-break config builder, the other reads a typed
 * parcelable list stored under the key LIST in an intent.
 */
package androidx.compose.ui.text.android;

import android.content.Intent;
import android.graphics.text.LineBreakConfig;

import com.valmerix.datamodels.ListItem;

import java.util.ArrayList;

public final class w {

    public static LineBreakConfig.Builder a() {
        return new LineBreakConfig.Builder();
    }

    /**
     * Returns null when the intent has no such extra.
     */
    public static ArrayList c(Intent intent){
        return intent.getParcelableArrayListExtra("LIST", ListItem.class);
    }

}
