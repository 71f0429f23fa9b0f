/*
 * Turns a SelectionState into a list of ItemSelection entries, each pairing an item with whether
 * its id equals the selected item's id. It then submits that list to the adapter's differ. The
 * RecyclerView argument is only null-checked.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ItemListUpdater implements UnaryFunction {
    private SelectionState source;
    private SelectableItemAdapter target;

    @Override
    public final Object invoke(Object obj) {
        SelectionState source2 = this.source;
        BaseListAdapter adapter = this.target;
        RuntimeChecks.checkNotNull((androidx.recyclerview.widget.RecyclerView) obj, "");
        List<SelectableItem> list = (List) source2.items;
        SelectableItem selectedItem = source2.selectedItem;
        RuntimeChecks.checkNotNull(list, "");
        Iterable<SelectableItem> iterable = list;
        RuntimeChecks.checkNotNull(iterable, "");
        // Sizes the new list to the item count. The fallback of 10 applies only to a
        // non-Collection iterable, which a List never is.
        int i = iterable instanceof Collection ? ((Collection) iterable).size() : 10;
        Collection collection = (Collection) new ArrayList(i);
        // Marks the item whose id matches the selected one
        for (SelectableItem item : iterable) {
            // Ids are compared with areEqual. When nothing is selected, each item's id is compared
            // with null.
            collection.add(new ItemSelection(item, RuntimeChecks.areEqual((Object) item.id, (Object) (selectedItem == null ? null : selectedItem.id))));
        }
        // Passes a null commit callback, so nothing runs after the differ applies the list.
        adapter.differ.submitList((List) collection, null);
        return UnitValue.INSTANCE;
    }

    public ItemListUpdater(SelectionState selectionState, SelectableItemAdapter adapter) {
        this.source = selectionState;
        this.target = adapter;
    }
}
