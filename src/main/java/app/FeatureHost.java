/*
 * Extends CoreApi with feature registration and lookup by name, per-feature context maps and event
 * receivers, and access to an internal log.
 */
package app;

import java.util.Map;

public interface FeatureHost extends CoreApi {
    Map<String, Object> getFeatureContext(String featureName);

    void removeEventReceiver(String featureName);

    void registerFeature(Feature feature);

    FeatureHandle getFeature(String featureName);

    void setEventReceiver(String featureName, EventReceiver receiver);

    InternalLog getInternalLog();
}
