/*
 * Immutable pair of two values. Any slot the caller leaves out holds EmptyValue.INSTANCE, so
 * omitted values stay distinguishable from null.
 */
package common;

public final class ValuePair {
    final Object first;

    final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public ValuePair() {
        this(EmptyValue.INSTANCE, EmptyValue.INSTANCE);
    }

    public ValuePair(Object first) {
        this(first, EmptyValue.INSTANCE);
    }
}
