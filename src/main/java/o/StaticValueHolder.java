/*
 * Wraps one value fixed at construction and returns it from both getValue and
 * extraCallbackWithResult, which ignores its argument. Equality and hashing depend on the value
 * alone.
 */
package o;

public final class StaticValueHolder<T> implements getFullClassName<T> {
    private final T value;

    public StaticValueHolder(T value) {
        this.value = value;
    }

    public final T getValue() {
        return value;
    }

    @Override
    public final T extraCallbackWithResult(LifecycleOwner thisRef) {
        return value;
    }

    @Override
    public final String toString() {
        return "StaticValueHolder(value=" + value + ')';
    }

    @Override
    public final int hashCode() {
        // A null value hashes to 0.
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal without comparing values; otherwise the other object must be
        // a StaticValueHolder with a matching value.
        if (this != other) {
            if (!(other instanceof StaticValueHolder)) {
                return false;
            }
            StaticValueHolder<?> staticValueHolder = (StaticValueHolder<?>) other;
            if (!getGroupOfPlatformPermission.onActivityResized(value, staticValueHolder.value)) {
                return false;
            }
        }
        return true;
    }
}
