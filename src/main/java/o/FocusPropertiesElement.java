/*
 * Builds a list of owner indices in two parts. First come the current indices of moved items that
 * fall outside a bounds range, then every index of that range in ascending order. The range comes
 * from previousLevels, with its end clipped to the owner's last index, when its size is nonzero.
 * When previousLevels is empty and moves has no items, EmptyIndices.INSTANCE is returned instead.
 */
package o;

import java.util.ArrayList;

public final class FocusPropertiesElement {
    public static final java.util.List<Integer> computeFocusIndices(Owner $this$computeFocusIndices,
            OnSizeChangedModifier moves, PainterElement previousLevels) {
        if (previousLevels.range.size != 0 || !moves.isEmpty()) {
            java.util.List<Integer> list = (java.util.List) new ArrayList<>();

            Progression checkBounds;
            if (previousLevels.range.size != 0) {
                // Clipping example: start 3, end 10 and an owner of size 6 give the range 3..5.
                checkBounds = new Range(previousLevels.getStart(),
                        Math.min(previousLevels.getEnd(), $this$computeFocusIndices.size() - 1));
            } else {
                Range.Bounds bounds = Range.BOUNDS;

                checkBounds = ((Range.Bounds) null).get();
            }

            java.util.List<OnSizeChangedModifier.Item> items = (java.util.List) moves;
            int size = items.size();
            for (int i = 0; i < size; i++) {
                OnSizeChangedModifier.Item item = items.get(i);
                int index = ViewLayer.findIndexByKey($this$computeFocusIndices, item.getKey(), item.getIndex());
                int first = checkBounds.first;
                // keep moved items that fall outside the visible range
                if ((index > checkBounds.last || first > index) && index >= 0
                        && index < $this$computeFocusIndices.size()) {
                    list.add(Integer.valueOf(index));
                }
            }

            int current = checkBounds.first;
            int last = checkBounds.last;
            // An empty range adds nothing, for example when the owner has size 0 and the clipped
            // end becomes -1.
            if (current <= last) {
                while (true) {
                    list.add(Integer.valueOf(current));
                    if (current == last) {
                        return list;
                    }
                    current++;
                }
            }
            return list;
        }

        return (java.util.List) EmptyIndices.INSTANCE;
    }
}
