/*
 * Abstract RecyclerView adapter whose items live in an ItemStore instead of the adapter itself.
 * Both constructors build the store around an AdapterNotifier wrapping this adapter, so the store
 * can signal changes back to it. Both also register the listener, which overrides nothing.
 * getItemCount and getItem read straight from the store's items.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SessionReplayProcessorlifecycleObserver1<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final ItemStore<T> store;
    private final ItemStore.Listener<T> listener = new ItemStore.Listener<T>() {
    };

    public SessionReplayProcessorlifecycleObserver1(ItemSource<T> itemSource) {
        this.store = new ItemStore<>(new AdapterNotifier(this), itemSource);
        this.store.listeners.add(this.listener);
    }

    public SessionReplayProcessorlifecycleObserver1(ItemDiffer.ItemCallback<T> itemCallback) {
        // No source is given here, so one is built from the diff callback through
        // ItemSource.Factory.
        this.store = new ItemStore<>(new AdapterNotifier(this), new ItemSource.Factory(itemCallback).create());
        this.store.listeners.add(this.listener);
    }

    @Override
    public final int getItemCount() {
        return this.store.items.size();
    }

    public T getItem(int i) {
        return this.store.items.get(i);
    }
}
