/*
 * Binds a value into a ThreadLocal for as long as this element is active. onActivityResized saves
 * the thread's current value, installs this one and returns the saved value, which the caller must
 * later pass to onActivityLayout to restore the thread. The key is built from the ThreadLocal, not
 * the value, and get and minusKey compare against it with
 * getGroupOfPlatformPermission.onActivityResized. plus folds another context over this element
 * unless that context is isAppNotTopVisibleRequired.extraCallbackWithResult.
 */
package o;

public final class hasGeofencing<T> implements roll<T> {
    private final setStagingProgress.onActivityLayout<?> key;
    private final T value;
    private final ThreadLocal<T> threadLocal;

    public hasGeofencing(T value, ThreadLocal<T> threadLocal) {
        this.value = value;
        this.threadLocal = threadLocal;
        // The key wraps only the ThreadLocal, so two elements with different values for the same
        // ThreadLocal are matched against the same ThreadLocal.
        this.key = new hasOnDemandTime(threadLocal);
    }

    @Override
    public final setStagingProgress.onActivityLayout<?> getKey() {
        return this.key;
    }

    @Override
    public final T onActivityResized(setStagingProgress context) {
        // Calls must pair up. Without the later restore, the thread keeps this value after the
        // element stops applying.
        T oldValue = this.threadLocal.get();
        this.threadLocal.set(this.value);
        return oldValue;
    }

    @Override
    public final void onActivityLayout(T oldValue) {
        this.threadLocal.set(oldValue);
    }

    @Override
    public final setStagingProgress minusKey(setStagingProgress.onActivityLayout<?> key) {
        // On a key match, the element removes itself and returns
        // isAppNotTopVisibleRequired.extraCallbackWithResult; any other key leaves this unchanged.
        return getGroupOfPlatformPermission.onActivityResized(getKey(), key)
               ? isAppNotTopVisibleRequired.extraCallbackWithResult
               : this;
    }

    @Override
    public final <E extends setStagingProgress.extraCallbackWithResult> E get(setStagingProgress.onActivityLayout<E> key) {
        // Only a matching key returns this element, cast to the requested type; any other key
        // gives null.
        if (getGroupOfPlatformPermission.onActivityResized(getKey(), key)) {
            getGroupOfPlatformPermission.extraCallbackWithResult(this, "");
            return (E) this;
        } else {
            return null;
        }
    }

    @Override
    public final String toString() {
        return "ThreadLocal(value=" + this.value + ", threadLocal = " + this.threadLocal + ')';
    }

    @Override
    public final <R> R fold(R initial, setOriginatingUid<? super R, ? super setStagingProgress.extraCallbackWithResult, ? extends R> operation) {
        getGroupOfPlatformPermission.extraCallback(operation, "");
        // A single element folds in one step: operation is applied once to initial and this.
        return operation.invoke(initial, this);
    }

    @Override
    public final setStagingProgress plus(setStagingProgress context) {
        getGroupOfPlatformPermission.extraCallback(context, "");
        // Adding isAppNotTopVisibleRequired.extraCallbackWithResult returns this unchanged. Any
        // other context is folded starting from this, using
        // setStagingProgress$DefaultImpls$1.onActivityLayout.
        return context != isAppNotTopVisibleRequired.extraCallbackWithResult
               ? (setStagingProgress) context.fold((setStagingProgress) this,
                       (setOriginatingUid) setStagingProgress$DefaultImpls$1.onActivityLayout)
               : this;
    }
}
