package com.solraren.android.sdk;

import android.view.View;

import com.solraren.android.core.features.preferences.PreferencesKey;
import com.solraren.android.core.features.preferences.PreferencesStore;

import runtime.LambdaBase;
import runtime.RuntimeChecks;
import runtime.UnaryFunction;
import runtime.UnitResult;

/**
 * Runs when the force-quality switch changes. It stores the switch state and rebinds the fps and
 * image-quality preferences on the view.
 */
public final class SessionReplayQualityToggle extends LambdaBase implements UnaryFunction {
    public final SessionReplaySettingsFragment sessionReplayController;
    public final View view;

    public SessionReplayQualityToggle(SessionReplaySettingsFragment sessionReplaySettingsFragment, View view) {
        super(1);
        this.sessionReplayController = sessionReplaySettingsFragment;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = (Boolean) obj;
        SessionReplaySettings sessionReplaySettings = this.sessionReplayController.settings;
        if (sessionReplaySettings == null) {
            // Settings must be initialized before this toggle can fire.
            RuntimeChecks.throwUninitialized("");
            sessionReplaySettings = null;
        }
        sessionReplaySettings.preferencesStore.putBoolean(PreferencesKey.DEVELOPER_SESSION_REPLAY_FORCE_QUALITY_LEVEL, booleanValue);
        // Without a forced level, fall back to the preset of the current impact level
        if (!booleanValue) {
            PreferencesStore preferencesStore = sessionReplaySettings.preferencesStore;
            PreferencesKey key = PreferencesKey.DEVELOPER_SESSION_REPLAY_FPS_VALUE;
            String name = SettingsDefaults.NAME;
            preferencesStore.putInt(key, ((SettingsDefaults.Presets) null).presetFor(sessionReplaySettings.getImpactLevel()).fps);
        }
        // Same condition as above. Image quality is reset to the preset's ordinal.
        if (!booleanValue) {
            PreferencesStore preferencesStore = sessionReplaySettings.preferencesStore;
            PreferencesKey key = PreferencesKey.DEVELOPER_SESSION_REPLAY_IMAGE_QUALITY_VALUE;
            String name = SettingsDefaults.NAME;
            preferencesStore.putInt(key, ((SettingsDefaults.Presets) null).presetFor(sessionReplaySettings.getImpactLevel()).ordinal());
        }
        // The writes must happen first, so the rebound preferences show the stored values.
        this.sessionReplayController.bindForceFpsPreference(this.view);
        this.sessionReplayController.bindImageQualityPreference(this.view);
        return UnitResult.INSTANCE;
    }
}
