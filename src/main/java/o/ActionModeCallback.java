/*
 * Contract for looking up items and values by a long time, plus a default, a size, a validity
 * check and a provider.
 */
package o;

public interface ActionModeCallback<T, V extends ExpandedMenuView> {

    T getItem(long time);

    boolean hasMore();

    T getDefault();

    V getValue(long time);

    boolean isValid(long time);

    long size();

    ValueProvider<T, V> getProvider();
}
