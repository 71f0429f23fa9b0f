/*
 * Decides the session replay type from the application, preferences store and SDK config. Each
 * call builds a fresh ConfiguredReplayType and uses it if isAvailable reports true; otherwise it
 * uses ReplayTypes.DEFAULT. getType returns the chosen type's code, and shouldSkip tells whether
 * that choice differs from the default.
 */
package com.solraren.android.sdk;

import android.app.Application;

import com.solraren.android.core.features.preferences.PreferencesStore;

import o.Guard;

public final class ReplayTypeProvider implements ReplayTypeSource {
    public final PreferencesStore preferencesStore;
    public final Application application;
    public final SdkConfig config;

    public ReplayTypeProvider(Application application, PreferencesStore preferencesStore, SdkConfig config) {
        Guard.checkParam(preferencesStore, "");
        Guard.checkParam(application, "");
        Guard.checkParam(config, "");
        this.preferencesStore = preferencesStore;
        this.application = application;
        this.config = config;
    }

    @Override
    public final int getType() {
        Application application = this.application;
        SdkConfig config = this.config;
        PreferencesStore preferencesStore = this.preferencesStore;
        Guard.checkParam(application, "");
        Guard.checkParam(config, "");
        Guard.checkParam(preferencesStore, "");
        // Built on each call rather than cached, so the next call picks up any change in
        // preferences or config.
        ConfiguredReplayType replayCheck = new ConfiguredReplayType(application, preferencesStore, config);

        ReplayType defaultType = ReplayTypes.DEFAULT;
        Guard.checkParam(replayCheck, "");
        Guard.checkParam(defaultType, "");

        ReplayType type = replayCheck.isAvailable() ? replayCheck : defaultType;
        return type.getType();
    }

    @Override
    public final boolean shouldSkip() {
        Application application = this.application;
        SdkConfig config = this.config;
        PreferencesStore preferencesStore = this.preferencesStore;
        Guard.checkParam(application, "");
        Guard.checkParam(config, "");
        Guard.checkParam(preferencesStore, "");
        ConfiguredReplayType replayCheck = new ConfiguredReplayType(application, preferencesStore, config);

        ReplayType defaultType = ReplayTypes.DEFAULT;
        Guard.checkParam(replayCheck, "");
        Guard.checkParam(defaultType, "");

        ReplayType type = replayCheck.isAvailable() ? replayCheck : defaultType;
        // When the configured type is unavailable, the chosen type is the default itself, so this
        // returns false; otherwise it returns true unless Guard.areEqual treats the configured
        // type as equal to the default.
        return !Guard.areEqual(type, defaultType);
    }
}
