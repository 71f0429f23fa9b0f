/*
 * Dispatches asynchronous calls. Calls wait in onActivityResized until extraCallbackWithResult
 * moves them, under this object's monitor, into the running deque ICustomTabsCallback and then
 * submits them to an executor outside the lock. A call moves only while the running deque is under
 * onNavigationEvent and the call's counter is under onRelationshipValidationResult.
 * onActivityLayout(deque, call) removes a finished call and reruns promotion, so each freed slot
 * can start the next waiting call. The executor is built lazily unless the constructor supplies
 * one.
 */
package o;

import java.io.InterruptedIOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class getPlaybackHeadPosition {
    private Runnable extraCallbackWithResult;
    // maximum number of calls running at once
    private int onNavigationEvent = 64;
    // limit for each call's shared running-call counter
    private int onRelationshipValidationResult = 5;
    /**
     * Waiting calls, scanned in order, and left in place when their counter is full.
     */
    public final ArrayDeque<setDataSpace.extraCallback> onActivityResized = new ArrayDeque<>();
    /**
     * Calls handed to the executor; its size is compared with onNavigationEvent.
     */
    public final ArrayDeque<setDataSpace.extraCallback> ICustomTabsCallback = new ArrayDeque<>();
    /**
     * Counted with the running deque by extraCallback(), but promotion never touches it.
     */
    public final ArrayDeque<setDataSpace> onActivityLayout = new ArrayDeque<>();
    /**
     * Null until first use or supplied by the constructor, and only read or written under this
     * object's monitor.
     */
    private ExecutorService extraCallback;

    /**
     * Creates the pool at most once under the lock. It has zero core threads, no thread cap, a
     * 60-second idle timeout and a SynchronousQueue, so each task either meets an idle thread or
     * gets a new one.
     */
    private ExecutorService ICustomTabsCallback() {
        ExecutorService executor;
        synchronized (this) {
            if (this.extraCallback == null) {
                TimeUnit timeUnit = TimeUnit.SECONDS;
                BlockingQueue<Runnable> queue = new SynchronousQueue<>();
                // thread factory for the dispatcher's worker threads
                ThreadFactory factory = (ThreadFactory) addOnCodecFormatChangedListener.extraCallbackWithResult(new Object[]{new StringBuilder()
                        .append(addOnCodecFormatChangedListener.onPostMessage).append(" Dispatcher").toString(),
                        Boolean.valueOf(false)}, 647933685, -647933681, (int) System.currentTimeMillis());
                this.extraCallback = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, timeUnit, queue, factory);
            }
            executor = this.extraCallback;
            getGroupOfPlatformPermission.onActivityLayout(executor);
        }
        return executor;
    }

    /**
     * Storing a non-null executor here means the lazy builder never replaces it.
     */
    public getPlaybackHeadPosition(ExecutorService executorService) {
        this();
        getGroupOfPlatformPermission.extraCallback(executorService, "");
        this.extraCallback = executorService;
    }

    // Moves waiting calls into the running queue while limits allow, executes them,
    // and returns whether any call is running.
    public final boolean extraCallbackWithResult() {
        boolean assertionsEnabled = addOnCodecFormatChangedListener.onActivityResized;
        List<setDataSpace.extraCallback> executableCalls = new ArrayList<>();
        boolean isRunning;
        synchronized (this) {
            Iterator<setDataSpace.extraCallback> it = this.onActivityResized.iterator();
            getGroupOfPlatformPermission.onActivityResized(it, "");
            while (it.hasNext()) {
                setDataSpace.extraCallback next = it.next();
                // A full running deque ends the whole scan, because no later call could be started
                // either.
                if (this.ICustomTabsCallback.size() >= this.onNavigationEvent) {
                    break;
                } else if (next.extraCallbackWithResult.get() < this.onRelationshipValidationResult) {
                    it.remove();
                    next.extraCallbackWithResult.incrementAndGet();
                    getGroupOfPlatformPermission.onActivityResized(next, "");
                    executableCalls.add(next);
                    this.ICustomTabsCallback.add(next);
                }
            }
            // Read inside the lock so it includes the calls just promoted.
            isRunning = extraCallback() > 0;
            getGlEsVersion unit = getGlEsVersion.INSTANCE;
        }
        // Submission happens after the lock is released, so executor code never runs while the
        // dispatcher monitor is held.
        int size = executableCalls.size();
        for (int i = 0; i < size; i++) {
            setDataSpace.extraCallback call = executableCalls.get(i);
            ExecutorService executor = ICustomTabsCallback();
            getGroupOfPlatformPermission.extraCallback(executor, "");
            getPlaybackHeadPosition dispatcher = call.this$0.extraCallback_4.ICustomTabsCallbackDefault;
            boolean callAssertionsEnabled = addOnCodecFormatChangedListener.onActivityResized;
            try {
                try {
                    // On success the loop continues, and the call's own completion is left to free
                    // its slot.
                    executor.execute((Runnable) call);
                    continue;
                } catch (RejectedExecutionException e) {
                    InterruptedIOException interruptedIOException = new InterruptedIOException("executor rejected");
                    interruptedIOException.initCause(e);
                    call.this$0.extraCallback(interruptedIOException);
                    call.ICustomTabsCallback.onFailure((getChannelConfiguration) call.this$0, interruptedIOException);
                }
            } catch (Throwable th) {
                // Any other throwable releases the slot in the same way before it propagates.
                getPlaybackHeadPosition owner = call.this$0.extraCallback_4.ICustomTabsCallbackDefault;
                getGroupOfPlatformPermission.extraCallback(call, "");
                call.extraCallbackWithResult.decrementAndGet();
                owner.onActivityLayout(owner.ICustomTabsCallback, call);
                throw th;
            }
            // Undoes the promotion on the call's own dispatcher: the counter is decremented and
            // the call removed from the running deque, which reruns promotion.
            getPlaybackHeadPosition owner = call.this$0.extraCallback_4.ICustomTabsCallbackDefault;
            getGroupOfPlatformPermission.extraCallback(call, "");
            call.extraCallbackWithResult.decrementAndGet();
            owner.onActivityLayout(owner.ICustomTabsCallback, call);
        }
        return isRunning;
    }

    public getPlaybackHeadPosition() {
    }

    /**
     * Removal and the check share one lock. A call removed twice, or never added, throws
     * AssertionError on the second attempt. Promotion runs after the lock is released.
     */
    public final <T> void onActivityLayout(Deque<T> deque, T t) {
        synchronized (this) {
            if (deque.remove(t)) {
                getGlEsVersion unit = getGlEsVersion.INSTANCE;
            } else {
                throw new AssertionError("Call wasn't in-flight!");
            }
        }
        extraCallbackWithResult();
    }

    /**
     * Counts calls in the running deque plus those in onActivityLayout, read together under the
     * lock.
     */
    private int extraCallback() {
        int size;
        synchronized (this) {
            size = this.ICustomTabsCallback.size() + this.onActivityLayout.size();
        }
        return size;
    }
}
