/*
 * Maps an ordinal to the table entry one above it: 0 gives 1 and 5 gives 6. Any out-of-range
 * ordinal, such as 9, gives 1.
 */
package app;

final class ValueLookup {
    static int findMatching(int ordinal) {
        int[] values = {1, 2, 3, 4, 5, 6};
        for (int index = 0; index < 6; index++) {
            int value = values[index];
            if (value != 0) {
                if (value - 1 == ordinal) {
                    return value;
                }
            } else {
                throw null;
            }
        }
        return 1;
    }
}
