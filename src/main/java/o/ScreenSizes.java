/*
 * Provides one fixed default size of 1920 by 1080, shared as a single constant.
 */
package o;

import android.util.Size;

public final class ScreenSizes {
    private static final Size DEFAULT_SIZE = new Size(1920, 1080);

    public static final Size defaultSize() {
        return DEFAULT_SIZE;
    }
}
