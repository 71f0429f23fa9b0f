/*
 * Immutable holder of two ints and an item group, set once in the constructor and read through
 * getters.
 */
package o;

public final class ConstraintHelper {
    private final int index;
    private final int value;
    private final ItemGroup<Item> items;

    public ConstraintHelper(int index, int value, ItemGroup<Item> items) {
        this.index = index;
        this.value = value;
        this.items = items;
    }

    public final int getIndex() {
        return this.index;
    }

    public final int getValue() {
        return this.value;
    }

    public final ItemGroup<Item> getItems() {
        return this.items;
    }
}
