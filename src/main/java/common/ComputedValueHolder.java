/*
 * Wraps a function of a ValueScope so that each readValue call recomputes the value from the given
 * owner instead of storing one. Equality, hashing and the string form depend only on the wrapped
 * function.
 */
package common;

public final class ComputedValueHolder<T> implements ValueHolder<T> {
    private final UnaryFunction<ValueScope, T> compute;

    public final UnaryFunction<ValueScope, T> getCompute() {
        return this.compute;
    }

    public ComputedValueHolder(UnaryFunction<? super ValueScope, ? extends T> compute) {
        // The unchecked cast holds because a function that accepts a supertype of ValueScope and
        // returns a subtype of T can stand in for UnaryFunction<ValueScope, T>.
        this.compute = (UnaryFunction<ValueScope, T>) compute;
    }

    @Override // common.ValueHolder
    public final T readValue(LifecycleOwner lifecycleOwner) {
        return this.compute.invoke(lifecycleOwner);
    }

    public final String toString() {
        return "ComputedValueHolder(compute=" + this.compute + ')';
    }

    public final int hashCode() {
        return this.compute.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ComputedValueHolder) {
                return RuntimeChecks.areEqual(this.compute, ((ComputedValueHolder) obj).compute);
            }
            return false;
        }
        return true;
    }
}
