/*
 * Locates segments in a list assumed sorted and non-overlapping, by character index, line or
 * vertical position. All three lookups use the same binary search with half-open containment. A
 * miss returns -(insertion point + 1), which forEachInRange decodes to begin walking the segments
 * that overlap a packed character range.
 */
package app;

import java.util.List;

public final class TextSegments {
    // Binary search over the segments; returns -(insertion point + 1) when none contains the index.
    public static final int findByIndex(List<TextSegment> list, int index) {
        int size = list.size() - 1;
        int low = 0;
        while (low <= size) {
            int mid = (low + size) >>> 1;
            TextSegment segment = list.get(mid);
            // Example: a segment covering [5, 10) gives -1 for index 12 (search right), 1 for
            // index 3 (search left) and 0 for 5 through 9; the end is exclusive.
            int comparison = segment.getStartIndex() <= index ? segment.getEndIndex() > index ? 0 : -1 : 1;
            if (comparison < 0) {
                low = mid + 1;
            } else if (comparison <= 0) {
                return mid;
            } else {
                size = mid - 1;
            }
        }
        // An empty list skips the loop and returns -1, meaning insertion point 0.
        return -(low + 1);
    }

    public static final int findByLineIndex(List<TextSegment> list, int lineIndex) {
        int size = list.size() - 1;
        int low = 0;
        while (low <= size) {
            int mid = (low + size) >>> 1;
            TextSegment segment = list.get(mid);
            // Same half-open test on lines, so a segment's endLine belongs to the following
            // segment.
            int comparison = segment.startLine <= lineIndex ? segment.endLine > lineIndex ? 0 : -1 : 1;
            if (comparison < 0) {
                low = mid + 1;
            } else if (comparison <= 0) {
                return mid;
            } else {
                size = mid - 1;
            }
        }
        return -(low + 1);
    }

    // Positions above the first segment map to 0, positions below the last one to the last index.
    public static final int findByY(List<TextSegment> list, float y) {
        int comparison = 0;
        // Checked before the last() lookup, so y at or below 0 yields 0 without touching the list.
        if (y <= 0.0f) {
            return 0;
        }
        if (y >= ListUtils.last(list).bottom) {
            return list.size() - 1;
        }
        int size = list.size() - 1;
        int low = 0;
        while (low <= size) {
            int mid = (low + size) >>> 1;
            TextSegment segment = list.get(mid);
            if (segment.top <= y) {
                comparison = segment.bottom > y ? 0 : -1;
            } else {
                comparison = 1;
            }
            if (comparison < 0) {
                low = mid + 1;
            } else if (comparison <= 0) {
                return mid;
            } else {
                size = mid - 1;
            }
        }
        // A y in a gap between segments, or between 0 and the first segment's top, still yields a
        // negative insertion code.
        return -(low + 1);
    }

    // Calls the action for every non-empty segment that starts before the end of the packed range.
    public static final void forEachInRange(List<TextSegment> list, long range, UnaryFunction<? super TextSegment, NoResult> action) {
        int index = findByIndex(list, PackedRange.start(range));
        if (index < 0) {
            // A miss starts at the insertion point: -3 becomes index 2, the first segment after
            // the range start.
            index = -(index + 1);
        }
        int size = list.size();
        for (; index < size; index++) {
            TextSegment segment = list.get(index);
            // Stops at the first segment starting at or past the range end, which relies on start
            // indices being sorted.
            if (segment.getStartIndex() >= PackedRange.end(range)) {
                break;
            }
            if (segment.getStartIndex() != segment.getEndIndex()) {
                action.invoke(segment);
            }
        }
    }
}
