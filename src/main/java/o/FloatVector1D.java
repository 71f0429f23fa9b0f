/*
 * One-component float vector: index 0 reads and writes the single value, while any other index
 * reads 0 and ignores writes.
 */
package o;

public final class FloatVector1D extends FloatVector {
    public float value;
    /**
     * Fixed at 1 by the constructor.
     */
    private final int size;

    public FloatVector1D(float f) {
        super(null);
        this.value = f;
        this.size = 1;
    }

    @Override
    public final float get(int i) {
        return i == 0 ? this.value : 0.0f;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final void set(int i, float f) {
        if (i == 0) {
            this.value = f;
        }
    }

    @Override
    public final String toString() {
        return "AnimationVector1D: value = " + this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof FloatVector1D) && ((FloatVector1D) obj).value == this.value;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.value);
    }

    @Override
    public final FloatVector newVector() {
        // Returns a fresh zero vector of the same shape, not a copy of this value.
        return new FloatVector1D(0.0f);
    }

    @Override
    public final void reset() {
        // Zeroes the value in place and keeps the same instance.
        this.value = 0.0f;
    }
}
