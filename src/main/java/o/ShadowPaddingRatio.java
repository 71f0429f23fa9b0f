/*
 * Corner size proportional to the shorter side of the rectangle it is given, with equality and
 * hashing based on the ratio alone.
 */
package o;

import com.google.android.material.shape.CornerSize;

import android.graphics.RectF;

import java.util.Arrays;

public final class ShadowPaddingRatio implements CornerSize {
    private final float ratio;

    public ShadowPaddingRatio(float f) {
        this.ratio = f;
    }

    @Override
    public final float getCornerSize(RectF rectF) {
        // For a 200 by 100 rectangle and a ratio of 0.5, the corner size is 100 * 0.5 = 50.
        return Math.min(rectF.width(), rectF.height()) * this.ratio;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShadowPaddingRatio)) {
            return false;
        }
        return this.ratio == ((ShadowPaddingRatio) obj).ratio;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode over one element gives 31 + Float.hashCode(ratio).
        return Arrays.hashCode(new Object[]{Float.valueOf(this.ratio)});
    }
}
