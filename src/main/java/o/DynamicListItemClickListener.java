/*
 * Forwards view clicks to DynamicListItem.dispatchClick with the callback given at construction,
 * ignoring which view was clicked.
 */
package o;

import android.view.View;

import it.prima.ui.dynamiclist.DynamicListItem;

public final class DynamicListItemClickListener implements View.OnClickListener {

    private DynamicListItem.ClickCallback callback;
    public DynamicListItemClickListener(DynamicListItem.ClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View it) {
        DynamicListItem.dispatchClick(this.callback);
    }
}
