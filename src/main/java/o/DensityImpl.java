/*
 * Plain ScreenDensity holding a density and a font scale. The dp and pixel conversions multiply or
 * divide by density here, while the sp and size conversions go to shared default helpers that call
 * back into this object. Equality and hashing are by value.
 */
package o;

public final class DensityImpl implements ScreenDensity {
    private final float density;
    private final float fontScale;

    public DensityImpl(float f, float f2) {
        this.density = f;
        this.fontScale = f2;
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    @Override
    public final int roundToPx(float f) {
        // Rounds half up after scaling, so density 2.5 and 10.3dp give 25.75, then 26. Both
        // infinities map to Integer.MAX_VALUE, and NaN rounds to 0.
        float px = dpToPx(f);
        if (Float.isInfinite(px)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(px);
    }

    @Override
    public final float pxToDp(float f) {
        // A zero density gives infinity or NaN here rather than an exception.
        return DpValues.of(f / getDensity());
    }

    @Override
    public final float pxToDp(int i) {
        return DpValues.of(((float) i) / getDensity());
    }

    @Override
    public final float dpToPx(float f) {
        return f * getDensity();
    }

    @Override
    public final long pxToSp(float f) {
        // Converts to dp first, so pixels reach sp through the font-scaling helper.
        return dpToSp(pxToDp(f));
    }

    @Override
    public final String toString() {
        return "DensityImpl(density=" + this.density + ", fontScale=" + this.fontScale + ')';
    }

    @Override
    public final long dpToSp(float f) {
        return FontScalingDefaults.dpToSp(this, f);
    }

    @Override
    public final long sizeToDpSize(long j) {
        return DensityDefaults.sizeToDpSize(this, j);
    }

    @Override
    public final float spToPx(long j) {
        return DensityDefaults.spToPx(this, j);
    }

    @Override
    public final long dpSizeToSize(long j) {
        return DensityDefaults.dpSizeToSize(this, j);
    }

    @Override
    public final float spToDp(long j) {
        return FontScalingDefaults.spToDp(this, j);
    }

    @Override
    public final int hashCode() {
        return (Float.floatToIntBits(this.density) * 31) + Float.floatToIntBits(this.fontScale);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DensityImpl)) {
            return false;
        }
        DensityImpl densityImpl = (DensityImpl) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as distinct from -0.0, which matches
        // the floatToIntBits hash.
        if (Float.compare(this.density, densityImpl.density) != 0) {
            return false;
        }
        if (Float.compare(this.fontScale, densityImpl.fontScale) != 0) {
            return false;
        }
        return true;
    }
}
