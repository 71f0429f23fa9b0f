package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

// Represents offsets for a mask. Can be created as varargs. Adds each element together into the mask
final class SpaceOffsets {
    final List<Integer> offsets;

    /**
     * Stores running totals of the group sizes, so (4, 6, 5) becomes [4, 10, 15].
     */
    public SpaceOffsets(final int... offsets) {
        final Collection mutableList = new ArrayList(offsets.length);
        int i = 0;
        for (final int element : offsets) {
            i += element;
            mutableList.add(i);
        }
        this.offsets = (List<Integer>) mutableList;
    }
}
