/*
 * Converts milliseconds to whole seconds by truncating, so 1999 gives 1, and passes -1 through
 * unchanged.
 */
package o;

public final class MillisToSeconds {
    public static int toSeconds(int i) {
        if (i == -1) {
            return -1;
        }
        return i / 1000;
    }
}
