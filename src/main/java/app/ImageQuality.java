/*
 * Wraps a single float quality value with value-based equality, hashing and text.
 */
package app;

import kotlin.jvm.JvmInline;

@JvmInline
final class ImageQuality {
    final float value;

    @Override
    public final boolean equals(Object obj) {
        float value = this.value;
        if (!(obj instanceof ImageQuality) || Float.compare(value, ((ImageQuality) obj).value) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.value);
    }

    @Override
    public final String toString() {
        float value = this.value;
        StringBuilder sb = new StringBuilder();
        sb.append("ImageQuality(value=");
        sb.append(value);
        sb.append(")");
        return sb.toString();
    }

    ImageQuality(float value) {
        this.value = value;
    }
}
