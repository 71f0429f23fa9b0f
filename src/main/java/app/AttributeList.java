/*
 * Holds name/value string pairs in two parallel arrays, where only the first size slots are live.
 * Names are looked up by exact match, and iteration yields AttributeEntry objects built from each
 * slot. The iterator can also remove entries in place by shifting later slots down, which keeps
 * the live slots contiguous. Equality and hashing both combine size with the whole names and
 * values arrays.
 */
package app;

import java.util.Arrays;
import java.util.Iterator;

public class AttributeList implements Iterable<AttributeEntry>, Cloneable {
    /**
     * A single zero-length array shared by every new instance, so an empty list allocates no
     * storage until something else assigns the arrays.
     */
    private static final String[] EMPTY_ARRAY;
    public int size;
    public String[] names;
    public String[] values;

    static {
        EMPTY_ARRAY = new String[0];
    }

    public AttributeList() {
        this.names = EMPTY_ARRAY;
        this.values = EMPTY_ARRAY;
        this.size = 0;
    }

    public Object clone() {
        return cloneImpl();
    }

    /**
     * Scans only slots 0 to size-1 and returns the first slot whose name equals str, or -1; for
     * example, with names ["a","b"] and size 2, indexOf("b") returns 1 and indexOf("c") returns
     * -1.
     */
    public final int indexOf(String str) {
        if (str == null) {
            throw new IllegalArgumentException("Object must not be null");
        }
        for (int i = 0; i < this.size; i++) {
            if (str.equals(this.names[i])) {
                return i;
            }
        }
        return -1;
    }

    static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

    public Iterator<AttributeEntry> iterator() {
        return new AttributeIterator(this);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AttributeList other = (AttributeList) obj;
        if (this.size != other.size) {
            return false;
        }
        if (!Arrays.equals(this.names, other.names)) {
            return false;
        }
        return Arrays.equals(this.values, other.values);
    }

    public int hashCode() {
        // Mixes size, names and values with the usual multiplier of 31, so lists that equals
        // treats as equal also hash alike.
        return (((this.size * 31) + Arrays.hashCode(this.names)) * 31) + Arrays.hashCode(this.values);
    }

    // The trimmed copies go to this instance; the clone keeps the previous arrays.
    private AttributeList cloneImpl() {
        try {
            // super.clone gives a shallow copy, so at this point copy and this share the same
            // array objects.
            AttributeList copy = (AttributeList) super.clone();
            copy.size = this.size;
            this.names = Arrays.copyOf(this.names, this.size);
            this.values = Arrays.copyOf(this.values, this.size);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * index is the slot the next call to next() will read, and it advances by one per call.
     */
    class AttributeIterator implements Iterator<AttributeEntry> {
        private int index = 0;
        final AttributeList owner;

        AttributeIterator(AttributeList owner) {
            this.owner = owner;
        }

        public boolean hasNext() {
            return this.index < this.owner.size;
        }

        // Removes the entry last returned by next() and shifts the rest down.
        public void remove() {
            // Steps index back by one so that the following next() returns the entry that shifts
            // into the freed slot; for example, with size 3 and index 2, remove sets index 1,
            // copies one entry from slot 2 to slot 1, cuts size to 2 and clears slot 2.
            int position = this.index - 1;
            this.index = position;
            if (position >= this.owner.size) {
                throw new IllegalArgumentException("Must be false");
            }
            int tailLength = (this.owner.size - this.index) - 1;
            if (tailLength > 0) {
                System.arraycopy(this.owner.names, this.index + 1, this.owner.names, this.index, tailLength);
                System.arraycopy(this.owner.values, this.index + 1, this.owner.values, this.index, tailLength);
            }
            // size is decremented first so that the two writes below clear the old last slot,
            // which now holds a duplicate.
            this.owner.size = this.owner.size - 1;
            this.owner.names[this.owner.size] = null;
            this.owner.values[this.owner.size] = null;
        }

        public AttributeEntry next() {
            // Reads the slot at index without a bounds check, so callers must see hasNext() return
            // true first.
            String str = this.owner.values[this.index];
            String str2 = this.owner.names[this.index];
            // A null value is handed out as an empty string, while the name is passed on exactly
            // as stored.
            if (str == null) {
                str = "";
            }
            AttributeEntry entry = new AttributeEntry(str2, str, this.owner);
            this.index++;
            return entry;
        }
    }
}
