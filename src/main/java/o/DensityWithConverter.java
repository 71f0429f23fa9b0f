/*
 * ScreenDensity variant whose sp conversions go through a FontConverter instead of the plain font
 * scale, while dp and pixel math still scales by density. A converted sp value is packed into a
 * long together with a unit type, and turning a long back into dp accepts only the sp type.
 * Equality covers density, font scale and the converter.
 */
package o;

final class DensityWithConverter implements ScreenDensity {
    private final float density;
    private final FontConverter converter;
    private final float fontScale;

    public DensityWithConverter(float f, float f2, FontConverter converter) {
        this.density = f;
        this.fontScale = f2;
        this.converter = converter;
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    /**
     * The mask keeps only the low 32 bits, so a negative float's sign-extended bits cannot spill
     * into the high word; bit 32 is then set. For a converted 2.0f the packed value is
     * 0x1_4000_0000.
     */
    @Override
    public final long dpToSp(float f) {
        // packs the converted value's float bits together with the unit type flag
        return TextUnits.fromPacked(((long) Float.floatToIntBits(this.converter.toSp(f))) & 4294967295L | 4294967296L);
    }

    @Override
    public final float spToDp(long j) {
        long type = TextUnits.getRawType(j);
        UnitType.Types types = UnitType.TYPES;
        // Any unit type other than sp throws IllegalStateException instead of converting.
        if (UnitType.isSame(type, types.getSp())) {
            return DpValues.of(this.converter.toDp(TextUnits.getValue(j)));
        }
        throw new IllegalStateException("Only Sp can convert to Px".toString());
    }

    @Override
    public final int roundToPx(float f) {
        // Same rounding as the plain density: scale, map infinity to Integer.MAX_VALUE, otherwise
        // round half up.
        float px = dpToPx(f);
        if (Float.isInfinite(px)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(px);
    }

    @Override
    public final float pxToDp(float f) {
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
        // Pixel-to-sp goes through dp and then through the converter.
        return dpToSp(pxToDp(f));
    }

    @Override
    public final String toString() {
        return "DensityWithConverter(density=" + this.density + ", fontScale=" + this.fontScale + ", converter=" + this.converter + ')';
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
    public final int hashCode() {
        // Combines the bit patterns of both floats with the converter's hash, matching the three
        // checks in equals.
        return (((Float.floatToIntBits(this.density) * 31) + Float.floatToIntBits(this.fontScale)) * 31) + this.converter.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DensityWithConverter)) {
            return false;
        }
        DensityWithConverter densityWithConverter = (DensityWithConverter) obj;
        if (Float.compare(this.density, densityWithConverter.density) != 0) {
            return false;
        }
        if (Float.compare(this.fontScale, densityWithConverter.fontScale) != 0) {
            return false;
        }
        if (!Checks.areEqual(this.converter, densityWithConverter.converter)) {
            return false;
        }
        return true;
    }
}
