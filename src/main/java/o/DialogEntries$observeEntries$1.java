/*
 * Disposal handle from observeEntries: on dispose it hands the captured lifecycle observer to
 * ICustomTabsCallback on the entry's lifecycle, which pairs with the earlier extraCallback
 * registration.
 */
package o;

public final class DialogEntries$observeEntries$1 implements DisposeHandle {
    final StackEntry val$entry;
    final LifecycleEventWatcher val$observer;

    public DialogEntries$observeEntries$1(StackEntry entry, LifecycleEventWatcher observer) {
        val$entry = entry;
        val$observer = observer;
    }

    @Override
    public final void dispose() {
        val$entry.getLifecycle().ICustomTabsCallback((LifecycleWatcher)val$observer);
    }
}
