/*
 * Click listener that forwards every click to onRelationshipValidationResult of the captured
 * SearchView, ignoring which view fired.
 */
package app;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewClickListener implements View.OnClickListener {
    private SearchView searchView;

    public SearchViewClickListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void onClick(View view) {
        this.searchView.onRelationshipValidationResult();
    }
}
