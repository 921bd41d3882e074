package androidx.compose.foundation.layout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Holder of a view helper, kept under the name the shrinker gave it. */
public final class X {

    /** Lays the list out as a linear list in this orientation (1 = vertical). */
    public static void h(int orientation, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, false));
    }
}
