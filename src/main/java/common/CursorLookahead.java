/*
 * Slices up to i characters ahead of the cursor, clamped at the end of the text, so offset 8, i 5
 * and length 10 give 8 to 10.
 */
package common;

public final class CursorLookahead {
    public static final TextSlice peek(TextCursor cursor, int i) {
        return cursor.source().slice(Positions.offsetOf(cursor.position()), Math.min(Positions.offsetOf(cursor.position()) + i, cursor.source.text().length()));
    }
}
