/*
 * Holds what an overlay screen works with: a repository, a dispatcher, a tracker, the network,
 * snapshot, view, gesture, frame and config stores, and a coroutine context built during
 * construction. The constructor first passes each dependency, and the built context, through
 * getGroupOfPlatformPermission.extraCallback. It then assigns them to final fields, records the
 * device API level and creates the activity lifecycle observer with this instance. Apart from the
 * constructor, the class declares only fields.
 */
package com.solraren.android.sdk;

import android.os.Build;

import com.solraren.android.analytics.internal.features.clientmode.ui.overlay.OverlayViewModel$currentSnapshotActivityLifecycleObserver$1;
import com.solraren.android.core.features.logging.Logger;

import o.getExponentSeparator;
import o.getGroupOfPlatformPermission;
import o.setMaximumFractionDigits;
import o.setPercentString;
import o.setStagingProgress;
import o.withDimensionality;

public final class OverlayViewModel {
    public final Logger logger = new Logger("OverlayViewModel");
    public final WrapperHolder analyticsRepository;
    public final EventDispatcher sessionManager;
    public final EventTracker eventTracker;
    public final NetworkStore networkStore;
    /**
     * Read from Build.VERSION.SDK_INT at construction, so it reflects the device the code runs on,
     * not the level the code was built against.
     */
    public final int sdkVersion;
    public final SnapshotStore snapshotStore;
    public final ViewStore viewStore;
    public final GestureStore gestureStore;
    public final FrameStore frameStore;
    public final withDimensionality viewRegistry;
    public final ConfigStore configStore;
    public final setStagingProgress coroutineContext;

    public final OverlayViewModel$currentSnapshotActivityLifecycleObserver$1 activityLifecycleObserver;

    public OverlayViewModel(WrapperHolder analyticsRepository, EventDispatcher sessionManager, EventTracker eventTracker, NetworkStore networkStore, SnapshotStore snapshotStore, ViewStore viewStore, GestureStore gestureStore, FrameStore frameStore, withDimensionality viewRegistry, ConfigStore configStore) {
        // Built inside the constructor rather than passed in, then put through the same
        // extraCallback step as the arguments before being stored as coroutineContext.
        setStagingProgress progress = ((setPercentString) new setMaximumFractionDigits(null)).plus(getExponentSeparator.extraCallback());
        getGroupOfPlatformPermission.extraCallback(analyticsRepository, "");
        getGroupOfPlatformPermission.extraCallback(sessionManager, "");
        getGroupOfPlatformPermission.extraCallback(eventTracker, "");
        getGroupOfPlatformPermission.extraCallback(networkStore, "");
        getGroupOfPlatformPermission.extraCallback(snapshotStore, "");
        getGroupOfPlatformPermission.extraCallback(viewStore, "");
        getGroupOfPlatformPermission.extraCallback(gestureStore, "");
        getGroupOfPlatformPermission.extraCallback(frameStore, "");
        getGroupOfPlatformPermission.extraCallback(viewRegistry, "");
        getGroupOfPlatformPermission.extraCallback(configStore, "");
        getGroupOfPlatformPermission.extraCallback(progress, "");
        this.analyticsRepository = analyticsRepository;
        this.sessionManager = sessionManager;
        this.eventTracker = eventTracker;
        this.networkStore = networkStore;
        this.snapshotStore = snapshotStore;
        this.viewStore = viewStore;
        this.gestureStore = gestureStore;
        this.frameStore = frameStore;
        this.viewRegistry = viewRegistry;
        this.configStore = configStore;
        this.coroutineContext = progress;
        sdkVersion = Build.VERSION.SDK_INT;
        // Created last, after every other field is assigned, so the observer never sees an
        // unassigned field through the reference it receives.
        activityLifecycleObserver = new OverlayViewModel$currentSnapshotActivityLifecycleObserver$1(this);
    }
}
