/*
 * Base for a one-shot asynchronous result. setResult stores the result once under the lock and
 * opens the latch. storeResult then either posts the result to a registered callback through a
 * main-looper handler or keeps it, and afterwards notifies status listeners. consumeResult hands
 * the result out a single time. A result that arrives after cancellation or after a failure has
 * been set is released instead of stored.
 */
package o;

import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.common.api.Status;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public abstract class PendingResultBase<R extends StatusResult> extends PendingResult<R> {
    static final ThreadLocal threadLocal = new ResultThreadLocal();
    private Status status;
    private boolean cancelled;
    private CallbackReference callbackRef;
    private ReleaseGuard callbackHandler;
    private StatusResult result;
    private ResultListener pendingCallback;
    private boolean released;
    private volatile boolean consumed;
    private final Object lock = new Object();
    /**
     * Starts at one, and storeResult is its only countDown, so isReady turns true once and stays
     * true.
     */
    private final CountDownLatch latch = new CountDownLatch(1);
    private final ArrayList stateListeners = new ArrayList();
    private final AtomicReference ref = new AtomicReference();
    private boolean checked = false;
    /**
     * Bound to the main looper, so callbacks sent through sendResult run on the main thread.
     */
    protected final ResultHandler handler = new ResultHandler<>(Looper.getMainLooper());
    protected final WeakReference weakRef = new WeakReference(null);

    public static class ResultHandler<R extends StatusResult> extends LooperHandler {
        public ResultHandler() {
            super(Looper.getMainLooper());
        }

        public ResultHandler(Looper looper) {
            super(looper);
        }

        public final void sendResult(ResultListener listener, StatusResult result) {
            if (listener == null) {
                throw new NullPointerException("null reference");
            }
            // Message code 1 carries the listener and result as a Pair, while code 2 carries the
            // pending result itself and marks it failed.
            sendMessage(obtainMessage(1, new Pair(listener, result)));
        }

        @Override
        public final void handleMessage(Message message) {
            int i = message.what;
            if (i != 1) {
                if (i == 2) {
                    ((PendingResultBase) message.obj).setFailedResult(Status.extraCallbackWithResult);
                    return;
                }
                // Any other code is logged as an unexpected message with a stack trace and
                // otherwise ignored.
                i = message.what;
                StringBuilder stringBuilder = new StringBuilder("Don't know how to handle message: ");
                stringBuilder.append(i);
                Log.wtf("BasePendingResult", stringBuilder.toString(), new Exception());
                return;
            }
            Pair pair = (Pair) message.obj;
            ResultListener listener = (ResultListener) pair.first;
            StatusResult result = (StatusResult) pair.second;
        }
    }

    @Deprecated
    PendingResultBase() {
    }

    /**
     * Release is best effort: a RuntimeException thrown by release is logged as a warning rather
     * than passed on, so discarding a result never throws from here.
     */
    public static void release(StatusResult result) {
        if (result instanceof Releasable) {
            try {
                ((Releasable) result).release();
            } catch (RuntimeException e) {
                String valueOf = String.valueOf(result);
                StringBuilder stringBuilder = new StringBuilder("Unable to release ");
                stringBuilder.append(valueOf);
                Log.w("BasePendingResult", stringBuilder.toString(), e);
            }
        }
    }

    /**
     * Reached only from setResult, with the lock held. It records the result and its status and
     * opens the latch. A pending callback then gets the consumed result after any queued code-2
     * failure message is removed, and a releasable result with no callback gets a ReleaseGuard. If
     * the result was cancelled, the callback is dropped instead. Status listeners run in order and
     * are cleared so each one fires once.
     */
    private final void storeResult(R newResult) {
        this.result = newResult;
        this.status = this.result.getStatus();
        this.callbackRef = null;
        this.latch.countDown();
        if (!this.cancelled) {
            ResultListener listener = this.pendingCallback;
            if (listener == null) {
                if (this.result instanceof Releasable) {
                    this.callbackHandler = new ReleaseGuard(this, null);
                }
            } else {
                this.handler.removeMessages(2);
                // consumeResult takes the same lock again, which works because Java monitors are
                // reentrant.
                this.handler.sendResult(listener, consumeResult());
            }
        } else {
            this.pendingCallback = null;
        }
        ArrayList arrayList = this.stateListeners;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            ((PendingResult.StatusListener) obj).onComplete(this.status);
        }
        this.stateListeners.clear();
    }

    /**
     * Fails its state checks if the result was already consumed or is not yet ready. Otherwise it
     * takes the result, clears it and the callback, and marks it consumed, so a second call fails.
     * It then removes this object from its tracker's pending results, if a tracker is attached.
     */
    private final StatusResult consumeResult() {
        StatusResult consumedResult;
        synchronized (this.lock) {
            Checks.checkState(!this.consumed, "Result has already been consumed.");
            Checks.checkState(isReady(), "Result is not ready.");
            consumedResult = this.result;
            this.result = null;
            this.pendingCallback = null;
            this.consumed = true;
        }
        ResultTracker tracker = (ResultTracker) this.ref.getAndSet(null);
        if (tracker != null) {
            tracker.owner.pendingResults.remove(this);
        }
        return Checks.checkNotNull(consumedResult);
    }

    public final boolean isReady() {
        return this.latch.getCount() == 0;
    }

    /**
     * Acts only if no result has arrived yet. It then sets released, so a real result that comes
     * later is released by setResult instead of being stored.
     */
    @Deprecated
    public final void setFailedResult(Status status) {
        synchronized (this.lock) {
            if (!isReady()) {
                setResult(createFailedResult(status));
                this.released = true;
            }
        }
    }

    public final void setResult(R newResult) {
        synchronized (this.lock) {
            // A late result after a cancel or a failure is released at once rather than kept.
            if (this.released || this.cancelled) {
                release(newResult);
                return;
            }
            isReady();
            // Setting a result a second time, or after it has been consumed, fails these checks.
            Checks.checkState(!isReady(), "Results have already been set");
            Checks.checkState(!this.consumed, "Result has already been consumed");
            storeResult(newResult);
        }
    }

    static StatusResult getResult(PendingResultBase pendingResult) {
        return pendingResult.result;
    }

    protected abstract R createFailedResult(Status status);
}
