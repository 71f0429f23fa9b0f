/*
 * Adjusts a packed text range for the removal of another packed range, returning the offsets it
 * covers once the deleted text is gone. Overlaps trim or collapse the range, and a range after the
 * deletion shifts left by its length.
 */
package o;

public final class TextRangeUnion {
    public static final long shiftAfterDeletion(long range, long deleted) {
        int start = TextRanges.start(range);
        int end = TextRanges.end(range);
        if (TextRanges.intersects(deleted, range)) {
            if (TextRanges.contains(deleted, range)) {
                // The deletion covers the whole range, so it collapses to an empty range at the
                // deletion start.
                start = TextRanges.start(deleted);
                end = start;
            } else if (TextRanges.contains(range, deleted)) {
                // The range contains the deletion, so only its end shrinks. Example: [2,10) minus
                // [4,6) gives [2,8).
                end -= TextRanges.length(deleted);
            } else if (!TextRanges.containsOffset(deleted, start)) {
                // The deletion overlaps the tail, so the range is cut at the deletion start.
                // Example: [2,6) minus [4,9) gives [2,4).
                end = TextRanges.start(deleted);
            } else {
                // The deletion overlaps the head, so the start moves to the deletion start and the
                // end shrinks. Example: [4,9) minus [2,6) gives [2,5).
                start = TextRanges.start(deleted);
                end -= TextRanges.length(deleted);
            }
        } else if (end > TextRanges.start(deleted)) {
            // The range lies wholly after the deletion and shifts left by its length. Example:
            // [8,12) minus [2,5) gives [5,9).
            start -= TextRanges.length(deleted);
            end -= TextRanges.length(deleted);
        }
        return TextRanges.of(RangePacking.pack(start, end));
    }
}
