/*
 * Responds to an invokeOrDie error by passing a fixed breadcrumbs-registration message to
 * mergeFrom.ICustomTabsCallback().onActivityResized.
 */
package o;

public class getMethodOrDie implements ensureUnknownFieldsInitialized {
    @Override // o.ensureUnknownFieldsInitialized
    public final void onActivityResized(invokeOrDie error) {
        mergeFrom.ICustomTabsCallback().onActivityResized("Could not register handler for breadcrumbs events.");
    }
}
