/*
 * Forwards each lifecycle event it receives to HeapRegistration.handle, together with the event
 * and registrar given at construction; the lifecycle owner is not passed on.
 */
package o;

public final class LifecycleHeapObserver implements LifecycleListener {
    public final androidx.lifecycle.Lifecycle.extraCallback event;
    public final Registrar registrar;

    public LifecycleHeapObserver(androidx.lifecycle.Lifecycle.extraCallback event, Registrar registrar) {
        this.event = event;
        this.registrar = registrar;
    }

    @Override
    public final void onLifecycleEvent(androidx.lifecycle.LifecycleOwner lifecycleOwner, androidx.lifecycle.Lifecycle.extraCallback receivedEvent) {
        HeapRegistration.handle(this.event, this.registrar, receivedEvent);
    }
}
