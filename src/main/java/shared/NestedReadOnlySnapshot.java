/*
 * Read-only snapshot nested inside a parent snapshot. It uses the id and invalid set it was given,
 * reports reads to its observer and rejects every write. The constructor calls nestedActivated on
 * the parent and dispose calls nestedDeactivated, so each instance must be disposed to balance the
 * count. Nesting again produces another snapshot under the same parent with the read observers
 * merged.
 */
package shared;

public final class NestedReadOnlySnapshot extends StateSnapshot {
    private final StateSnapshot delegate;
    private final UnaryFunction<Object, UnitValue> code;

    @Override // shared.StateSnapshot
    public final void notifyObjectsInitialized() {
    }

    @Override // shared.StateSnapshot
    public final UnaryFunction<Object, UnitValue> getWriteObserver() {
        // There is no write observer, because recordModified fails on any write.
        return null;
    }

    @Override // shared.StateSnapshot
    public final boolean isReadOnly() {
        return true;
    }

    @Override // shared.StateSnapshot
    public final UnaryFunction getReadObserver() {
        return getCode();
    }

    public final UnaryFunction<Object, UnitValue> getCode() {
        return this.code;
    }

    public NestedReadOnlySnapshot(int id, InvalidIdSet invalid, UnaryFunction<Object, UnitValue> code, StateSnapshot delegate) {
        super(id, invalid, null);
        this.code = code;
        this.delegate = delegate;
        StateSnapshot snapshot = (StateSnapshot) this;
        // The parent is activated during construction, which is why every instance has to be
        // disposed.
        delegate.nestedActivated();
    }

    @Override // shared.StateSnapshot
    public final void dispose() {
        // A second dispose does nothing, so the parent is deactivated only once.
        if (this.disposed) {
            return;
        }
        // Closing and releasing pins under the global lock happen only when this id differs from
        // the parent's. In either case the parent is then deactivated.
        if (getId() != this.delegate.getId()) {
            synchronized (SnapshotSupport.lock()) {
                closeLocked();
                releasePinnedSnapshotsForCloseLocked();
                UnitValue unit = UnitValue.INSTANCE;
            }
        }
        StateSnapshot parent = this.delegate;
        StateSnapshot snapshot = (StateSnapshot) this;
        parent.nestedDeactivated();
        super.dispose();
    }

    @Override // shared.StateSnapshot
    public final void nestedActivated() {
        // takeNestedSnapshot registers new snapshots on the delegate, so activation calls made
        // directly on this snapshot are rejected.
        throw new UnsupportedOperationException();
    }

    @Override // shared.StateSnapshot
    public final void nestedDeactivated() {
        throw new UnsupportedOperationException();
    }

    @Override // shared.StateSnapshot
    public final void recordModified(StateObject stateObject) {
        // A write reports a read-only violation and then throws, so this method never returns
        // normally.
        SnapshotSupport.reportReadOnlyWrite();
        throw new NothingValueException();
    }

    @Override // shared.StateSnapshot
    public final StateSnapshot takeNestedSnapshot(UnaryFunction readObserver) {
        // For example, if this snapshot observes with r1 and r2 is passed in, the new snapshot
        // gets an observer that merges r1 and r2. It keeps this id and invalid set and registers
        // with the same delegate.
        return (StateSnapshot) new NestedReadOnlySnapshot(getId(), getInvalid(), SnapshotSupport.mergeObservers(readObserver, getCode()), this.delegate);
    }
}
