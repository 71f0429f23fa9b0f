/*
 * Contract for registering and unregistering Consumer<Integer> listeners through a pair of add and
 * remove methods.
 */
package app;

public interface TrimMemoryListenerHost {
    void addOnTrimMemoryListener(androidx.core.util.Consumer<Integer> consumer);

    void removeOnTrimMemoryListener(androidx.core.util.Consumer<Integer> consumer);
}
