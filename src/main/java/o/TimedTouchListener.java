/*
 * Tracks a drag for the target supplied by targetProvider, keeping a start offset and a running
 * sum of move deltas, both packed into longs. Each step runs only while the target is active and
 * Gate.allows accepts touchBehaviors with behaviorKey. When shouldReset holds, the current
 * position becomes the new start and the sum is cleared.
 */
package o;

public final class TimedTouchListener implements DragListener
{
    final Provider<TouchTarget> targetProvider;
    final TouchBehaviors touchBehaviors;
    final long behaviorKey;
    /**
     * Position recorded at the last start with an active target, or at the last reset.
     */
    private long startOffset;
    /**
     * Running sum of move deltas since the last start or reset.
     */
    private long lastOffset;
    
    TimedTouchListener(final Provider<? extends TouchTarget> provider, final TouchBehaviors touchBehaviors, final long n) {
        this.targetProvider = (Provider<TouchTarget>)provider;
        this.touchBehaviors = touchBehaviors;
        this.behaviorKey = n;
        final PackedVector.Holder instance = PackedVector.holder;
        this.startOffset = PackedVector.Holder.zero();
        final PackedVector.Holder instance2 = PackedVector.holder;
        this.lastOffset = PackedVector.Holder.zero();
    }
    
    @Override
    public final void onStart(final long startOffset) {
        final TouchTarget target = this.targetProvider.invoke();
        // A missing target does not end the call: the gate check and the clearing of lastOffset
        // still follow, but startOffset keeps its old value.
        if (target != null) {
            if (!target.isActive()) {
                return;
            }
            final Clock.Kind instance = Clock.kind;
            this.startOffset = startOffset;
        }
        if (!Gate.allows(this.touchBehaviors, this.behaviorKey)) {
            return;
        }
        final PackedVector.Holder instance2 = PackedVector.holder;
        // The sum restarts from zero only when the gate allows the gesture.
        this.lastOffset = PackedVector.Holder.zero();
    }
    
    @Override
    public final void onMove(final long n) {
        final TouchTarget target = this.targetProvider.invoke();
        if (target == null) {
            return;
        }
        final TouchBehaviors touchBehaviors = this.touchBehaviors;
        final long behaviorKey = this.behaviorKey;
        // The double negation reduces to isActive, so an inactive target ends the call.
        if (!(!target.isActive() ^ true)) {
            return;
        }
        if (!Gate.allows(touchBehaviors, behaviorKey)) {
            return;
        }
        // Each delta is added to the running sum, and the current position is PackedVector.add of
        // startOffset and that sum; after deltas d1 and d2 from start s, it is add(s,
        // add(add(zero, d1), d2)).
        final long lastOffset = this.lastOffset = PackedVector.add(this.lastOffset, n);
        final long add = PackedVector.add(this.startOffset, lastOffset);
        final Clock.Kind instance = Clock.kind;
        // On reset the position becomes the new start and the sum returns to zero, so later moves
        // measure from here.
        if (touchBehaviors.shouldReset()) {
            this.startOffset = add;
            final PackedVector.Holder instance2 = PackedVector.holder;
            this.lastOffset = PackedVector.Holder.zero();
        }
    }
    
    @Override
    public final void onCancel() {
        // Calls Gate.allows and leaves both offsets as they are; onEnd does the same.
        Gate.allows(this.touchBehaviors, this.behaviorKey);
    }
    
    @Override
    public final void onDown() {
    }
    
    @Override
    public final void onEnd() {
        Gate.allows(this.touchBehaviors, this.behaviorKey);
    }
    
    @Override
    public final void onUp() {
    }
}
