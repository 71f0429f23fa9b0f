/*
 * Adapts a getStagedSessionErrorCode value to java.util.function.Predicate by passing each test
 * call to FunctionPredicates.test with the held delegate. The and, negate and or methods reuse the
 * default combinators from Predicate$_CC.
 */
package quotation;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

import o.getStagedSessionErrorCode;

public final class FunctionPredicate implements Predicate {
    /**
     * Set by the constructor and read on every test call.
     */
    private getStagedSessionErrorCode delegate;

    public FunctionPredicate(getStagedSessionErrorCode delegate) {
        this.delegate = delegate;
    }

    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        return FunctionPredicates.test(this.delegate, obj);
    }
}
