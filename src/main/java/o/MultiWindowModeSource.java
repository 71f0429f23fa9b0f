/*
 * Declares paired methods to register and unregister Consumer listeners for
 * MultiWindowModeChangedInfo updates.
 */
package o;

import androidx.core.app.MultiWindowModeChangedInfo;

import androidx.core.util.Consumer;

public interface MultiWindowModeSource {
    void addOnMultiWindowModeChangedListener(Consumer<MultiWindowModeChangedInfo> consumer);

    void removeOnMultiWindowModeChangedListener(Consumer<MultiWindowModeChangedInfo> consumer);
}
