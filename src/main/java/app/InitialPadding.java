/*
 * Immutable value of four offsets, passed as the padding argument to the insets helpers and
 * compared and hashed by all four fields.
 */
package app;

public final class InitialPadding {
    final int left;
    final int top;
    final int right;
    final int bottom;

    public InitialPadding(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final String toString() {
        int left = this.left;
        int top = this.top;
        int right = this.right;
        int bottom = this.bottom;
        return "InitialPadding(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31. For example, (1,2,3,4) gives ((1*31+2)*31+3)*31+4 =
        // 31810. Large values wrap silently.
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null.
        if (!(other instanceof InitialPadding)) {
            return false;
        }
        InitialPadding companion = (InitialPadding) other;
        if (left != companion.left) {
            return false;
        }
        if (top != companion.top) {
            return false;
        }
        if (right != companion.right) {
            return false;
        }
        return bottom == companion.bottom;
    }
}
