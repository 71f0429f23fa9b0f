/*
 * Keeps a growable array of child items that acts as a composite Item. add appends children, and
 * copyFrom rebuilds the list through an old-to-new item mapping. collect merges the children into
 * an output and recurses into each one through Collector, and findValue scans the children in
 * order. Only the first size slots are live, and reset clears both the count and the slots.
 */
package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class ItemList extends Item implements Instantiable {
    /**
     * Starts with room for four items; only indices below size hold live children.
     */
    public Item[] items = new Item[4];
    public int size = 0;

    @Override
    public final void add(Item item) {
        if (item != this && item != null) {
            // Doubles capacity when full, so adding a fifth item grows the array from 4 slots to
            // 8.
            if (this.size + 1 > this.items.length) {
                this.items = Arrays.copyOf(this.items, this.items.length << 1);
            }
            Item[] array = this.items;
            int i = this.size;
            array[i] = item;
            this.size = i + 1;
        }
    }

    @Override
    public void copyFrom(Item item, HashMap<Item, Item> map) {
        super.copyFrom(item, map);
        ItemList itemList = (ItemList) item;
        // The count is reset before re-adding so the list holds only the mapped copies. A child
        // missing from the map yields null, which add skips.
        this.size = 0;
        int count = itemList.size;
        for (int i = 0; i < count; i++) {
            add(map.get(itemList.items[i]));
        }
    }

    @Override
    public final void reset() {
        this.size = 0;
        Arrays.fill(this.items, (Object) null);
    }

    public final void collect(ArrayList<Output> outputs, int i, Output output) {
        int j = 0;
        for (int k = 0; k < this.size; k++) {
            Item item = this.items[k];
            // Each child is added to the output once, skipping any it already holds, and all of
            // them are added before any recursion starts.
            if (!output.items.contains(item)) {
                output.items.add(item);
            }
        }
        while (j < this.size) {
            Collector.collect(this.items[j], i, outputs, output);
            j++;
        }
    }

    @Override
    public void refresh() {
    }

    // Returns the first value of the given kind (0 or 1) that is set on an item, or -1.
    public final int findValue(int i) {
        for (int j = 0; j < this.size; j++) {
            Item item = this.items[j];
            // A value of -1 counts as unset, so the scan moves on to the next item.
            if (i == 0 && item.valueA != -1) {
                return item.valueA;
            }
            if (i == 1 && item.valueB != -1) {
                return item.valueB;
            }
        }
        return -1;
    }
}
