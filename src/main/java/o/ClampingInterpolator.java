/*
 * Color-space style component space whose components are all confined to the range -2 to 2. The
 * conversions to and from the reference form clamp the first three array entries in place and
 * return the same array. The packing and single-component methods clamp their inputs the same way,
 * and the min and max bounds are fixed for every component index. NaN fails both comparisons in
 * every check and passes through unchanged.
 */
package o;

public final class ClampingInterpolator extends ComponentSpace {
    public ClampingInterpolator(String value) {
        // Passes the name, the default component model, the constant 14 and null to
        // ComponentSpace.
        super(value, ComponentModel.Companion.getDefault(), 14, null);
    }

    @Override
    public final float[] toReference(float[] originalValue) {
        // Mutates the caller's array, which needs at least three entries or an
        // ArrayIndexOutOfBoundsException follows. For example, {3.5, -7, 0.5} becomes {2, -2,
        // 0.5}.
        float value = originalValue[0];
        if (value < -2.0F) {
            value = -2.0F;
        }

        float clamped = value;
        if (value > 2.0F) {
            clamped = 2.0F;
        }

        originalValue[0] = clamped;
        value = originalValue[1];
        if (value < -2.0F) {
            value = -2.0F;
        }

        clamped = value;
        if (value > 2.0F) {
            clamped = 2.0F;
        }

        originalValue[1] = clamped;
        value = originalValue[2];
        if (value < -2.0F) {
            value = -2.0F;
        }

        clamped = value;
        if (value > 2.0F) {
            clamped = 2.0F;
        }

        originalValue[2] = clamped;
        return originalValue;
    }

    @Override
    public final long toValue(float previousX, float previousY, float currentX, float currentY, ComponentSpace targetInterpolator) {
        // Clamps previousX, previousY and currentX to -2..2 before handing all four values to
        // ComponentValues.create.
        if (previousX < -2.0F) {
            previousX = -2.0F;
        }

        if (previousX > 2.0F) {
            previousX = 2.0F;
        }

        if (previousY < -2.0F) {
            previousY = -2.0F;
        }

        if (previousY > 2.0F) {
            previousY = 2.0F;
        }

        if (currentX < -2.0F) {
            currentX = -2.0F;
        }

        if (currentX > 2.0F) {
            currentX = 2.0F;
        }

        return ComponentValues.create(previousX, previousY, currentX, currentY, targetInterpolator);
    }

    @Override
    public final float[] fromReference(float[] unpackedValue) {
        // Same in-place clamping as toReference, so the conversion is the identity on values
        // already within -2..2.
        float value = unpackedValue[0];
        if (value < -2.0F) {
            value = -2.0F;
        }

        float clamped = value;
        if (value > 2.0F) {
            clamped = 2.0F;
        }

        unpackedValue[0] = clamped;
        value = unpackedValue[1];
        if (value < -2.0F) {
            value = -2.0F;
        }

        clamped = value;
        if (value > 2.0F) {
            clamped = 2.0F;
        }

        unpackedValue[1] = clamped;
        value = unpackedValue[2];
        if (value < -2.0F) {
            value = -2.0F;
        }

        clamped = value;
        if (value > 2.0F) {
            clamped = 2.0F;
        }

        unpackedValue[2] = clamped;
        return unpackedValue;
    }

    // Packs the clamped first two components into one long.
    @Override
    public final long packXy(float x, float y, float z) {
        // z is ignored.
        float clampedX = x;
        if (x < -2.0F) {
            clampedX = -2.0F;
        }

        if (clampedX > 2.0F) {
            clampedX = 2.0F;
        }

        float clampedY = y;
        if (y < -2.0F) {
            clampedY = -2.0F;
        }

        if (clampedY > 2.0F) {
            clampedY = 2.0F;
        }

        // x's raw float bits go into the upper 32 bits. y's bits are masked so that a negative y
        // does not sign-extend over x. For example, -1.0f has bits 0xBF800000, which would become
        // 0xFFFFFFFFBF800000 without the mask.
        return (long) Float.floatToRawIntBits(clampedX) << 32 | (long) Float.floatToRawIntBits(clampedY) & 4294967295L;
    }

    @Override
    public final float getMaxValue(int v) {
        // Same bound for every component index.
        return 2.0F;
    }

    @Override
    public final float toZ(float v, float v1, float z) {
        // Only z is clamped; the other two arguments are not used.
        float clampedZ = z;
        if (z < -2.0F) {
            clampedZ = -2.0F;
        }

        return clampedZ > 2.0F ? 2.0F : clampedZ;
    }

    @Override
    public final float getMinValue(int v) {
        return -2.0F;
    }
}
