package com.valmerix.activity;

import android.os.Bundle;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.fragment.QuestionSearchResultFragment;

/**
 * Shows what a question search found. The query, the content it was asked from and the search
 * type are kept statically for the fragments it hosts; its result (1578) tells the caller that a
 * quiz started from here has finished.
 */
public class SearchResultActivity extends BaseActivity {
    public static String searchQuery = "";
    public static String contentId = "";
    public static int searchType;
    /** The results tab asked for: 1 courses, 2 documents and videos, 3 tests. */
    public static int currentTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_search_result);
        if (getIntent().hasExtra("searchQuery")) {
            searchQuery = getIntent().getStringExtra("searchQuery");
            contentId = getIntent().getStringExtra("contentId");
            searchType = getIntent().getIntExtra("searchType", 0);
        }
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(ViewIds.searchResultContainer, new QuestionSearchResultFragment())
                    .commitNow();
        }
    }

    public static void switchTab(int tab) {
        currentTab = tab;
    }
}
