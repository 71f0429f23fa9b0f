/*
 * Builds a new RecyclerView for a given Context with a vertical LinearLayoutManager and the stored
 * SelectableItemAdapter. Each call creates a fresh view that shares the same adapter instance.
 */
package o;

import android.content.Context;

public final class ItemListViewFactory implements UnaryFunction {
    private SelectableItemAdapter adapterSource;

    @Override
    public final Object invoke(Object obj) {
        SelectableItemAdapter adapterSource2 = this.adapterSource;
        Context context = (Context) obj;
        RuntimeChecks.checkNotNull(context, "");
        androidx.recyclerview.widget.RecyclerView recyclerView = new androidx.recyclerview.widget.RecyclerView(context);
        recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(context));
        recyclerView.setAdapter(adapterSource2);
        return recyclerView;
    }

    public ItemListViewFactory(SelectableItemAdapter adapter) {
        this.adapterSource = adapter;
    }
}
