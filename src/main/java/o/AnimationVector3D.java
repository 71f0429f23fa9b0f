/*
 * Holds a mutable three-component float vector for animation values, with components addressed by
 * index 0 to 2 through get and set.
 */
package o;

public final class AnimationVector3D extends AnimationVector {
    private float v3;
    /**
     * Always 3, set once in the constructor; getSize reports it.
     */
    private final int size;
    private float v1;
    private float v2;
    public AnimationVector3D(float f, float f1, float f2) {
        super(null);
        this.v1 = f;
        this.v2 = f1;
        this.v3 = f2;
        this.size = 3;
    }

    @Override
    public final float get(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // Any index outside 0 to 2 yields 0.0F instead of failing, so get(3) or
                    // get(-1) both return 0.0F.
                    return 0.0F;
                } else {
                    return v3;
                }
            } else {
                return v2;
            }
        } else {
            return v1;
        }
    }

    @Override
    public final int getSize() {
        return size;
    }

    @Override
    public final boolean equals(Object object) {
        // Components are compared with float ==, so a vector holding a NaN component is never
        // equal to any vector, itself included.
        return object instanceof AnimationVector3D && ((AnimationVector3D) object).v1 == v1
                && ((AnimationVector3D) object).v2 == v2
                && ((AnimationVector3D) object).v3 == v3;
    }

    @Override
    public final int hashCode() {
        // Folds the three bit patterns with the multiplier 31, giving (bits(v1) * 31 + bits(v2)) *
        // 31 + bits(v3); an all-zero vector hashes to 0.
        return (Float.floatToIntBits(v1) * 31
                + Float.floatToIntBits(v2)) * 31
                + Float.floatToIntBits(v3);
    }

    @Override
    public final AnimationVector newVector() {
        // Returns a fresh zeroed vector of the same size, independent of this one's values.
        return new AnimationVector3D(0.0F, 0.0F, 0.0F);
    }

    @Override
    public final void reset() {
        v1 = 0.0F;
        v2 = 0.0F;
        v3 = 0.0F;
    }

    @Override
    public final void set(int i, float f) {
        if (i != 0) {
            if (i != 1) {
                // Indices other than 0, 1 and 2 are ignored without error.
                if (i == 2) {
                    v3 = f;
                }
            } else {
                v2 = f;
            }
        } else {
            v1 = f;
        }
    }

    @Override
    public final String toString() {
        return "AnimationVector3D: v1 = " + v1 + ", v2 = " + v2 + ", v3 = " + v3;
    }
}
