/*
 * Condition that wraps another one and passes exactly the values the wrapped condition rejects.
 */
package common;

public final class NegatedCondition implements Condition {
    public final Condition delegate;

    public NegatedCondition(Condition delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean test(Object t) {
        return !this.delegate.test(t);
    }
}
