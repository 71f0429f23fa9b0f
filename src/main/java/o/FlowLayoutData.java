/*
 * Value holder for one cross-axis fill fraction, with equality, hashing and text based only on
 * that float.
 */
package o;

public final class FlowLayoutData {
    float fillCrossAxisFraction;

    @Override
    public final String toString() {
        return "FlowLayoutData(fillCrossAxisFraction=" + fillCrossAxisFraction + ')';
    }

    @Override
    public final int hashCode() {
        // Hashing uses the float's bit pattern and equality uses Float.compare, so NaN equals NaN,
        // 0.0 and -0.0 differ, and the two stay consistent.
        return Float.floatToIntBits(fillCrossAxisFraction);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlowLayoutData)) {
            return false;
        }
        return Float.compare(fillCrossAxisFraction, ((FlowLayoutData) obj).fillCrossAxisFraction) == 0;
    }
}
