/*
 * Records touch pointer positions per pointer id and hands the collected tracks to a
 * TouchDispatcher. Each event reaching onTouchEvent appends its pointers' time and coordinates to
 * PointerHistory. An up or cancel event empties the history and dispatches the tracks at once.
 * Other events replace pendingTouches and may post this object to the throttle's handler, so run
 * dispatches pendingTouches later. Activity pause and resume remove and re-add this tracker in
 * LifecycleListeners, and dispose undoes the constructor's registrations. onTouchEvent and run
 * both lock this instance, so neither sees pendingTouches change halfway through.
 */
package com.solraren.android.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.MotionEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import lib.NullChecks;

public final class GestureTracker implements TouchEventListener, Runnable, Disposable, Application.ActivityLifecycleCallbacks {
    public final Application application;
    public final TimeProvider timeProvider;
    public final TouchDispatcher dispatcher;
    public final LifecycleListeners listeners;
    public final PointerHistory pointerHistory;
    /**
     * Written by onTouchEvent on non-terminal events and read by run; it is null until the first
     * such event.
     */
    public ArrayList pendingTouches;
    public final Throttle throttle;

    public GestureTracker(Application application, TimeProvider timeProvider, Throttle throttle, LifecycleListeners lifecycleListeners, PointerHistory pointerHistory, TouchDispatcher dispatcher) {
        NullChecks.checkParameter(application, "");
        NullChecks.checkParameter(timeProvider, "");
        NullChecks.checkParameter(throttle, "");
        NullChecks.checkParameter(lifecycleListeners, "");
        NullChecks.checkParameter(pointerHistory, "");
        NullChecks.checkParameter(dispatcher, "");
        this.application = application;
        this.timeProvider = timeProvider;
        this.throttle = throttle;
        this.listeners = lifecycleListeners;
        this.pointerHistory = pointerHistory;
        this.dispatcher = dispatcher;
        // Registering here makes the pause and resume callbacks fire for every activity of the
        // application.
        application.registerActivityLifecycleCallbacks(this);
        // A weak reference lets LifecycleListeners hold this tracker without by itself keeping it
        // reachable.
        lifecycleListeners.references.add(new WeakReference<>(this));
    }

    @Override
    public final void onTouchEvent(MotionEvent motionEvent) {
        synchronized (this) {
            NullChecks.checkParameter(motionEvent, "");
            // One timestamp per event is shared by all of its pointers, so samples from one
            // multi-touch event line up in time.
            long currentTimeMillis = System.currentTimeMillis();
            PointerHistory history = this.pointerHistory;
            NullChecks.checkParameter(motionEvent, "");
            int pointerCount = motionEvent.getPointerCount();
            int index = 0;
            if (pointerCount > 1) {
                // Move the event into screen coordinates so every pointer is read in raw space
                motionEvent.offsetLocation(motionEvent.getRawX() - motionEvent.getX(), motionEvent.getRawY() - motionEvent.getY());
                // After the offset, every pointer's getX/getY is shifted by the primary pointer's
                // raw-minus-local delta; for example, getX 20 with getRawX 120 adds 100 to each
                // pointer's x.
                int count = motionEvent.getPointerCount();
                for (int pointerIndex = 0; pointerIndex < count; pointerIndex++) {
                    int pointerId = motionEvent.getPointerId(pointerIndex);
                    int x = (int) motionEvent.getX(pointerIndex);
                    int y = (int) motionEvent.getY(pointerIndex);
                    PointerTrack track = history.pointers.get(pointerId);
                    // The first sample for an id starts a new track; otherwise the existing track
                    // is extended and put back under the same id.
                    if (track == null) {
                        track = new PointerTrack();
                    }
                    track.timestamps.add(currentTimeMillis);
                    track.xs.add(x);
                    track.ys.add(y);
                    history.pointers.put(pointerId, track);
                }
            } else {
                int pointerId = motionEvent.getPointerId(0);
                // With a single pointer the raw coordinates are read directly, giving the same
                // screen space as the multi-pointer branch without shifting the event.
                int x = (int) motionEvent.getRawX();
                int y = (int) motionEvent.getRawY();
                PointerTrack track = history.pointers.get(pointerId);
                if (track == null) {
                    track = new PointerTrack();
                }
                track.timestamps.add(currentTimeMillis);
                track.xs.add(x);
                track.ys.add(y);
                history.pointers.put(pointerId, track);
            }
            ArrayList list = new ArrayList<>();
            // A finished or cancelled gesture flushes all recorded pointers
            if (motionEvent.getActionMasked() == MotionEvent.ACTION_UP || motionEvent.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                // Copies every track out of the sparse array in index order before replacing it,
                // so the next gesture starts with no pointers.
                int size = history.pointers.size();
                for (; index < size; index++) {
                    list.add(history.pointers.valueAt(index));
                }
                history.pointers = new SparseArray<>();
            }
            if (motionEvent.getActionMasked() != MotionEvent.ACTION_UP && motionEvent.getActionMasked() != MotionEvent.ACTION_CANCEL) {
                this.pendingTouches = list;
                Throttle throttle = this.throttle;
                NullChecks.checkParameter(this, "");
                TimeProvider provider = throttle.timeProvider;
                // Posts at most once per throttle.interval milliseconds; with interval 100 and
                // lastPostTime 1000, an event at 1050 posts nothing, while one at 1101 posts and
                // moves lastPostTime to about 1101.
                if (System.currentTimeMillis() - throttle.lastPostTime > throttle.interval) {
                    TimeProvider currentProvider = throttle.timeProvider;
                    throttle.lastPostTime = System.currentTimeMillis();
                    throttle.handler.post(this);
                }
            } else {
                // Terminal events dispatch on the calling thread instead of going through the
                // handler.
                for (TouchSample value : (ArrayList<TouchSample>) list) {
                    this.dispatcher.dispatch(value);
                }
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        NullChecks.checkParameter(activity, "");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        NullChecks.checkParameter(activity, "");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        NullChecks.checkParameter(activity, "");
        // While an activity is paused the tracker is taken out of LifecycleListeners;
        // onActivityResumed adds a new weak reference back.
        this.listeners.remove((TouchEventListener) this);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        NullChecks.checkParameter(activity, "");
        this.listeners.references.add(new WeakReference(this));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        NullChecks.checkParameter(activity, "");
        NullChecks.checkParameter(bundle, "");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        NullChecks.checkParameter(activity, "");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        NullChecks.checkParameter(activity, "");
    }

    @Override
    public final void run() {
        // Runs on the handler's thread; locking this stops onTouchEvent from replacing
        // pendingTouches during the loop.
        synchronized (this) {
            ArrayList list = this.pendingTouches;
            if (list != null) {
                for (TouchSample value : (ArrayList<TouchSample>) list) {
                    this.dispatcher.dispatch(value);
                }
            }
        }
    }

    @Override
    public final void dispose() {
        // Reverses both registrations from the constructor, so no further lifecycle callbacks
        // reach the tracker.
        this.application.unregisterActivityLifecycleCallbacks(this);
        this.listeners.remove((TouchEventListener) this);
    }
}
