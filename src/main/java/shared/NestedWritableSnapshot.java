/*
 * Writable snapshot nested inside a parent writable snapshot, whose apply moves its changes into
 * the parent. The constructor activates the parent, and dispose or apply deactivate it at most
 * once between them. apply fails when the parent is already applied or disposed. Otherwise it
 * computes optimistic merges outside the lock, then, under the global lock, applies against the
 * parent's id and invalid set and hands its modified objects to the parent. It also passes its id,
 * previous ids and pins on to the parent.
 */
package shared;

public final class NestedWritableSnapshot extends WritableSnapshot {
    private final WritableSnapshot delegate;
    /**
     * Set once nestedDeactivated has been sent, so a dispose after a successful apply does not
     * send it a second time.
     */
    private boolean deactivated;

    public NestedWritableSnapshot(int id, InvalidIdSet invalid, UnaryFunction<Object, UnitValue> readObserver, UnaryFunction<Object, UnitValue> writeObserver, WritableSnapshot delegate) {
        super(id, invalid, readObserver, writeObserver);
        this.delegate = delegate;
        StateSnapshot snapshot = (StateSnapshot) this;
        // Activation happens here, so every instance needs apply or dispose to balance it.
        delegate.nestedActivated();
    }

    @Override // shared.StateSnapshot
    public final void dispose() {
        if (this.disposed) {
            return;
        }
        // The parent disposes this snapshot's own state first, and only then deactivates it, and
        // only if apply has not already done so.
        super.dispose();
        if (this.deactivated) {
            return;
        }
        this.deactivated = true;
        StateSnapshot parent = this.delegate;
        StateSnapshot snapshot = (StateSnapshot) this;
        parent.nestedDeactivated();
    }

    @Override // shared.WritableSnapshot
    public final ApplyResult apply() {
        if (!this.delegate.applied && !this.delegate.disposed) {
            ModifiedStateSet modified = getModified();
            int id = getId();
            java.util.Map merges;
            // Merges are computed before taking the lock, and only when something was modified.
            // They are then passed to innerApplyLocked.
            if (modified != null) {
                WritableSnapshot parent = this.delegate;
                merges = SnapshotSupport.optimisticMerges(parent, (WritableSnapshot) this, parent.getInvalid());
            } else {
                merges = null;
            }
            synchronized (SnapshotSupport.lock()) {
                SnapshotSupport.validateOpen((StateSnapshot) this);
                // An absent or empty modified set skips conflict checks, and the snapshot is only
                // closed and its pins released. Java monitors are reentrant, so taking the lock
                // again below is allowed.
                if (modified != null && modified.size != 0) {
                    ApplyResult result = innerApplyLocked(this.delegate.getId(), merges, this.delegate.getInvalid());
                    // Any non-success result is returned as is, before anything is copied into the
                    // parent and before applied is set.
                    if (!Checks.areEqual(result, ApplyResult.Success.INSTANCE)) {
                        return result;
                    }
                    ModifiedStateSet<StateObject> parentModified = this.delegate.getModified();
                    if (parentModified != null) {
                        parentModified.addAll((StateObjectCollection) modified);
                        if (parentModified == null) {
                            this.delegate.setModified(modified);
                            setModified((ModifiedStateSet) null);
                        }
                    } else {
                        // Hand the modified set over to the parent
                        this.delegate.setModified(modified);
                        setModified((ModifiedStateSet) null);
                    }
                } else {
                    synchronized (SnapshotSupport.lock()) {
                        closeLocked();
                        releasePinnedSnapshotsForCloseLocked();
                        UnitValue unit = UnitValue.INSTANCE;
                    }
                }
                // The parent advances only if its id is lower than the id this snapshot had when
                // apply started.
                if (this.delegate.getId() < id) {
                    this.delegate.advance();
                }
                StateSnapshot parent = this.delegate;
                // Removes this id and the previous ids from the parent's invalid set, so they no
                // longer count as invalid for the parent.
                parent.setInvalid(parent.getInvalid().clear(id).andNot(previousIds));
                // Moves this snapshot's id, the pin it took over, and its previous ids and pins
                // into the parent's records.
                this.delegate.recordPrevious(id);
                this.delegate.recordPreviousPinnedSnapshot(takeoverPinnedSnapshot());
                this.delegate.recordPreviousList(previousIds);
                this.delegate.recordPreviousPinnedSnapshots(getPreviousPinnedSnapshots());
                UnitValue unit = UnitValue.INSTANCE;
            }
            // applied is set after the lock is released, once the parent holds the changes.
            this.applied = true;
            if (!this.deactivated) {
                this.deactivated = true;
                StateSnapshot parent = this.delegate;
                StateSnapshot snapshot = (StateSnapshot) this;
                parent.nestedDeactivated();
            }
            return (ApplyResult) ApplyResult.Success.INSTANCE;
        }
        // When the parent is already applied or disposed, apply changes nothing and reports
        // failure for this snapshot.
        return (ApplyResult) new ApplyResult.Failure((StateSnapshot) this);
    }
}
