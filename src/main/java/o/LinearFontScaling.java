/*
 * Converts between sp and dp using one constant factor; equality and hashing rely only on that
 * factor's float value.
 */
package o;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;

final class LinearFontScaling implements FontScaleConverter {
    private final float fontScale;

    public LinearFontScaling(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override 
    public final float convertSpToDp(float f) {
        // With fontScale 1.5, 10sp becomes 15dp.
        return this.fontScale * f;
    }

    @Override 
    public final float convertDpToSp(float f) {
        // This is the exact inverse of convertSpToDp; a fontScale of zero gives infinity or NaN.
        return f / this.fontScale;
    }

    public final String toString() {
        return "LinearFontScaleConverter(fontScale=" + this.fontScale + ')';
    }

    public final int hashCode() {
        return Float.floatToIntBits(this.fontScale);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinearFontScaling)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the floatToIntBits hashCode.
        return Float.compare(this.fontScale, ((LinearFontScaling) obj).fontScale) == 0;
    }
}
