/*
 * Listeners that the session replay settings screen gives its controls: switches and the number
 * control call the function objects with their new value, and the preset dropdown calls the
 * AdapterView listener with the chosen position. All but one write at once through
 * fragment.settings.preferencesStore. The profiler switch instead sets the profilerSettings flag
 * held in memory and shows or hides its layout.
 */
package com.solraren.android.sdk

import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import com.solraren.android.core.features.preferences.PreferencesKey

/** The session replay settings' controls: each stores what the user sets under its key in the SDK's stored settings. */
internal class ForceStartListener(private val fragment: SessionReplaySettingsFragment) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        fragment.settings.preferencesStore.putBoolean(PreferencesKey.SESSION_REPLAY_FORCE_START, isChecked)
    }
}

internal class DefaultMaskingListener(private val fragment: SessionReplaySettingsFragment) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        fragment.settings.preferencesStore.putBoolean(PreferencesKey.SESSION_REPLAY_DEFAULT_MASKING, isChecked)
    }
}

internal class AnimationDetectionListener(private val fragment: SessionReplaySettingsFragment) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        fragment.settings.preferencesStore.putBoolean(PreferencesKey.DEVELOPER_SESSION_REPLAY_FORCE_ANIMATION_DETECTION, isChecked)
    }
}

/** Stores the value at the chosen entry's position in [presetUrlValues]. */
internal class PresetUrlListener(
    private val fragment: SessionReplaySettingsFragment,
    private val presetUrlValues: List<String>,
    @Suppress("unused") private val rootView: View,
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // A position outside presetUrlValues stores nothing. For example, with two values,
        // position 2 leaves the stored address as it was, so the dropdown's entries must line up
        // with the values.
        presetUrlValues.getOrNull(position)?.let {
            fragment.settings.preferencesStore.putString(PreferencesKey.DEVELOPER_SESSION_REPLAY_PRESET_URL, it)
        }
    }

    /**
     * Nothing selected leaves the stored address unchanged.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}

internal class UiThreadUsageListener(private val fragment: SessionReplaySettingsFragment) : (Int) -> Unit {
    /**
     * The millisecond limit is written as given, so zero or a negative number is stored too.
     */
    override fun invoke(value: Int) {
        fragment.settings.preferencesStore.putInt(PreferencesKey.DEVELOPER_SESSION_REPLAY_MAXIMUM_USAGE_ON_UI_THREAD_IN_MILLI_SEC, value)
    }
}

/** Turns the profiler on or off, and shows its measurements' switches in [profilersLayout] only while it is on. */
internal class ProfilerSwitchListener(
    private val fragment: SessionReplaySettingsFragment,
    private val profilersLayout: LinearLayout?,
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        // Set on profilerSettings, not in the preferences store.
        fragment.settings.profilerSettings.isEnabled = isChecked
        // A null layout is skipped, but isEnabled has still changed.
        if (isChecked) profilersLayout?.show() else profilersLayout?.hide()
    }
}

internal class LogsTreeListener(private val fragment: SessionReplaySettingsFragment) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        fragment.settings.preferencesStore.putBoolean(PreferencesKey.DEVELOPER_SESSION_REPLAY_LOG_VIEWLIGHT_TREE, isChecked)
    }
}
