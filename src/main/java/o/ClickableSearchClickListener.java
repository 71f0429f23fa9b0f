/*
 * Click listener that, on each click, passes the ClickableSearchView given at construction to a
 * static ClickableSearchView method, ignoring the clicked view.
 */
package o;

import android.view.View;

import it.prima.ui.widget.ClickableSearchView;

public final class ClickableSearchClickListener implements View.OnClickListener {
    private ClickableSearchView searchView;

    public ClickableSearchClickListener(ClickableSearchView clSearchView) {
        this.searchView = clSearchView;
    }

    @Override 
    public final void onClick(View view) {
        ClickableSearchView.extraCallbackWithResult(this.searchView);
    }
}
