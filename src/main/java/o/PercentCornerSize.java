/*
 * Corner size given as a percentage of a size's smaller dimension. The constructor rejects
 * percentages outside [0, 100], and resolve scales the value returned by PackedSize.minDimension.
 * equals and hashCode both use the exact float bits of percent.
 */
package o;

final class PercentCornerSize
implements CornerSizeSpec,
Inspectable {
    private final float percent;

    public PercentCornerSize(float percent) {
        this.percent = percent;
        // Both tests are written as negated comparisons, so NaN fails each of them and is
        // accepted.
        if (!(percent < 0.0f)) {
            if (!(percent > 100.0f)) return;
        }
        throw new IllegalArgumentException("The percent should be in the range of [0, 100]");
    }

    @Override
    public final float resolve(long size, ScaleContext scaleContext) {
        // Example: 25 percent with a minimum dimension of 200 gives 0.25 * 200 = 50.
        return this.percent / 100.0f * PackedSize.minDimension(size);
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("CornerSize(size = ").append(this.percent).append("%)").toString();
    }

    @Override
    public final int hashCode() {
        // Agrees with equals, which uses Float.compare: 0.0f and -0.0f differ in both, and NaN
        // equals NaN in both.
        return Float.floatToIntBits(this.percent);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof PercentCornerSize)) return false;
        PercentCornerSize percentCornerSize = (PercentCornerSize)object;
        int n = Float.compare(this.percent, percentCornerSize.percent);
        if (n != 0) return false;
        return true;
    }
}
