/*
 * View-model subclass that owns an insertion-ordered map from string keys to ApiUsageEventa values
 * and hands out that same map.
 */
package o;

import java.util.LinkedHashMap;

public final class HeapBridge extends extendOrCreateSessionlibrary_release {
    private final java.util.Map<String, ApiUsageEventa> map = (java.util.Map) new LinkedHashMap();

    public final java.util.Map<String, ApiUsageEventa> extraCallbackWithResult() {
        return this.map;
    }
}
