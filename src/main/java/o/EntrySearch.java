package o;

public final class EntrySearch {
    // Returns the position of the entry with the given key, or of the last entry whose key lies below it.
    public static final int binarySearch(SortedEntries entries, int index) {
        // Keys must ascend with position. With no entries the loop is skipped and 0 is returned.
        int low = 0;
        int high = entries.size - 1;
        while (low < high) {
            // Halving the difference avoids the int overflow that low + high could reach.
            int m = low + ((high - low) / 2);
            int midVal = ((KeyedEntries.Entry) entries.items[m]).getKey();
            if (midVal == index) {
                return m;
            }
            if (midVal < index) {
                low = m + 1;
                // Here m < high, so low is still a valid position.
                if (index < ((KeyedEntries.Entry) entries.items[low]).getKey()) {
                    return m;
                }
            } else {
                high = m - 1;
            }
        }
        return low;
    }
}
