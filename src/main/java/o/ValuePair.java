/*
 * Holds two objects; the no-argument and one-argument constructors fill each missing side with
 * Empty.INSTANCE rather than null.
 */
package o;

public final class ValuePair {
    final Object first;
    final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final Object getSecond() {
        return this.second;
    }

    public final Object getFirst() {
        return this.first;
    }

    public ValuePair() {
        this(Empty.INSTANCE, Empty.INSTANCE);
    }

    public ValuePair(Object first) {
        this(first, Empty.INSTANCE);
    }
}
