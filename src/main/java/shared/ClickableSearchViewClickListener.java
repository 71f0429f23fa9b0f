/*
 * Click listener that ignores the clicked view and forwards every click to the static handleClick
 * of the search view it was built with.
 */
package shared;

import android.view.View;

public final class ClickableSearchViewClickListener implements View.OnClickListener
{
    private it.prima.ui.widget.ClickableSearchView searchView;

    public ClickableSearchViewClickListener(final it.prima.ui.widget.ClickableSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void onClick(final View view) {
        it.prima.ui.widget.ClickableSearchView.handleClick(this.searchView);
    }
}
