/*
 * A List that also exposes its backing list and raw elements, and accepts item-change
 * notifications.
 */
package o;

public interface ObservableList extends java.util.List {
    java.util.List<?> getBackingList();

    Object getRawElement(int i);

    void onItemChanged(RawElement element);
}
