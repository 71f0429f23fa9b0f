/*
 * Immutable value object for one rotary scroll event: vertical and horizontal pixel amounts, an
 * uptime in milliseconds and a device id. equals compares all four fields, and hashCode and
 * toString are built from the same four fields.
 */
package o;

public final class RotaryScrollEvent {
    private final float horizontalScrollPixels;
    private final int deviceId;
    private final long uptimeMillis;
    private final float verticalScrollPixels;

    /**
     * The parameter order (vertical, horizontal, uptime, deviceId) differs from the field
     * declaration order, so callers must follow this signature.
     */
    public RotaryScrollEvent(float verticalScrollPixels, float horizontalScrollPixels, long uptimeMillis, int deviceId) {
        this.verticalScrollPixels = verticalScrollPixels;
        this.horizontalScrollPixels = horizontalScrollPixels;
        this.uptimeMillis = uptimeMillis;
        this.deviceId = deviceId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof RotaryScrollEvent) {
            RotaryScrollEvent mask = (RotaryScrollEvent) obj;
            // The floats are compared with ==, not by their bit patterns.
            if (mask.verticalScrollPixels == this.verticalScrollPixels && mask.horizontalScrollPixels == this.horizontalScrollPixels && mask.uptimeMillis == this.uptimeMillis && mask.deviceId == this.deviceId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = Float.floatToIntBits(this.verticalScrollPixels);
        int floatToIntBits = Float.floatToIntBits(this.horizontalScrollPixels);
        long j = this.uptimeMillis;
        // The fields are combined as ((v*31+h)*31+t)*31+d, with the long folded as Long.hashCode
        // does, and & -1 leaves every bit unchanged; all-zero fields give 0, and deviceId 1 alone
        // gives 1.
        return ((((((hashCode * 31) + floatToIntBits) * 31) + ((int) (j ^ (j >>> 32)))) * 31) + this.deviceId) & -1;
    }

    @Override
    public final String toString() {
        // Prints, for example,
        // RotaryScrollEvent(verticalScrollPixels=1.0,horizontalScrollPixels=0.0,uptimeMillis=5,deviceId=2).
        StringBuilder sb = new StringBuilder();
        sb.append("RotaryScrollEvent(verticalScrollPixels=");
        sb.append(this.verticalScrollPixels);
        sb.append(",horizontalScrollPixels=");
        sb.append(this.horizontalScrollPixels);
        sb.append(",uptimeMillis=");
        sb.append(this.uptimeMillis);
        sb.append(",deviceId=");
        sb.append(this.deviceId);
        sb.append(')');
        return sb.toString();
    }
}
