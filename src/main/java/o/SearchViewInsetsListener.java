/*
 * Insets handler bound to one SearchView. It passes that view and the incoming insets to a static
 * SearchView method and returns the result cast to WindowInsetsCompat, ignoring the view argument.
 */
package o;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.search.SearchView;

public final class SearchViewInsetsListener implements WindowInsetsHandler {
    private SearchView searchView;

    public SearchViewInsetsListener(SearchView searchView) {
        this.searchView = searchView;
    }

    public final WindowInsetsCompat applyInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        SearchView searchView = this.searchView;
        return (WindowInsetsCompat) SearchView.ICustomTabsCallback(new Object[]{searchView, windowInsetsCompat}, -2117773016, 2117773018, System.identityHashCode(searchView));
    }
}
