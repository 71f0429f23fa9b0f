/*
 * Immutable value holder for four integer margins, with equality, hash code and text form all
 * derived from the same four fields.
 */
package o;

public final class InitialMargin {

    public final int left;
    public final int top;
    public final int bottom;
    public final int right;

    /**
     * Arguments run left, top, right, bottom, which is not the field declaration order, so
     * positional callers must follow this signature.
     */
    public InitialMargin(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final String toString() {
        return "InitialMargin(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash over left, top, right, bottom in that order; for (1, 2, 3,
        // 4) it gives ((1*31+2)*31+3)*31+4 = 31810, and large values wrap on int overflow.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitialMargin)) {
            return false;
        }
        InitialMargin other = (InitialMargin) obj;
        if (this.left != other.left) {
            return false;
        }
        if (this.top != other.top) {
            return false;
        }
        return this.right == other.right && this.bottom == other.bottom;
    }
}
