package androidx.compose.foundation.layout;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.databinding.LearnInfinityBinding;
import com.valmerix.fragment.LearnFragmentNew;

/** Static helpers that the shrinker placed under this library name. */
public final class X {

    /** Logs an analytics event for this context. */
    public static void j(Context context, String event, Bundle params) {
        FirebaseAnalytics.getInstance(context).logEvent(event, params);
    }

    /** Lays the list out as a linear list in this orientation (1 = vertical). */
    public static void h(int orientation, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, false));
    }

    /** The learn tab's Infinity package sections. */
    public static LearnInfinityBinding c(LearnFragmentNew fragment) {
        return fragment.binding;
    }
}
