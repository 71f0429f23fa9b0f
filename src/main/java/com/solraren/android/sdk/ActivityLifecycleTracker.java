/*
 * Connects an Application's activity lifecycle to touch recording. The constructor does three
 * things: it registers this tracker for lifecycle callbacks, adds a weak reference to it in
 * observerHost's listener list, and makes it the TouchHandler's listener. Touches enter through
 * dispatchTouch and go to touchHandler under this object's lock. Gesture events come back through
 * addEvent and are appended to listenerHolder's items under the dispatcher's lock. A resumed
 * activity re-adds the tracker to observerHost, a paused one removes it, and release undoes all
 * three constructor registrations.
 */
package com.solraren.android.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.MotionEvent;

import java.lang.ref.WeakReference;

import o.getGroupOfPlatformPermission;

public final class ActivityLifecycleTracker implements Disposable, GestureEventSink, Application.ActivityLifecycleCallbacks, TouchEventListener {
    public final TouchHandler touchHandler;
    public final Application application;
    public final LifecycleListeners observerHost;
    public final TouchDispatcher listenerHolder;

    @Override
    public void dispatchTouch(MotionEvent motionEvent) {
        // dispatchTouch and release hold the same monitor, so a touch is not handled in the middle
        // of release clearing the handler's listener.
        synchronized (this) {
            getGroupOfPlatformPermission.extraCallback(motionEvent, "");
            this.touchHandler.handle(motionEvent);
        }
    }

    @Override
    public void addEvent(GestureEvent event) {
        getGroupOfPlatformPermission.extraCallback(event, "");
        TouchDispatcher dispatcher = this.listenerHolder;
        // Locks the dispatcher rather than this, as ListenerRegistry.addListener does, so every
        // writer to items serializes on the same monitor.
        synchronized (dispatcher) {
            dispatcher.items.add(event);
        }
    }

    @Override
    public void release() {
        synchronized (this) {
            this.application.unregisterActivityLifecycleCallbacks(this);
            this.observerHost.removeListener(this);
            this.touchHandler.listener = null;
        }
    }

    public void onActivityPaused(Activity activity) {
        getGroupOfPlatformPermission.extraCallback(activity, "");
        this.observerHost.removeListener(this);
    }

    public void onActivityResumed(Activity activity) {
        getGroupOfPlatformPermission.extraCallback(activity, "");
        // Removing before adding means two resumes with no pause between them leave one weak
        // reference instead of two, as long as removeListener drops this tracker's entry.
        this.observerHost.removeListener(this);
        this.observerHost.listeners.add(new WeakReference<>(this));
    }

    public void onActivityStarted(Activity activity) {
        getGroupOfPlatformPermission.extraCallback(activity, "");
    }

    public void onActivityStopped(Activity activity) {
        getGroupOfPlatformPermission.extraCallback(activity, "");
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        getGroupOfPlatformPermission.extraCallback(activity, "");
        getGroupOfPlatformPermission.extraCallback(bundle, "");
    }

    public void onActivityDestroyed(Activity activity) {
        getGroupOfPlatformPermission.extraCallback(activity, "");
    }

    public void onActivityCreated(Activity activity, Bundle bundle) {
        getGroupOfPlatformPermission.extraCallback(activity, "");
    }

    public ActivityLifecycleTracker(Application application, LifecycleListeners observerHost, TouchDispatcher listenerHolder) {
        getGroupOfPlatformPermission.extraCallback(application, "");
        getGroupOfPlatformPermission.extraCallback(observerHost, "");
        getGroupOfPlatformPermission.extraCallback(listenerHolder, "");
        this.application = application;
        this.observerHost = observerHost;
        this.listenerHolder = listenerHolder;
        // Each tracker builds its own TouchHandler from fresh SessionSettings, and the final field
        // means it is never swapped afterwards.
        SessionSettings settings = new SessionSettings();
        this.touchHandler = new TouchHandler(this.application, settings);
        this.application.registerActivityLifecycleCallbacks(this);
        // observerHost keeps only a weak reference, so this registration alone does not keep the
        // tracker reachable.
        this.observerHost.listeners.add(new WeakReference<>(this));
        this.touchHandler.listener = this;
    }
}
