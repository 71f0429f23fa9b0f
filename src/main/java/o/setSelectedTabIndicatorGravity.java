/*
 * Keeps a lock-guarded map from module name to a version map. Only the "app_update" entry is
 * created here, and it maps "java" to 11004.
 */
package o;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public final class setSelectedTabIndicatorGravity {
    private static final Map cache;

    static {
        new HashSet(Arrays.asList(new String[]{"app_update", "review"}));
        new HashSet(Arrays.asList(new String[]{"native", "unity"}));
        cache = new HashMap();
        new setTabMode("PlayCoreVersion");
    }

    // Returns the version map of the "app_update" module, creating it on first use.
    public static Map getAppUpdate() {
        Map result;
        // The class lock guards cache, which is a plain HashMap.
        synchronized (setSelectedTabIndicatorGravity.class) {
            Map versions = cache;
            if (!versions.containsKey("app_update")) {
                Map appUpdate = new HashMap();
                appUpdate.put("java", 11004);
                versions.put("app_update", appUpdate);
            }
            // Returns the shared inner map itself, so any change a caller makes to it is seen by
            // later calls.
            result = (Map) versions.get("app_update");
        }
        return result;
    }
}
