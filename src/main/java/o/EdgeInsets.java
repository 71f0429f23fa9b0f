/*
 * Immutable integer insets for the four sides, built only through static factories that return the
 * shared ZERO instance whenever all four sides are 0. Values can come from raw ints, platform
 * Insets or a Rect, and max combines two insets side by side. Equality and hashing compare all
 * four fields.
 */
package o;

import android.graphics.Insets;
import android.graphics.Rect;

public final class EdgeInsets {
    public static final EdgeInsets ZERO = new EdgeInsets(0, 0, 0, 0);
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    /**
     * Private so that every instance comes from a factory, which keeps all-zero insets mapped to
     * ZERO.
     */
    private EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static EdgeInsets of(int left, int top, int right, int bottom) {
        return (left == 0 && top == 0 && right == 0 && bottom == 0) ? ZERO : new EdgeInsets(left, top, right, bottom);
    }

    public static EdgeInsets fromInsets(Insets insets) {
        int left = insets.left;
        int top = insets.top;
        int right = insets.right;
        int bottom = insets.bottom;
        return (left == 0 && top == 0 && right == 0 && bottom == 0) ? ZERO : new EdgeInsets(left, top, right, bottom);
    }

    public static EdgeInsets fromRect(Rect rect) {
        int left = rect.left;
        int top = rect.top;
        int right = rect.right;
        int bottom = rect.bottom;
        return (left == 0 && top == 0 && right == 0 && bottom == 0) ? ZERO : new EdgeInsets(left, top, right, bottom);
    }

    /**
     * Takes the larger value per side, so (1, 0, 3, 0) and (2, 0, 1, 0) give (2, 0, 3, 0).
     */
    public static EdgeInsets max(EdgeInsets first, EdgeInsets second) {
        int maxLeft = Math.max(first.left, second.left);
        int maxTop = Math.max(first.top, second.top);
        int maxRight = Math.max(first.right, second.right);
        int maxBottom = Math.max(first.bottom, second.bottom);
        return (maxLeft == 0 && maxTop == 0 && maxRight == 0 && maxBottom == 0) ? ZERO : new EdgeInsets(maxLeft, maxTop, maxRight, maxBottom);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EdgeInsets edgeInsets = (EdgeInsets) obj;
        if (this.bottom != edgeInsets.bottom || this.left != edgeInsets.left || this.right != edgeInsets.right || this.top != edgeInsets.top) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For left 1, top 2, right 3 and bottom 4, the hash is ((1*31+2)*31+3)*31+4 = 31810.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    public String toString() {
        // The text starts with Insets{ rather than the class name.
        return "Insets{left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + '}';
    }

    /**
     * Thin pass-through to the platform Insets.of factory.
     */
    public static class InsetsApi {
        public static Insets of(int left, int top, int right, int bottom) {
            return Insets.of(left, top, right, bottom);
        }
    }
}
