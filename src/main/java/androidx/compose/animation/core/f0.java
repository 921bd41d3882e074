/*
 * Handles a tap on a category row of the question search results. It stores that category as the
 * fragment's filter, marks it in the category adapter, and runs searchAll again with the shared
 * query and the user's token.
 */
package androidx.compose.animation.core;

import android.view.View;

import com.valmerix.activity.SearchResultActivity;
import com.valmerix.fragment.QuestionSearchResultFragment;

/** A category tap of the question search results (kind 6): searches again in that category. */
public final class f0 implements com.valmerix.callback.ItemClickCallback {
    public final Object target;
    public final int kind;

    public f0(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemClick(int position, View view) {
        QuestionSearchResultFragment fragment = (QuestionSearchResultFragment) target;
        // The filter is the tapped category's id as a string, so position must index categoryList.
        fragment.catName = String.valueOf(fragment.categoryList.get(position).id);
        fragment.categoryAdapter.catName = fragment.catName;
        fragment.categoryAdapter.notifyDataSetChanged();
        fragment.searchAll(SearchResultActivity.searchQuery, fragment.userCacheManager.getToken());
    }
}
