/*
 * Completion handler that cancels the suspended call it holds once its job starts cancelling. For
 * a reusable call it first tries to hand the cancellation cause to the call's ReusableDispatch,
 * and when that hand-off succeeds the call is not cancelled here.
 */
package o;

final class CancelCallNode extends CompletionNode {
    private SuspendedCall<?> state;

    public CancelCallNode(SuspendedCall<?> call) {
        this.state = call;
    }

    @Override
    public final boolean handlesCancelling() {
        return true;
    }

    @Override
    public final void handle(Throwable cause) {
        SuspendedCall<?> call = this.state;
        JobCore job = this.job;
        JobCore attachedJob = null;
        // The job field must already be set when handle runs; otherwise throwUninitialized is
        // called.
        if (job == null) {
            Checks.throwUninitialized("");
        } else {
            attachedJob = job;
        }
        Throwable cancellationCause = call.cancellationCause((Task) attachedJob);
        if (call.isReusable()) {
            ResumeCallback<?> delegate = call.delegate;
            Checks.checkNotNullValue(delegate, "");
            ReusableDispatch dispatch = (ReusableDispatch) delegate;
            // hand the cause to a claimed reusable dispatch, or clear its pending state
            while (true) {
                Object current = ReusableDispatch.stateUpdater().get(dispatch);
                // A CLAIMED state is swapped for the cause and the method returns without
                // cancelling. If a Throwable is already stored, nothing more is done. Any other
                // state is cleared to null and the loop exits so that the call is cancelled below.
                // A failed compareAndSet re-reads the state and tries again.
                if (Checks.areEqual(current, DispatchMarkers.CLAIMED)) {
                    if (ReusableDispatch.stateUpdater().compareAndSet(dispatch, DispatchMarkers.CLAIMED, cancellationCause)) {
                        return;
                    }
                } else if (!(current instanceof Throwable)) {
                    if (ReusableDispatch.stateUpdater().compareAndSet(dispatch, current, (Object) null)) {
                        break;
                    }
                } else {
                    return;
                }
            }
        }
        call.cancel(cancellationCause);
        call.detachIfNotReusable();
    }
}
