/*
 * Handles an insets callback by forwarding the search view, the insets and the state to a
 * SearchView dispatch. That dispatch is keyed by constants and the view's identity hash, and its
 * result is returned as WindowInsetsCompat. The view argument is not passed on.
 */
package o;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.search.SearchView;

public final class setSelection implements setHideMotionSpecResource.ICustomTabsCallback {
    private SearchView searchView;

    @Override
    public final WindowInsetsCompat onActivityResized(View view, WindowInsetsCompat insets, setHideMotionSpecResource.onActivityLayout state) {
        SearchView searchView = this.searchView;
        return (WindowInsetsCompat) SearchView.ICustomTabsCallback(new Object[]{searchView, insets, state}, -1462041857, 1462041863, System.identityHashCode(searchView));
    }

    public setSelection(SearchView searchView) {
        this.searchView = searchView;
    }
}
