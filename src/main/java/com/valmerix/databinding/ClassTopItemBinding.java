/*
 * One binding class serves two layouts. inflateItem builds a ranked user row as variant 1, and
 * bind wraps a learn-more limit panel as variant 3; both return a LinearLayout-rooted instance.
 * The generic View fields hold different widgets per variant, and getRoot reads variant to decide
 * which field holds the root. Both factories walk a chain of b0.h calls and throw a
 * NullPointerException naming the resource of the first ID whose call returned null.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.Layouts;
import com.valmerix.ViewIds;
import com.google.android.play.core.assetpacks.b0;

public final class ClassTopItemBinding implements ViewBinding {

    /** Selects which of the merged layouts this binding holds. */
    public final int variant;

    /** Root view in variants 1 and 3. */
    public final View mainView;
    /** Root view in variants 0 and 2, an image or card in the others. */
    public final View imageView;
    public final View textView;
    public final View cardView;
    public final View contentView;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        // Variants 0 and 2 keep a RelativeLayout root in imageView, and variants 1 and 3 keep a
        // LinearLayout root in mainView. The factories here produce only 1 and 3: variant 1 hits
        // its own case and variant 3 takes the default.
        switch (this.variant) {
            case 0:
                return (RelativeLayout) imageView;
            case 1:
                return (LinearLayout) mainView;
            case 2:
                return (RelativeLayout) imageView;
            default:
                return (LinearLayout) mainView;
        }
    }

    /**
     * Constructor for RelativeLayout-rooted variants. The variant argument is stored unchecked, so
     * a caller must pass 0 or 2 for getRoot to read imageView.
     */
    public ClassTopItemBinding(@NonNull RelativeLayout imageView, @NonNull View mainView,
            @NonNull ViewGroup textView, @NonNull View cardView, @NonNull View contentView,
            int variant) {
        this.variant = variant;
        this.imageView = imageView;
        this.mainView = mainView;
        this.textView = textView;
        this.cardView = cardView;
        this.contentView = contentView;
    }

    /**
     * Constructor for LinearLayout-rooted variants. cardView and contentView take TextViews here,
     * while imageView and textView accept any View.
     */
    public ClassTopItemBinding(@NonNull LinearLayout mainView, @NonNull View imageView,
            @NonNull View textView, @NonNull TextView cardView, @NonNull TextView contentView,
            int variant) {
        this.variant = variant;
        this.mainView = mainView;
        this.imageView = imageView;
        this.textView = textView;
        this.cardView = cardView;
        this.contentView = contentView;
    }

    @NonNull
    public static ClassTopItemBinding inflateItem(@NonNull LayoutInflater inflater,
            RecyclerView parent) {
        // The parent is passed so the row gets matching layout params, and attachToRoot is false,
        // so the RecyclerView adds the row itself.
        View root = inflater.inflate(Layouts.item_class_top_list, parent, false);
        int id = ViewIds.ivUserImage;
        ImageView imageView;
        if ((imageView = (ImageView) b0.h(id, root)) != null) {
            id = ViewIds.tvRank;
            TextView textView;
            if ((textView = (TextView) b0.h(id, root)) != null) {
                id = ViewIds.tvScore;
                TextView cardView;
                if ((cardView = (TextView) b0.h(id, root)) != null) {
                    id = ViewIds.tvUserName;
                    TextView contentView;
                    if ((contentView = (TextView) b0.h(id, root)) != null) {
                        // The user image goes to imageView, rank to textView, score to cardView
                        // and user name to contentView. Variant 1 makes getRoot return the
                        // LinearLayout.
                        return new ClassTopItemBinding((LinearLayout) root, imageView, textView, cardView, contentView,
                                1);
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ClassTopItemBinding bind(@NonNull View rootView) {
        int id = ViewIds.cvLearnMore;
        CardView cardView;
        if ((cardView = (CardView) b0.h(id, rootView)) != null) {
            id = ViewIds.ivGoToLearnTab;
            ImageView imageView;
            if ((imageView = (ImageView) b0.h(id, rootView)) != null) {
                // The cast runs only after cvLearnMore and ivGoToLearnTab return non-null. A root
                // that is not a LinearLayout therefore fails with ClassCastException at this
                // point.
                LinearLayout mainView = (LinearLayout) rootView;
                id = ViewIds.tvLearnMore;
                // tvLearnMore must give a non-null result for binding to go on, yet it is kept in
                // no field.
                if ((TextView) b0.h(id, rootView) != null) {
                    id = ViewIds.tvLimit;
                    TextView limitText;
                    if ((limitText = (TextView) b0.h(id, rootView)) != null) {
                        id = ViewIds.tvLimitMessage;
                        TextView contentView;
                        if ((contentView = (TextView) b0.h(id, rootView)) != null) {
                            // Through the LinearLayout constructor, the card lands in imageView,
                            // the arrow image in textView, tvLimit in cardView and tvLimitMessage
                            // in contentView. Variant 3 takes getRoot's default branch.
                            return new ClassTopItemBinding(mainView, cardView, imageView, limitText,
                                    contentView, 3);
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
