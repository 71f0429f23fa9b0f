/*
 * Disposal handle that calls completeTransition on the navigator for its entry when the dialog's
 * disposable effect is disposed.
 */
package o;

public final class DialogEntries$render$5$1 implements DisposeHandle {
    final EntryNavigator val$navigator;
    final StackEntry val$entry;

    public DialogEntries$render$5$1(EntryNavigator navigator, StackEntry entry) {
        val$navigator = navigator;
        val$entry = entry;
    }

    @Override
    public final void dispose() {
        val$navigator.completeTransition(val$entry);
    }
}
