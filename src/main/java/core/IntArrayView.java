/*
 * Read-only List view of an int array that boxes elements on access. Its searches accept only
 * Integer arguments. The array reference is stored as given, so later writes to that array show
 * through the view.
 */
package core;

import java.util.RandomAccess;

public final class IntArrayView extends ReadOnlyListBase implements RandomAccess {
    private int[] values;

    public IntArrayView(int[] values) {
        this.values = values;
    }

    @Override
    public final int getLength() {
        return this.values.length;
    }

    @Override
    public final boolean isEmpty() {
        return this.values.length == 0;
    }

    @Override
    public final boolean contains(Object obj) {
        // Non-Integer arguments such as a Long 4L are never found, even when the numbers are
        // equal.
        if (obj instanceof Integer) {
            int intValue = ((Number) obj).intValue();
            int[] values = this.values;
            Checks.checkParameter(values, "");
            return IntArrays.indexOf(values, intValue) >= 0;
        }
        return false;
    }

    @Override
    public final Object get(int i) {
        // An out-of-range index throws ArrayIndexOutOfBoundsException from the array access.
        return Integer.valueOf(this.values[i]);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Integer)) {
            return -1;
        }
        return IntArrays.indexOf(this.values, ((Number) obj).intValue());
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Integer)) {
            return -1;
        }
        int intValue = ((Number) obj).intValue();
        int[] values = this.values;
        Checks.checkParameter(values, "");
        // Scans from the end, so the first match is the last occurrence. For [4, 7, 4] and 4 it
        // returns 2.
        for (int length = values.length - 1; length >= 0; length--) {
            if (intValue == values[length]) {
                return length;
            }
        }
        return -1;
    }
}
