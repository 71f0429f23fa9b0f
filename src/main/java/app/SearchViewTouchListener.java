/*
 * Touch listener that returns whatever ICustomTabsCallbackDefault on the captured SearchView
 * returns, so that call decides whether the touch is consumed.
 */
package app;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewTouchListener implements View.OnTouchListener {
    private SearchView searchView;

    public SearchViewTouchListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return this.searchView.ICustomTabsCallbackDefault();
    }
}
