/*
 * Given a lifecycle owner, adds to that owner's lifecycle a new observer bound to the stored
 * holder. Each call adds another observer for the owner it receives.
 */
package o;

public final class InterruptObserver implements UnaryFunction {
    public InterruptObserver(InterruptHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object lifecycleOwner) {
        InterruptHolder thisRef = holder;
        ((androidx.lifecycle.LifecycleOwner) lifecycleOwner).getLifecycle().addObserver((LifecycleListener) (new InterruptLifecycleObserver(thisRef)));
        return UnitValue.INSTANCE;
    }

    private InterruptHolder holder;
}
