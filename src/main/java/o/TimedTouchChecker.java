/*
 * Decides whether a touch gesture may start and continue for the target supplied by
 * targetProvider, gated by Gate.allows on the behaviors and behaviorKey. start rejects a missing
 * or inactive target and records the start offset. move returns true when no target exists and
 * false when the target is inactive or the gate refuses. Otherwise move records the offset again
 * when shouldReset asks for it.
 */
package o;

public final class TimedTouchChecker implements Checker
{
    /**
     * Asked again on every call, so a target that appears, disappears or changes activity between
     * events is seen.
     */
    final Provider<TouchTarget> targetProvider;
    final TouchBehaviors touchBehaviors;
    final long behaviorKey;
    /**
     * Offset recorded by the latest start that found an active target, or by a move that asked for
     * a reset; zero before either.
     */
    private long startOffset;
    
    TimedTouchChecker(final Provider<? extends TouchTarget> provider, final TouchBehaviors touchBehaviors, final long n) {
        this.targetProvider = (Provider<TouchTarget>)provider;
        this.touchBehaviors = touchBehaviors;
        this.behaviorKey = n;
        final PackedVector.Holder instance = PackedVector.holder;
        this.startOffset = PackedVector.Holder.zero();
    }
    
    @Override
    public final boolean start(final long startOffset, final Clock clock) {
        final TouchTarget target = this.targetProvider.invoke();
        if (target == null) {
            return false;
        }
        final TouchBehaviors touchBehaviors = this.touchBehaviors;
        final long behaviorKey = this.behaviorKey;
        if (!target.isActive()) {
            return false;
        }
        // Recorded before the gate check, so the offset is updated even when Gate.allows then
        // returns false.
        this.startOffset = startOffset;
        return Gate.allows(touchBehaviors, behaviorKey);
    }
    
    @Override
    public final boolean move(final long startOffset, final Clock clock) {
        final TouchTarget target = this.targetProvider.invoke();
        // With no target, both checks are skipped and move returns true.
        if (target != null) {
            final TouchBehaviors touchBehaviors = this.touchBehaviors;
            final long behaviorKey = this.behaviorKey;
            if (!target.isActive()) {
                return false;
            }
            if (!Gate.allows(touchBehaviors, behaviorKey)) {
                return false;
            }
            // Only after both checks pass can shouldReset move the start offset to this event's
            // position.
            if (touchBehaviors.shouldReset()) {
                this.startOffset = startOffset;
            }
        }
        return true;
    }
}
