/*
 * Computes the packed x/y offset of position i in a layout: past the last line it returns a fixed
 * value, otherwise x comes from the item holding i and y from the line, each bounded by 0 and a
 * layout size.
 */
package o;

public final class ScreenOffsets {
    public static final long computeOffset(isScreenNumberChanged layout, int i, boolean isStart, boolean isReversed) {
        long offset;
        int index = layout.onActivityResized.onRelationshipValidationResult(i);
        // An index at or beyond extraCallback() means i lies past every line, so no coordinates
        // are computed.
        if (index >= layout.onActivityResized.extraCallback()) {
            offset = getProgressCircleDiameter.onActivityResized.ICustomTabsCallback();
        } else {
            float x = removePackageFromPreferred.ICustomTabsCallback(computeHalfOffset(layout, i, isStart, isReversed), 0.0f, ViewLightExternalSyntheticLambda0.onActivityResized(layout.onNavigationEvent()));
            float y = removePackageFromPreferred.ICustomTabsCallback(layout.onActivityResized.onActivityResized(index), 0.0f, ViewLightExternalSyntheticLambda0.extraCallbackWithResult(layout.onNavigationEvent()));
            // Packs both coordinates into one long: x in the high 32 bits, y in the low 32 bits.
            offset = getProgressCircleDiameter.ICustomTabsCallback((((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 4294967295L));
        }
        return offset;
    }

    private static float computeHalfOffset(isScreenNumberChanged layout, int i, boolean isStart, boolean isReversed) {
        boolean useOffset;
        // Holds when isStart differs from isReversed; then i itself is queried, otherwise i - 1
        // floored at 0, so i = 0 queries 0 either way.
        if ((isStart && !isReversed) || (!isStart && isReversed)) {
            useOffset = true;
        } else {
            useOffset = false;
        }
        int first = layout.onActivityResized.ICustomTabsCallback(useOffset ? i : Math.max(i - 1, 0));
        int second = layout.onActivityResized.ICustomTabsCallbackDefault(i);
        boolean matches = false;
        if (first == second) {
            matches = true;
        }
        Transaction transaction = layout.onActivityResized;
        transaction.extraCallback(i);
        int index;
        // At the very end of the text no item starts at i, so the last item is taken.
        if (i == transaction.extraCallbackWithResult.onActivityResized().length()) {
            index = transaction.onActivityLayout_3.size() - 1;
        } else {
            index = getMaxLength.onActivityLayout(transaction.onActivityLayout_3, i);
        }
        NestfgetmId item = transaction.onActivityLayout_3.get(index);
        // Turns i into an offset inside the item by subtracting the item's start, e.g. i = 5 in an
        // item starting at 3 gives 2.
        return item.extraCallback().extraCallback(removePackageFromPreferred.extraCallbackWithResult(i, item.onActivityLayout_3, item.onActivityResized) - item.onActivityLayout_3, matches);
    }
}
