/*
 * Supplies cancellable tasks for a callback, reusing one parked in a CancellableHolder when
 * possible, and attaches cleanup handles to tasks. A caller claims the holder's state by swapping
 * it to the UNDECIDED marker, so only one caller can take a parked task. A parked task that was
 * already resumed is detached and replaced by a new one.
 */
package o;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ContinuationSupport {
    // Reuses the task held by the holder when it can be claimed and reset, otherwise creates a new one.
    public static final <T> CancellableTask<T> cancellableOf(Resumable<? super T> callback) {
        // A callback that is not a holder always gets a fresh task created with mode 1.
        if (!(callback instanceof CancellableHolder)) {
            return new CancellableTask<>(callback, 1);
        }
        CancellableHolder holder = (CancellableHolder) callback;
        AtomicReferenceFieldUpdater updater = CancellableHolder.stateUpdater();
        CancellableTask reusable;
        CancellableTask claimed;
        claim:
        while (true) {
            Object state = updater.get(holder);
            reusable = null;
            if (state == null) {
                CancellableHolder.stateUpdater().set(holder, ContinuationSentinels.UNDECIDED);
                claimed = null;
                break;
            }

            if (state instanceof CancellableTask) {
                AtomicReferenceFieldUpdater casUpdater = CancellableHolder.stateUpdater();
                SentinelSymbol marker = ContinuationSentinels.UNDECIDED;
                do {
                    if (casUpdater.compareAndSet(holder, state, marker)) {
                        claimed = (CancellableTask) state;
                        break claim;
                    }
                } while (casUpdater.get(holder) == state);
                continue;
            }

            if (state != ContinuationSentinels.UNDECIDED && !(state instanceof Throwable)) {
                StringBuilder message = new StringBuilder();
                message.append("Inconsistent state ");
                message.append(state);
                throw new IllegalStateException(message.toString().toString());
            }
        }

        if (claimed != null) {
            Object taskState = CancellableTask.stateUpdater().get(claimed);
            // A completed state with a resume token means the task was already resumed, so it is
            // detached and a new task with mode 2 is returned.
            if (taskState instanceof CompletedState && ((CompletedState) taskState).resumeToken != null) {
                claimed.detach();
            } else {
                // Resets the flags and the state so the reused task starts active again.
                CancellableTask.flagsUpdater().set(claimed, 536870911);
                CancellableTask.stateUpdater().set(claimed, ActiveState.INSTANCE);
                reusable = claimed;
            }

            if (reusable != null) {
                return reusable;
            }
        }

        return new CancellableTask<>(callback, 2);
    }

    /**
     * Only CancellableTask accepts a result; the handle is wrapped in ResumeWithResult first.
     */
    public static final void attachResult(ContinuationBase<?> continuation, CleanupHandle handle) {
        ResumeResult result = new ResumeWithResult(handle);
        if ((continuation instanceof CancellableTask)) {
            ((CancellableTask) continuation).attachResult(result);
            return;
        }

        throw new UnsupportedOperationException("third-party implementation of CancellableContinuation is not supported");
    }
}
