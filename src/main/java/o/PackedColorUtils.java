/*
 * Scales the alpha of a packed color by a factor, leaving the color unchanged when scaling cannot
 * reduce it.
 */
package o;

public final class PackedColorUtils {
    public static final long scaleAlpha(long j, float f) {
        // A NaN factor or one of 1 or more returns j untouched; otherwise alpha 0.8 with f = 0.5
        // becomes 0.4.
        if (!Float.isNaN(f)) {
            if (!(f >= 1.0f)) {
                return PackedColor.withAlpha(j, PackedColor.getAlpha(j) * f);
            }
        }
        return j;
    }
}
