/*
 * When run, observes the holder owner's view lifecycle owner data, scoped to the owner itself.
 * Reported values pass through an InterruptLiveDataObserver to an InterruptObserver, which
 * attaches a lifecycle observer.
 */
package o;

public final class InterruptRunnable implements Runnable {
    private InterruptHolder holder;

    @Override
    public final void run() {
        InterruptHolder thisRef = holder;
        thisRef.owner.getViewLifecycleOwnerLiveData().observe((androidx.lifecycle.LifecycleOwner) thisRef.owner, (ValueObserver) (new InterruptLiveDataObserver(new InterruptObserver(thisRef))));
    }

    public InterruptRunnable(InterruptHolder holder) {
        this.holder = holder;
    }
}
