/*
 * Factory methods for AlertControllerRecycleListView sets, either empty or pre-filled with two
 * elements.
 */
package o;

public final class getDelegate {
    static {
        new AlertControllerRecycleListView<>(0);
    }

    public static final <E> AlertControllerRecycleListView<E> create() {
        return new AlertControllerRecycleListView<>();
    }

    public static final <E> AlertControllerRecycleListView<E> of(E first, E second) {
        // Capacity 2; extraCallback gives each element's slot index, and the element is then
        // written straight into the backing array there.
        AlertControllerRecycleListView<E> set = new AlertControllerRecycleListView<>(2);
        int firstIndex = set.extraCallback(first);
        set.extraCallbackWithResult[firstIndex] = first;
        int secondIndex = set.extraCallback(second);
        set.extraCallbackWithResult[secondIndex] = second;
        return set;
    }
}
