/*
 * Listeners that the client mode settings screen gives its controls, each a function object that
 * the control calls with its new value. Every one writes that value through
 * fragment.settings.preferencesStore under a single key as soon as it is called, reading nothing
 * back, so the stored setting follows the control with no separate save step. Only
 * LogVisualizerListener also updates the screen.
 */
package com.solraren.android.sdk

import android.view.View
import com.solraren.android.core.features.preferences.PreferencesKey

/** The client mode settings' controls: each stores what the user sets under its key in the SDK's stored settings. */
internal class StaticSnapshotListener(private val fragment: ClientModeSettingsFragment) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        fragment.settings.preferencesStore.putBoolean(PreferencesKey.CLIENT_MODE_STATIC_SNAPSHOT_MODE, isChecked)
    }
}

internal class LongSnapshotDelayListener(private val fragment: ClientModeSettingsFragment) : (Int) -> Unit {
    /**
     * The scroll delay is stored as given, with no range check, so zero or a negative number is
     * written too.
     */
    override fun invoke(value: Int) {
        fragment.settings.preferencesStore.putInt(PreferencesKey.CLIENT_MODE_LONG_SNAPSHOT_SCROLL_DELAY_MILLISECONDS, value)
    }
}

internal class SessionReplayModeListener(private val fragment: ClientModeSettingsFragment) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        fragment.settings.preferencesStore.putBoolean(PreferencesKey.LOCAL_SESSION_REPLAY_MODE, isChecked)
    }
}

/** Also shows or hides the log visualizer's identifier under [rootView]. */
internal class LogVisualizerListener(
    private val fragment: ClientModeSettingsFragment,
    private val rootView: View,
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        fragment.settings.preferencesStore.putBoolean(PreferencesKey.LOCAL_LOG_VISUALIZER_MODE, isChecked)
        // Runs after the value is saved, with the same isChecked, so the identifier on screen and
        // the stored setting agree.
        fragment.bindLogVisualizerIdentifier(rootView, isChecked)
    }
}

internal class ScreengraphOptimizationListener(private val fragment: ClientModeSettingsFragment) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        fragment.settings.preferencesStore.putBoolean(PreferencesKey.CLIENT_MODE_SCREENGRAPH_OPTIMIZATION_MODE, isChecked)
    }
}

internal class SessionTimeoutListener(private val fragment: ClientModeSettingsFragment) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        fragment.settings.preferencesStore.putBoolean(PreferencesKey.DEVELOPER_SESSION_TIMEOUT_TO_0, isChecked)
    }
}
