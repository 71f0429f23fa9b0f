/*
 * Click listener that ignores the clicked view and forwards every click to the static handleClick
 * of the search view it holds.
 */
package shared;

import android.view.View;

public final class SearchViewClickListener implements View.OnClickListener
{
    private it.prima.ui.widget.PrimaSearchView searchView;

    public SearchViewClickListener(final it.prima.ui.widget.PrimaSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void onClick(final View view) {
        it.prima.ui.widget.PrimaSearchView.handleClick(this.searchView);
    }
}
