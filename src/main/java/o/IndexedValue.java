/*
 * Immutable pair of a position and a value with value-based equality, hashing and text.
 */
package o;

public final class IndexedValue<T> {
    public final int index;
    public final T value;

    public IndexedValue(int index, T value) {
        this.index = index;
        this.value = value;
    }

    public final String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ')';
    }

    public final int hashCode() {
        // Index 2 with a value hashing to 7 gives 2 * 31 + 7 = 69; a null value adds 0.
        int hash = this.index * 31;
        T t = this.value;
        return hash + (t == null ? 0 : t.hashCode());
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedValue)) {
            return false;
        }
        IndexedValue indexedValue = (IndexedValue) obj;
        // The index is compared first, so differing indices never reach the value comparison.
        if (this.index != indexedValue.index) {
            return false;
        }
        return getGroupOfPlatformPermission.onActivityResized(this.value, indexedValue.value);
    }
}
