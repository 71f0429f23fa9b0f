/*
 * Captures the current screen's view hierarchy on each screen change by handing the work to a
 * ViewSnapshotCapturer. shouldRecord accepts every event, onScreenChanged only casts and passes
 * its argument, and release is empty. recordScreen takes the root view and screen name from
 * ScreenRecorder and passes them to captureSnapshot, together with the page name, recording
 * options, layout provider and view callback. Every event is cast to ScreenEvent.Change, so any
 * other ScreenEvent subtype fails with a ClassCastException.
 */
package com.solraren.android.sdk;

import android.view.ViewGroup;

import com.solraren.android.core.features.logging.Logger;

import o.getGlEsVersion;
import o.getGroupOfPlatformPermission;
import o.isNotInCallRequired;
import o.registerSessionCallback;
import o.setOriginatingUid;
import o.withDimensionality;

public final class RegularScreenRecorder extends ScreenRecorder {
    public final ViewSnapshotCapturer viewSource;
    public final LayoutProvider screenLayout;

    public final setOriginatingUid viewCallback;
    public final Logger logger;

    public RegularScreenRecorder(ViewSnapshotCapturer viewSource, withDimensionality dimensionality, ScreenLayoutProvider screenLayout, ViewStore viewStore, ViewCallbackFactory viewCallback) {
        super(dimensionality, viewStore);
        getGroupOfPlatformPermission.extraCallback(viewSource, "");
        getGroupOfPlatformPermission.extraCallback(dimensionality, "");
        getGroupOfPlatformPermission.extraCallback(screenLayout, "");
        getGroupOfPlatformPermission.extraCallback(viewStore, "");
        getGroupOfPlatformPermission.extraCallback(viewCallback, "");
        this.viewSource = viewSource;
        this.screenLayout = screenLayout;
        this.viewCallback = viewCallback;
        logger = new Logger("RegularScreenRecorder");
    }

    @Override
    public final void onScreenChanged(ScreenEvent startEvent) {
        // The cast is the only check here: a non-Change event throws before extraCallback runs.
        getGroupOfPlatformPermission.extraCallback((ScreenEvent.Change) startEvent, "");
    }

    @Override
    public final boolean shouldRecord(ScreenEvent event) {
        getGroupOfPlatformPermission.extraCallback((ScreenEvent.Change) event, "");
        // Always true, so every Change event reaches recordScreen.
        return true;
    }

    @Override
    public final Logger getLogger() {
        return this.logger;
    }

    @Override
    public final Object recordScreen(ScreenEvent screenEvent, registerSessionCallback callback) {
        ScreenEvent.Change change = (ScreenEvent.Change) screenEvent;
        ViewGroup rootView = super.getRootView();
        getGroupOfPlatformPermission.onActivityLayout(rootView);
        String screenName = this.getScreenName();
        getGroupOfPlatformPermission.onActivityLayout(screenName);
        // The session config is cast to SessionConfig to reach recordingOptions, while the layout
        // provider and view callback are the ones fixed at construction.
        Object result = this.viewSource.captureSnapshot(rootView, screenName, getPageName(), ((SessionConfig) this.sessionConfig).recordingOptions, this.screenLayout, this.viewCallback, callback);
        // The suspension marker is passed through; any other result completes the call.
        return result != isNotInCallRequired.COROUTINE_SUSPENDED ? getGlEsVersion.INSTANCE : result;
    }

    @Override
    public final void release() {
    }
}
