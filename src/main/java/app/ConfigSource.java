/*
 * Declares a single accessor that supplies a Config object.
 */
package app;

import it.prima.feature.detail.Config;

public interface ConfigSource {
    Config getConfig();
}
