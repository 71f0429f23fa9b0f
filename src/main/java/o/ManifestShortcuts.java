/*
 * Deferred call that returns DynamicShortcuts.access$600 for the instance captured at
 * construction, each time invoke runs.
 */
package o;

class ManifestShortcuts implements Thunk {
    private final DynamicShortcuts shortcuts;

    @Override
    public Object invoke() {
        return DynamicShortcuts.access$600(this.shortcuts);
    }

    public ManifestShortcuts(final DynamicShortcuts shortcuts) {
        this.shortcuts = shortcuts;
    }
}
