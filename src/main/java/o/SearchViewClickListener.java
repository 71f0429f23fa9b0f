/*
 * Click listener that ignores the clicked view and calls onWarmupCompleted on the SearchView it
 * was built with.
 */
package o;

import android.view.View;

public final class SearchViewClickListener implements View.OnClickListener {
    private com.google.android.material.search.SearchView searchView;

    public SearchViewClickListener(com.google.android.material.search.SearchView searchView) {
        super();
        this.searchView = searchView;
    }

    @Override
    public final void onClick(View view) {
        searchView.onWarmupCompleted();
    }
}
