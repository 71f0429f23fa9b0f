/*
 * Holds two optional predicates over unMask items and exposes each through its own method,
 * treating a missing predicate as false.
 */
package o;

public final class PredicatePair extends offsetPositionRecordsForMove.onActivityResized
        implements SolrarenExternalSyntheticLambda0 {
    /**
     * Both predicate fields are public and mutable, so callers can replace or clear them after
     * construction; each check reads the current value.
     */
    public getStagedSessionErrorCode<? super unMask, Boolean> firstPredicate;
    public getStagedSessionErrorCode<? super unMask, Boolean> secondPredicate;

    public PredicatePair(getStagedSessionErrorCode<? super unMask, Boolean> firstPredicate,
                  getStagedSessionErrorCode<? super unMask, Boolean> secondPredicate) {
        this.firstPredicate = firstPredicate;
        this.secondPredicate = secondPredicate;
    }

    @Override
    public final boolean onActivityResized(unMask item) {
        // A null secondPredicate yields false without any call; otherwise the Boolean result is
        // unboxed, so a predicate returning null throws NullPointerException.
        return this.secondPredicate != null
                && this.secondPredicate.invoke(item).booleanValue();
    }

    @Override
    public final boolean onActivityLayout(unMask item) {
        return this.firstPredicate != null
                && this.firstPredicate.invoke(item).booleanValue();
    }
}
