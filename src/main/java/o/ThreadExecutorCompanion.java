/*
 * Declares adding and removing callbacks that receive a Configuration when the configuration
 * changes.
 */
package o;

import android.content.res.Configuration;

public interface ThreadExecutorCompanion {
    void addOnConfigurationChangedListener(androidx.core.util.Consumer<Configuration> consumer);

    void removeOnConfigurationChangedListener(androidx.core.util.Consumer<Configuration> consumer);
}
