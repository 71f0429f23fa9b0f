/*
 * Handles the force-quality switch on the session replay settings screen. It stores the new switch
 * value. When forcing is turned off, it also rewrites the FPS and image-quality preferences from
 * the preset, then rebinds both preference rows on the given view.
 */
package com.solraren.android.sdk;

import android.view.View;

import com.solraren.android.core.features.preferences.PreferencesKey;
import com.solraren.android.core.features.preferences.PreferencesStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SessionReplayQualityToggle extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final SessionReplaySettingsFragment host;
    public final View view;

    public SessionReplayQualityToggle(SessionReplaySettingsFragment sessionReplaySettingsFragment, View view) {
        super(1);
        this.host = sessionReplaySettingsFragment;
        this.view = view;
    }

    @Override
    public final Unit invoke(Boolean obj) {
        boolean booleanValue = (Boolean) obj;
        SessionReplaySettings sessionReplaySettings = this.host.settings;
        if (sessionReplaySettings == null) {
            // This call throws, so the assignment after it never runs and nothing is written when
            // the fragment's settings were never set.
            Intrinsics.throwUninitializedPropertyAccessException("settings");
            sessionReplaySettings = null;
        }
        sessionReplaySettings.preferencesStore.putBoolean(PreferencesKey.DEVELOPER_SESSION_REPLAY_FORCE_QUALITY_LEVEL, booleanValue);
        // Without a forced level, fall back to the preset of the current impact level
        if (!booleanValue) {
            PreferencesStore preferencesStore = sessionReplaySettings.preferencesStore;
            PreferencesKey key = PreferencesKey.DEVELOPER_SESSION_REPLAY_FPS_VALUE;
            preferencesStore.putInt(key, ((SettingsDefaults.Presets) null).presetFor(sessionReplaySettings.getImpactLevel()).fps);
        }
        if (!booleanValue) {
            PreferencesStore preferencesStore = sessionReplaySettings.preferencesStore;
            PreferencesKey key = PreferencesKey.DEVELOPER_SESSION_REPLAY_IMAGE_QUALITY_VALUE;
            // Image quality is stored as the preset enum's ordinal, so reordering that enum
            // changes what saved values mean.
            preferencesStore.putInt(key, ((SettingsDefaults.Presets) null).presetFor(sessionReplaySettings.getImpactLevel()).ordinal());
        }
        // Rebinding comes after all writes and runs whether the switch was turned on or off.
        this.host.bindForceFpsPreference(this.view);
        this.host.bindImageQualityPreference(this.view);
        return Unit.INSTANCE;
    }
}
