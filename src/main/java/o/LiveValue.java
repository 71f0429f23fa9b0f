/*
 * Holds a value and hands each new version to registered observers on the main thread. Each
 * observer is wrapped: an OwnerWrapper follows a LifecycleOwner and is active only from STARTED
 * on, while a ForeverWrapper is always active. setValue bumps mVersion and dispatches to every
 * wrapper, whereas a wrapper that turns active is given only the current value. postValue may be
 * called from any thread: it stores the value under mDataLock and schedules one main-thread run.
 * changeActiveCounter counts active wrappers and calls onActive or onInactive when that count
 * crosses zero.
 */
package o;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import java.util.Iterator;
import java.util.Map;

public abstract class LiveValue<T> {
    /**
     * Guards mPendingData, which postValue writes from any thread and mPostValueRunnable reads on
     * the main thread.
     */
    final Object mDataLock;
    /**
     * Sentinel that tells "no value" apart from a real null, both in mData and in mPendingData.
     */
    public static final Object NOT_SET = new Object();
    /**
     * Keyed by the caller's observer, so one observer maps to exactly one wrapper.
     */
    private SafeIterationMap<ValueObserver<? super T>, LiveValue<T>.ObserverWrapper> observers;
    public int activeCount;
    /**
     * dispatching is true while the dispatchValue loop runs, and dispatchInvalidated asks that
     * loop to start over. dispatchingValue is the reentrance flag of changeActiveCounter only.
     */
    private boolean dispatching;
    private boolean dispatchingValue;
    private boolean dispatchInvalidated;
    public volatile Object mData;
    volatile Object mPendingData = NOT_SET;
    /**
     * Takes and clears the pending value under the lock, so a postValue that comes after this
     * point schedules a fresh run. setValue is then called outside the lock.
     */
    private final Runnable mPostValueRunnable = new Runnable() {
        @Override
        public void run() {
            Object newValue;
            synchronized (LiveValue.this.mDataLock) {
                newValue = LiveValue.this.mPendingData;
                LiveValue.this.mPendingData = NOT_SET;
            }
            LiveValue.this.setValue((T) newValue);
        }
    };
    /**
     * Starts at -1 when no value is given and at 0 with an initial value. A wrapper's lastVersion
     * starts at -1, so with LiveValue("a") the check -1 < 0 delivers "a" on first activation, but
     * with LiveValue() the check -1 >= -1 skips delivery.
     */
    int mVersion;

    public LiveValue() {
        observers = new SafeIterationMap<>();
        activeCount = 0;
        mDataLock = new Object();
        mData = NOT_SET;
        mVersion = -1;
    }

    public LiveValue(T value) {
        observers = new SafeIterationMap<>();
        activeCount = 0;
        mDataLock = new Object();
        mPendingData = NOT_SET;
        mData = value;
        mVersion = 0;
    }

    /**
     * Delivers at most once per version, and only to a wrapper that is marked active and whose
     * owner still qualifies.
     */
    private void notifyIfNeeded(LiveValue<T>.ObserverWrapper wrapper) {
        if (!wrapper.active) return;
        // Rechecks the owner's state directly, because the lifecycle event that would deactivate
        // the wrapper may not have been handled yet.
        if (!wrapper.shouldBeActive()) {
            wrapper.activeStateChanged(false);
            return;
        }
        int lastVersion = wrapper.lastVersion;
        int version = mVersion;
        if (lastVersion >= version) return;
        wrapper.lastVersion = version;
        wrapper.observer.onChanged((T) mData);
    }

    final void dispatchValue(LiveValue<T>.ObserverWrapper initiator) {
        // A dispatch requested while one is running restarts the running one.
        if (dispatching) {
            dispatchInvalidated = true;
            return;
        }
        dispatching = true;
        do {
            dispatchInvalidated = false;
            // With an initiator, only that newly activated wrapper is notified. Null means notify
            // every registered wrapper.
            if (initiator != null) {
                notifyIfNeeded(initiator);
                initiator = null;
            } else {
                SafeIterationMap<ValueObserver<? super T>, LiveValue<T>.ObserverWrapper> iterator = observers;
                Iterator iterator1 = iterator.new AdditionsIterator();
                iterator.iterators.put(iterator1, Boolean.FALSE);
                while (iterator1.hasNext()) {
                    notifyIfNeeded((ObserverWrapper) ((Map.Entry) iterator1.next()).getValue());
                    // Stops the pass so the outer loop restarts from the first wrapper with the
                    // newer value. Wrappers that already saw it are skipped by their lastVersion.
                    if (dispatchInvalidated) {
                        break;
                    }
                }
            }
        } while (dispatchInvalidated);
        dispatching = false;
    }

    /**
     * Does nothing if the owner is already DESTROYED. Registering the same observer again with the
     * same owner is a no-op, but with another owner it throws. Adding the wrapper to the lifecycle
     * makes it receive events up to the current state, which activates it.
     */
    public final void observe(LifecycleOwner owner, ValueObserver<? super T> telemetrye) {
        assertMainThread("observe");
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        OwnerWrapper wrapper = new OwnerWrapper(owner, telemetrye);
        LiveValue<T>.ObserverWrapper existing = observers.putIfAbsent(telemetrye, wrapper);
        if (existing != null && !existing.isAttachedTo(owner)) {
            throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
        }
        if (existing != null) {
            return;
        }
        owner.getLifecycle().addObserver(wrapper);
    }

