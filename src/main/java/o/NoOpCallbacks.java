/*
 * Implements onStart, onStop and onDestroy of LifecycleCallbacks, each with an empty body.
 */
package o;

class NoOpCallbacks implements LifecycleCallbacks {
    @Override // common.LifecycleCallbacks
    public final void onStart() {
    }

    @Override // common.LifecycleCallbacks
    public final void onStop() {
    }

    @Override // common.LifecycleCallbacks
    public final void onDestroy() {
    }
}
