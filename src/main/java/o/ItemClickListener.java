/*
 * Forwards every click, whatever view it comes from, to
 * SelectableItemAdapter.ItemViewHolder.onItemClick with the stored listener and view holder.
 */
package o;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    private UnaryFunction listener;
    private SelectableItemAdapter.ItemViewHolder argument;

    public ItemClickListener(UnaryFunction listener, SelectableItemAdapter.ItemViewHolder argument) {
        this.listener = listener;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        SelectableItemAdapter.ItemViewHolder.onItemClick(this.listener, this.argument);
    }
}
