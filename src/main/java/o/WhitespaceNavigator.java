/*
 * Finds, from a start offset, the nearest boundary of the tracker's iterator that sits next to a
 * non-whitespace character. Each method steps one boundary at a time, validates every offset with
 * checkOffset first, and returns -1 when the iterator runs out.
 */
package o;

public final class WhitespaceNavigator implements TextNavigator {
    private final CharSequence text;
    private final OffsetTracker tracker;

    public WhitespaceNavigator(CharSequence charSequence, OffsetTracker tracker2) {
        this.text = charSequence;
        this.tracker = tracker2;
    }

    @Override
    public final int previousNonWhitespace(int i) {
        // Tests the character at the boundary itself. With a boundary at every index of "a  b", a
        // start of 3 visits 2 and 1 (both spaces) and returns 0.
        int i2 = i;
        while (true) {
            this.tracker.checkOffset(i2);
            int preceding = this.tracker.iterator.preceding(i2);
            if (preceding == -1) {
                return -1;
            }
            if (!Character.isWhitespace(this.text.charAt(preceding))) {
                return preceding;
            }
            i2 = preceding;
        }
    }

    @Override
    public final int previousNonWhitespaceBefore(int i) {
        int i2 = i;
        while (true) {
            this.tracker.checkOffset(i2);
            int preceding = this.tracker.iterator.preceding(i2);
            // Tests the character just before the boundary, so boundary 0, which has no such
            // character, ends the search with -1.
            if (preceding == -1 || preceding == 0) {
                return -1;
            }
            if (!Character.isWhitespace(this.text.charAt(preceding - 1))) {
                return preceding;
            }
            i2 = preceding;
        }
    }

    @Override
    public final int nextNonWhitespace(int i) {
        int i2 = i;
        while (true) {
            this.tracker.checkOffset(i2);
            int following = this.tracker.iterator.following(i2);
            // A boundary at the text length has no character to test, so it ends the search with
            // -1, the same as running out of boundaries.
            if (following != -1 && following != this.text.length()) {
                if (!Character.isWhitespace(this.text.charAt(following))) {
                    return following;
                }
                i2 = following;
            } else {
                return -1;
            }
        }
    }

    @Override
    public final int nextNonWhitespaceBefore(int i) {
        int i2 = i;
        while (true) {
            this.tracker.checkOffset(i2);
            int following = this.tracker.iterator.following(i2);
            // Reads the character before the boundary, so the text length is a valid result here.
            if (following == -1) {
                return -1;
            }
            if (!Character.isWhitespace(this.text.charAt(following - 1))) {
                return following;
            }
            i2 = following;
        }
    }
}
