/*
 * A two-component float vector with indexed access. Index 0 is v1 and index 1 is v2; any other
 * index reads as 0 and is ignored on write. Equality compares both components with ==, and
 * extraCallbackWithResult makes a new zero vector.
 */
package o;

public final class Vector2D extends ExpandedMenuView {
    public float v1;
    public float v2;
    private final int dimension;

    public Vector2D(float v1, float v2) {
        super(null);
        this.v1 = v1;
        this.v2 = v2;
        this.dimension = 2;
    }

    /**
     * Resets both components to zero in place.
     */
    public final void extraCallback() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
    }

    public final float extraCallback(int i) {
        if (i == 0) {
            return this.v1;
        }
        // Indices other than 0 and 1 return 0.0 instead of throwing.
        if (i != 1) {
            return 0.0f;
        }
        return this.v2;
    }

    public final void ICustomTabsCallback(int i, float f) {
        if (i == 0) {
            this.v1 = f;
        } else if (i == 1) {
            this.v2 = f;
        }
    }

    public final int ICustomTabsCallback() {
        return this.dimension;
    }

    public final String toString() {
        return "AnimationVector2D: v1 = " + this.v1 + ", v2 = " + this.v2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Vector2D)) {
            return false;
        }
        Vector2D vector2D = (Vector2D) obj;
        if (vector2D.v1 == this.v1 && vector2D.v2 == this.v2) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Combines the bit patterns of both components. For example, (1, 0) hashes to
        // floatToIntBits(1.0f) * 31.
        return (Float.floatToIntBits(this.v1) * 31) + Float.floatToIntBits(this.v2);
    }

    public final ExpandedMenuView extraCallbackWithResult() {
        return new Vector2D(0.0f, 0.0f);
    }
}
