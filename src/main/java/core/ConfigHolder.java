/*
 * Holds a fixed enabled flag and, when built with the two-argument constructor, a non-null
 * Configuration.
 */
package core;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.Configuration;

public final class ConfigHolder {

    /**
     * Set once at construction and exposed through isEnabled.
     */
    private final boolean enabled;
    /**
     * Not exposed by any method here and never reassigned after construction.
     */
    private Configuration configuration;

    public ConfigHolder(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public ConfigHolder(boolean enabled, Configuration configuration) {
        this(enabled);
        // A null configuration is rejected here; the one-argument constructor leaves configuration
        // null.
        Intrinsics.checkNotNullParameter(configuration, "");
        this.configuration = configuration;
    }
}
