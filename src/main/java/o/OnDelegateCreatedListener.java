package o;

/**
 * Single-method callback taking one value whose type extends LifecycleDelegate.
 */
public interface OnDelegateCreatedListener<T extends LifecycleDelegate> {
    void onDelegateCreated(T delegate);
}
