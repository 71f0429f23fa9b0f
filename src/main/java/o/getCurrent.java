package o;

/**
 * Single-method callback taking one value whose type extends LifecycleDelegate.
 */
public interface getCurrent<T extends LifecycleDelegate> {
    void extraCallbackWithResult(T t);
}