    /**
     * The wrapper is activated at once, which delivers any current value. An observer already
     * bound to an owner throws, and a repeat forever registration is a no-op.
     */
    public final void observeForever(ValueObserver<? super T> telemetrye) {
        assertMainThread("observeForever");
        ForeverWrapper wrapper = new ForeverWrapper(telemetrye);
        LiveValue<T>.ObserverWrapper existing = observers.putIfAbsent(telemetrye, wrapper);
        if (existing instanceof OwnerWrapper) {
            throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
        }
        if (existing != null) {
            return;
        }
        wrapper.activeStateChanged(true);
    }

    /**
     * An unknown observer is ignored. Otherwise the wrapper is unhooked from its lifecycle and
     * deactivated, which may lower the count to zero and call onInactive.
     */
    public void removeObserver(ValueObserver<? super T> telemetrye) {
        assertMainThread("removeObserver");
        LiveValue<T>.ObserverWrapper removedOwnerObserver = observers.remove(telemetrye);
        if (removedOwnerObserver == null) return;
        removedOwnerObserver.detachObserver();
        removedOwnerObserver.activeStateChanged(false);
    }

    /**
     * Only the first post since the last run schedules the runnable; later posts just overwrite
     * the pending value. For example, postValue(1) then postValue(2) before the main thread runs
     * gives one setValue(2), and 1 is never delivered.
     */
    public void postValue(T value) {
        boolean notSet;
        synchronized (mDataLock) {
            notSet = mPendingData == NOT_SET;
            mPendingData = value;
        }
        if (!notSet) return;
        AppTaskExecutor.getInstance().delegate.postToMainThread(mPostValueRunnable);
    }

    /**
     * Main thread only. The version rises even when the value is the same, so every active
     * observer is notified again.
     */
    protected void setValue(T value) {
        assertMainThread("setValue");
        mVersion++;
        mData = value;
        dispatchValue(null);
    }

    /**
     * Called when the number of active observers changes from 0 to more than 0.
     */
    public void onActive() {}

    /**
     * Called when the number of active observers changes from more than 0 to 0.
     */
    public void onInactive() {}

    final void changeActiveCounter(int activeCountUpdate) {
        int prevActiveCount = activeCount;
        activeCount += activeCountUpdate;
        // Nested calls only update the count; the running loop picks up the change.
        if (dispatchingValue) return;
        dispatchingValue = true;
        try {
            // Compares against the count seen on the last pass, so a change made inside onActive
            // or onInactive is handled on the next pass. For example, 1 to 0 calls onInactive, and
            // if that adds an observer, the next pass sees 0 to 1 and calls onActive.
            while (true) {
                int newActiveCount = activeCount;
                if (prevActiveCount == newActiveCount) {
                    return;
                }
                boolean wentToZero = prevActiveCount > 0 && newActiveCount == 0;
                if (prevActiveCount == 0 && newActiveCount > 0) {
                    onActive();
                } else if (wentToZero) {
                    onInactive();
                }
                prevActiveCount = newActiveCount;
            }
        } finally {
            // Clearing the flag in finally keeps an exception from a callback from blocking later
            // updates.
            dispatchingValue = false;
        }
    }

    private static void assertMainThread(String methodName) {
        if (!AppTaskExecutor.getInstance().delegate.isMainThread()) {
            throw new IllegalStateException("Cannot invoke " + methodName + " on a background" + " thread");
        }
    }

    /**
     * Per-registration state: whether the wrapper is counted as active, and the last version it
     * delivered.
     */
    abstract class ObserverWrapper {
        final ValueObserver<? super T> observer;
        boolean active;
        int lastVersion = -1;

        boolean isAttachedTo(LifecycleOwner key) {
            return false;
        }

        void detachObserver() {}

        ObserverWrapper(ValueObserver<? super T> telemetrye) {
            observer = telemetrye;
        }

        abstract boolean shouldBeActive();

        /**
         * Does nothing if the state is unchanged. The counter is updated before dispatching, so
         * onActive runs before the first delivery.
         */
        final void activeStateChanged(boolean active) {
            if (active == this.active) return;
            this.active = active;
            LiveValue.this.changeActiveCounter(active ? 1 : -1);
            if (this.active) {
                LiveValue.this.dispatchValue(this);
            }
        }
    }

    class ForeverWrapper extends LiveValue<T>.ObserverWrapper {
        ForeverWrapper(ValueObserver<? super T> observer) {
            super(observer);
        }

        @Override
        final boolean shouldBeActive() {
            return true;
        }
    }

    class OwnerWrapper extends LiveValue<T>.ObserverWrapper implements StateChangeObserver {
        final LifecycleOwner owner;

        OwnerWrapper(LifecycleOwner owner, ValueObserver<? super T> telemetrye) {
            super(telemetrye);
            this.owner = owner;
        }

        @Override
        final boolean isAttachedTo(LifecycleOwner key) {
            return owner == key;
        }

        @Override
        final boolean shouldBeActive() {
            return owner.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0;
        }

        @Override
        final void detachObserver() {
            owner.getLifecycle().removeObserver(this);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            Lifecycle.State currentState = owner.getLifecycle().getCurrentState();
            if (currentState == Lifecycle.State.DESTROYED) {
                LiveValue.this.removeObserver(observer);
                return;
            }
            Lifecycle.State prevState = null;
            while (prevState != currentState) {
                activeStateChanged(owner.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0);
                prevState = currentState;
                currentState = owner.getLifecycle().getCurrentState();
            }
        }
    }
}
