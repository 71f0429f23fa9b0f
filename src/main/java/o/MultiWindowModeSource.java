package o;

import androidx.core.util.Consumer;

/**
 * Registration pair for consumers of multi-window mode changes.
 */
public interface MultiWindowModeSource {
    void addOnMultiWindowModeChangedListener(Consumer<recycle> consumer);

    void removeOnMultiWindowModeChangedListener(Consumer<recycle> consumer);
}
