/*
 * Value holder that reads its value from a wrapped ValueState on every call. Equality, hash and
 * string form all derive from that state, so two holders over equal states compare equal.
 */
package o;

public final class DynamicValueHolder<T> implements ValueHolder<T> {
    private final ValueState<T> state;

    public DynamicValueHolder(ValueState<T> valueState) {
        this.state = valueState;
    }

    public final ValueState<T> getState() {
        return this.state;
    }

    @Override
    public final T getValue(LifecycleOwner lifecycleOwner) {
        // Nothing is cached: each call reads the state afresh, so two calls can return different
        // values if the state changes between them.
        return this.state.getValue();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DynamicValueHolder(");
        sb.append("state=");
        sb.append(this.state);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof would also accept subclasses, but the class is final, so only
        // DynamicValueHolder instances reach the state comparison.
        if (!(obj instanceof DynamicValueHolder)) {
            return false;
        }
        DynamicValueHolder dynamicValueHolder = (DynamicValueHolder) obj;
        if (!Checks.areEqual(this.state, dynamicValueHolder.state)) {
            return false;
        }
        return true;
    }
}
