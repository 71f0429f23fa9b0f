/*
 * A developer settings screen for session replay: it inflates a fixed layout, and on every resume
 * it loads the stored values into switches, seek bars and a spinner, then attaches listeners that
 * write changes back. The values come from the hosting SettingsActivity's sessionReplaySettings,
 * which holds a preferencesStore and a profilerSettings object. The FPS and image-quality bars are
 * shown only while the force-quality flag is true. The profiler switches are created at runtime,
 * one per SessionReplayProfiler.Key, inside a container that is shown only when profiling is
 * enabled.
 */
package com.solraren.android.sdk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.Fragment

import it.prima.R
import com.solraren.android.analytics.internal.features.clientmode.ui.settings.SettingsActivity
import com.solraren.android.internal.features.clientmode.ui.settings.components.SolrarenSeekBarPreference
import com.solraren.android.internal.features.clientmode.ui.settings.components.SolrarenSwitchPreference
import com.solraren.android.core.features.preferences.PreferencesKey

internal class SessionReplaySettingsFragment : Fragment() {
    /**
     * Set on each onResume from the hosting activity, so any use before the first resume throws
     * UninitializedPropertyAccessException; if the host is not a SettingsActivity, the cast throws
     * ClassCastException.
     */
    lateinit var settings: SessionReplaySettings

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.solraren_sr_settings, container, false)
    }

    @SuppressWarnings("LongMethod")
    override fun onResume() {
        super.onResume()

        // Without a view nothing is bound, and settings is not reassigned on this resume.
        view?.let { view ->

            this.settings = (requireActivity() as SettingsActivity).sessionReplaySettings

            // The switches looked up with findViewById are optional, so a missing id skips that
            // binding, whereas every requireViewById call below throws IllegalArgumentException
            // when its id is absent.
            view.findViewById<SolrarenSwitchPreference>(R.id.solraren_session_replay_force_start_preference)?.let { sessionReplayForceStart ->
                sessionReplayForceStart.setChecked(this.settings.preferencesStore.getBoolean(PreferencesKey.SESSION_REPLAY_FORCE_START, false))
                // Each switch listener receives the fragment rather than the store, so it reaches
                // settings through the fragment when the switch changes.
                sessionReplayForceStart.setOnSwitchStateChangeListener(
                    ForceStartListener(this)
                )
            }

            // An unset key reads as false, so the switch starts unchecked.
            view.findViewById<SolrarenSwitchPreference>(R.id.solraren_session_replay_default_masking_preference)?.let { sessionReplayDefaultMasking ->
                sessionReplayDefaultMasking.setChecked(this.settings.preferencesStore.getBoolean(PreferencesKey.SESSION_REPLAY_DEFAULT_MASKING, false))
                sessionReplayDefaultMasking.setOnSwitchStateChangeListener(
                    DefaultMaskingListener(this)
                )
            }

            view.findViewById<SolrarenSwitchPreference>(R.id.solraren_session_replay_animation_detection_preference)?.let { sessionReplayAnimation ->
                sessionReplayAnimation.setChecked(this.settings.preferencesStore.getBoolean(PreferencesKey.DEVELOPER_SESSION_REPLAY_FORCE_ANIMATION_DETECTION, false))
                sessionReplayAnimation.setOnSwitchStateChangeListener(
                    AnimationDetectionListener(this)
                )
            }

            // force quality
            view.findViewById<SolrarenSwitchPreference>(R.id.solraren_session_replay_force_quality_preference)?.let { sessionReplayForceQuality ->
                sessionReplayForceQuality.setChecked(this.settings.preferencesStore.getBoolean(PreferencesKey.DEVELOPER_SESSION_REPLAY_FORCE_QUALITY_LEVEL, false))
                // Unlike the other switch listeners, this one also gets the root view, which holds
                // the FPS and image-quality bars that depend on this flag.
                sessionReplayForceQuality.setOnSwitchStateChangeListener(
                    SessionReplayQualityToggle(this, view)
                )
            }

            // preset url
            view.requireViewById<AppCompatSpinner>(R.id.solraren_session_replay_preset_url_preference).let { sessionReplayPresetUrl ->
                ArrayAdapter.createFromResource(
                    sessionReplayPresetUrl.context,
                    R.array.solraren_developer_session_replay_preset_url_types,
                    android.R.layout.simple_spinner_item
                )
                    .also { adapter ->
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        // The adapter is attached before setSelection so that the position refers
                        // to loaded entries.
                        sessionReplayPresetUrl.adapter = adapter
                    }
                // The values array is matched to the displayed types array by index: a value's
                // position in this list is used as the spinner position, and PresetUrlListener
                // receives the same list.
                val presetUrlValues = sessionReplayPresetUrl.context.resources.getStringArray(R.array.solraren_developer_session_replay_preset_url_values)
                    .toList()
                // "from_configuration" is used when nothing is stored; the !! throws
                // NullPointerException if the store still returns null.
                val currentPreset = this.settings.preferencesStore.getString(PreferencesKey.DEVELOPER_SESSION_REPLAY_PRESET_URL, "from_configuration")!!
                // For example, with values [from_configuration, x, y] and nothing stored, indexOf
                // gives 0 and the first entry is selected.
                sessionReplayPresetUrl.setSelection(
                    presetUrlValues.indexOf(currentPreset)
                )
                // The listener is attached only after the stored selection has been applied.
                sessionReplayPresetUrl.onItemSelectedListener = PresetUrlListener(this, presetUrlValues, view)
            }

            // force FPS
            bindForceFpsPreference(view)

            // image quality
            bindImageQualityPreference(view)

            // ui thread usage
            view.requireViewById<SolrarenSeekBarPreference>(R.id.solraren_session_replay_ui_thread_usage_preference)
                .apply {
                    // 40 is shown when no value has been stored.
                    currentValue = (
                        this@SessionReplaySettingsFragment.settings.preferencesStore.getInt(
                            PreferencesKey.DEVELOPER_SESSION_REPLAY_MAXIMUM_USAGE_ON_UI_THREAD_IN_MILLI_SEC,
                            40
                        )
                    )
                    // The listener gets the fragment, not the store, and reaches settings through
                    // it.
                    setOnSeekBarChangeListener(
                        UiThreadUsageListener(this@SessionReplaySettingsFragment)
                    )
                }

            // profilers toggle
            var profilersLayout: LinearLayout? = view.findViewById(R.id.solraren_session_replay_profiler_switches)
            // The profiler container is looked up before this switch so that its listener gets the
            // same container that is filled below.
            view.requireViewById<SolrarenSwitchPreference>(R.id.solraren_session_replay_profiler_enabled)
                .apply {
                    // This state comes from profilerSettings.isEnabled, not from preferencesStore.
                    setChecked(this@SessionReplaySettingsFragment.settings.profilerSettings.isEnabled)
                    setOnSwitchStateChangeListener(
                        ProfilerSwitchListener(this@SessionReplaySettingsFragment, profilersLayout)
                    )
                }

            // profilers listeners
            profilersLayout = view.findViewById(R.id.solraren_session_replay_profiler_switches)
            // The layout@ label lets addView below target the container rather than the newly
            // created switch.
            profilersLayout?.apply layout@{
                // A resume binds again on the same view: the switches of the last one are dropped first.
                removeAllViews()

                // One switch is built per Key constant, in declaration order.
                SessionReplayProfiler.Key.values().forEach { listener ->

                    val (titleRes, summaryRes) = when (listener) {
                        // The when is used as an expression over the enum, so it must be
                        // exhaustive, and a new Key does not compile until it gets a branch here.
                        SessionReplayProfiler.Key.ANDROID_VIEW_TO_VIEW_LIGHT_PROCESS -> Pair(
                            R.string.solraren_session_replay_profiler_key_android_view_to_view_light_process_title,
                            R.string.solraren_session_replay_profiler_key_android_view_to_view_light_process_summary
                        )
                    }

                    // with(context) creates the switch with the container's context, and the apply
                    // that follows makes the new switch the receiver.
                    with(context) {
                        SolrarenSwitchPreference(/* context = */ this)
                    }.apply {
                        val profilerSettings = this@SessionReplaySettingsFragment.settings.profilerSettings
                        setChecked(
                            synchronized(profilerSettings) {
                                // enabledKeys is read inside a lock on the profilerSettings object
                                // itself.
                                profilerSettings.enabledKeys.contains(listener)
                            }
                        )
                        setTitle(titleRes)
                        setSummary(summaryRes)
                        // Each switch's listener is tied to its own Key.
                        setOnSwitchStateChangeListener(
                            ListenerRegistrar(
                                this@SessionReplaySettingsFragment,
                                listener
                            )
                        )
                        // Left, top and right padding are set to zero, not kept.
                        setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.solraren_value_24dp)) // Add a 24dp padding on the bottom
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        // Switches are added in Key order, so they appear in that order on screen.
                        this@layout.addView(this)
                    }
                }
                // Visibility is set after all switches exist, so a hidden container still holds
                // them all.
                if (this@SessionReplaySettingsFragment.settings.profilerSettings.isEnabled) {
                    show()
                } else {
                    hide()
                }
            }

            // logs tree
            view.requireViewById<SolrarenSwitchPreference>(R.id.solraren_session_replay_logs_tree)
                .apply {
                    // An unset key reads as false.
                    setChecked(this@SessionReplaySettingsFragment.settings.preferencesStore.getBoolean(PreferencesKey.DEVELOPER_SESSION_REPLAY_LOG_VIEWLIGHT_TREE, false))
                    setOnSwitchStateChangeListener(
                        LogsTreeListener(this@SessionReplaySettingsFragment)
                    )
                }
        }
    }

    /**
     * Takes the root view explicitly, so it can rebind outside onResume; when the flag is off it
     * only hides the bar and leaves any earlier listener in place.
     */
    fun bindForceFpsPreference(view: View) {
        view.requireViewById<SolrarenSeekBarPreference>(R.id.solraren_session_replay_force_fps_preference)
            .apply {
                if (this@SessionReplaySettingsFragment.settings.preferencesStore.getBoolean(
                        PreferencesKey.DEVELOPER_SESSION_REPLAY_FORCE_QUALITY_LEVEL,
                        false
                    )
                ) {
                    // A stored FPS wins; otherwise the fps of SettingsDefaults for the current
                    // quality level string is used.
                    currentValue = (
                        this@SessionReplaySettingsFragment.settings.preferencesStore.getInt(
                            PreferencesKey.DEVELOPER_SESSION_REPLAY_FPS_VALUE,
                            SettingsDefaults.getDefaultOrFromString(this@SessionReplaySettingsFragment.settings.qualityLevel()).fps
                        )
                    )
                    // Each change is written straight to the store with no separate save step.
                    setOnSeekBarChangeListener { value ->
                        this@SessionReplaySettingsFragment.settings.preferencesStore.putInt(
                            PreferencesKey.DEVELOPER_SESSION_REPLAY_FPS_VALUE,
                            value
                        )
                    }
                    this.show()
                } else {
                    this.hide()
                }
            }
    }

    /**
     * Follows the same pattern as bindForceFpsPreference, but for the image-quality bar.
     */
    fun bindImageQualityPreference(view: View) {
        view.requireViewById<SolrarenSeekBarPreference>(R.id.solraren_session_replay_image_quality_preference)
            .apply {
                if (this@SessionReplaySettingsFragment.settings.preferencesStore.getBoolean(
                        PreferencesKey.DEVELOPER_SESSION_REPLAY_FORCE_QUALITY_LEVEL,
                        false
                    )
                ) {
                    // Preferences are saved as Int so we have to save the quality level ordinal to show the corresponding value
                    // in the seek bar.
                    currentValue = (
                        this@SessionReplaySettingsFragment.settings.preferencesStore.getInt(
                            PreferencesKey.DEVELOPER_SESSION_REPLAY_IMAGE_QUALITY_VALUE,
                            SettingsDefaults.getDefaultOrFromString(this@SessionReplaySettingsFragment.settings.qualityLevel()).ordinal
                        )
                    )
                    // The seek-bar position is stored as is, so it is read back as the quality
                    // level ordinal.
                    setOnSeekBarChangeListener { quality ->
                        this@SessionReplaySettingsFragment.settings.preferencesStore.putInt(
                            PreferencesKey.DEVELOPER_SESSION_REPLAY_IMAGE_QUALITY_VALUE, quality
                        )
                    }
                    this.show()
                } else {
                    this.hide()
                }
            }
    }
}
