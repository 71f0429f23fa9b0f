/*
 * Picks one setUrl implementation at class load: setResponseBody on API 24 and later,
 * setStandardRequestHeaders before that. Each call returns the same instance.
 */
package o;

import android.os.Build;

public final class PlatformInstanceHolder {
    private static final setUrl platformInstance;

    static {
        setUrl instance;
        if (Build.VERSION.SDK_INT >= 24) {
            instance = new setResponseBody();
        } else {
            instance = new setStandardRequestHeaders();
        }
        platformInstance = instance;
    }

    public static final setUrl getPlatformInstance() {
        return platformInstance;
    }
}
