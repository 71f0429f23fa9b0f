/*
 * Runs a thumbnail request and a full request as one Request, keeping a state for each under a
 * caller-supplied lock. begin starts the thumbnail and then the full request; outcomes reported
 * back update the matching state, and only the full request's outcome is passed on to the optional
 * parent. The status queries look only at the full request. Both thumb and full must be assigned
 * before begin, clear, pause or isAnyResourceSet run, since these dereference them without null
 * checks.
 */
package o;

public class CoordinatedRequest implements RequestCoordinator, Request {
    public volatile Request full;
    private RequestState fullState;
    private final RequestCoordinator parent;
    /**
     * All state reads and writes here synchronize on this object; it comes from the caller, so the
     * same lock can guard more than this coordinator.
     */
    private final Object requestLock;
    public volatile Request thumb;
    private RequestState thumbState;
    /**
     * True only while begin runs; clear resets it, which is how begin learns that starting the
     * thumbnail cleared this coordinator.
     */
    private boolean isBeginning;

    public CoordinatedRequest(Object requestLock, RequestCoordinator requestCoordinator) {
        this.fullState = RequestState.CLEARED;
        this.thumbState = RequestState.CLEARED;
        this.requestLock = requestLock;
        this.parent = requestCoordinator;
    }

    /**
     * The full request may set its image whenever the parent agrees; any other request may do so
     * only until the full request has succeeded.
     */
    @Override
    public final boolean canSetImage(Request request) {
        boolean booleanValue;
        synchronized (this.requestLock) {
            booleanValue = (this.parent == null || this.parent.canSetImage(this)) && (request.equals(this.full) || this.fullState != RequestState.SUCCESS);
        }
        return booleanValue;
    }

    @Override
    public final boolean canNotifyCleared(Request request) {
        boolean booleanValue;
        synchronized (this.requestLock) {
            // Only the full request may notify a clear, and not while it is paused.
            booleanValue = (this.parent == null || this.parent.canNotifyCleared(this)) && (request.equals(this.full) && this.fullState != RequestState.PAUSED);
        }
        return booleanValue;
    }

    @Override
    public final boolean canNotifyStatusChanged(Request request) {
        boolean booleanValue;
        synchronized (this.requestLock) {
            // Only the full request may notify status changes, and only while neither request has
            // a resource set.
            booleanValue = (this.parent == null || this.parent.canNotifyStatusChanged(this)) && (request.equals(this.full) && !isAnyResourceSet());
        }
        return booleanValue;
    }

    @Override
    public final boolean isAnyResourceSet() {
        boolean result;
        synchronized (this.requestLock) {
            result = this.thumb.isAnyResourceSet() || this.full.isAnyResourceSet();
        }
        return result;
    }

    /**
     * Any request other than thumb is treated as the full one: its success is recorded, passed to
     * the parent, and clears a thumbnail that has not completed.
     */
    @Override
    public final void onRequestSuccess(Request request) {
        synchronized (this.requestLock) {
            if (!request.equals(this.thumb)) {
                this.fullState = RequestState.SUCCESS;
                if (this.parent != null) {
                    this.parent.onRequestSuccess(this);
                }
                if (!this.thumbState.isComplete) {
                    this.thumb.clear();
                }
            } else {
                this.thumbState = RequestState.SUCCESS;
            }
        }
    }

    /**
     * Only a failure of the full request reaches the parent; a failure of any other request is
     * recorded as the thumbnail's.
     */
    @Override
    public final void onRequestFailure(Request request) {
        synchronized (this.requestLock) {
            if (request.equals(this.full)) {
                this.fullState = RequestState.FAILED;
                if (this.parent != null) {
                    this.parent.onRequestFailure(this);
                }
                return;
            }
            this.thumbState = RequestState.FAILED;
        }
    }

    /**
     * Follows parent links upward and returns the first coordinator that has no parent.
     */
    @Override
    public final RequestCoordinator getRoot() {
        RequestCoordinator root;
        synchronized (this.requestLock) {
            root = this.parent != null ? this.parent.getRoot() : this;
        }
        return root;
    }

    @Override
    public final void begin() {
        synchronized (this.requestLock) {
            this.isBeginning = true;
            try {
                // The thumbnail is not started once the full request has succeeded or while the
                // thumbnail is already running.
                if (this.fullState != RequestState.SUCCESS && this.thumbState != RequestState.RUNNING) {
                    this.thumbState = RequestState.RUNNING;
                    this.thumb.begin();
                }
                // thumb.begin can call back into clear on this thread, since the monitor is
                // reentrant; clear sets isBeginning to false, so the full request is then not
                // started.
                if (!this.isBeginning || this.fullState == RequestState.RUNNING) {
                    return;
                }
                this.fullState = RequestState.RUNNING;
                this.full.begin();
            } finally {
                // Resetting in finally leaves the flag false even if a begin call throws.
                this.isBeginning = false;
            }
        }
    }

    /**
     * Both states are set to CLEARED before the requests themselves are cleared.
     */
    @Override
    public final void clear() {
        synchronized (this.requestLock) {
            this.isBeginning = false;
            this.fullState = RequestState.CLEARED;
            this.thumbState = RequestState.CLEARED;
            this.thumb.clear();
            this.full.clear();
        }
    }

    /**
     * Only a request whose state is not complete is paused, so finished results stay as they are.
     */
    @Override
    public final void pause() {
        synchronized (this.requestLock) {
            if (!this.thumbState.isComplete) {
                this.thumbState = RequestState.PAUSED;
                this.thumb.pause();
            }
            if (!this.fullState.isComplete) {
                this.fullState = RequestState.PAUSED;
                this.full.pause();
            }
        }
    }

    /**
     * isRunning, isComplete and isCleared all read only the full request's state.
     */
    @Override
    public final boolean isRunning() {
        boolean result;
        synchronized (this.requestLock) {
            result = this.fullState == RequestState.RUNNING;
        }
        return result;
    }

    @Override
    public final boolean isComplete() {
        boolean result;
        synchronized (this.requestLock) {
            result = this.fullState == RequestState.SUCCESS;
        }
        return result;
    }

    @Override
    public final boolean isCleared() {
        boolean result;
        synchronized (this.requestLock) {
            result = this.fullState == RequestState.CLEARED;
        }
        return result;
    }

    /**
     * Matches only another CoordinatedRequest whose full and thumb are each equivalent to this
     * one's, with null matching only null; this check does not take the lock.
     */
    @Override
    public final boolean isEquivalentTo(Request request) {
        if (request instanceof CoordinatedRequest) {
            CoordinatedRequest coordinatedRequest = (CoordinatedRequest) request;
            if ((this.full == null ? coordinatedRequest.full == null : this.full.isEquivalentTo(coordinatedRequest.full)) && (this.thumb == null ? coordinatedRequest.thumb == null : this.thumb.isEquivalentTo(coordinatedRequest.thumb))) {
                return true;
            }
        }
        return false;
    }
}
