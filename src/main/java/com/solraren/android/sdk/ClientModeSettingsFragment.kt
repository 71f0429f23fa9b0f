/*
 * Shows the client-mode settings screen and, on every resume, re-reads stored preferences to set
 * each switch, seek bar and text entry before attaching listeners that receive this fragment. The
 * shared ClientModeSettingsModel comes from the hosting SettingsActivity and supplies both the
 * preference store and the remote configuration. Some entries are hidden depending on feature
 * flags, on whether a ClientModeManager instance exists, and on the stored developer-mode state.
 * Buttons lead to a share chooser for a replay link, a nested SessionReplaySettingsFragment, or
 * DeactivationActivity.
 */
package com.solraren.android.sdk

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import it.prima.R
import com.solraren.android.analytics.internal.features.clientmode.ui.deactivationdialog.DeactivationActivity
import com.solraren.android.analytics.internal.features.clientmode.ui.settings.SettingsActivity
import com.solraren.android.internal.features.clientmode.ui.settings.components.SolrarenSeekBarPreference
import com.solraren.android.internal.features.clientmode.ui.settings.components.SolrarenSwitchPreference
import com.solraren.android.internal.features.clientmode.ui.settings.components.SolrarenTextPreference
import com.solraren.android.core.features.preferences.PreferencesKey
import com.solraren.android.core.utils.VersionMatcher
import com.solraren.android.internal.features.initialize.SolrarenModule

@Suppress("ktlint")
internal class ClientModeSettingsFragment : Fragment() {
    /**
     * Assigned from the host activity in each onResume; reading it before a resume that gets past
     * the view check throws UninitializedPropertyAccessException.
     */
    lateinit var settings: ClientModeSettingsModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.solraren_settings, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Binding needs the inflated view; when it is null the method returns before settings is
        // assigned.
        val viewRoot: View = view ?: return
        // The host must be a SettingsActivity, or this cast throws.
        settings = (requireActivity() as SettingsActivity).settingsModel

        // The static snapshot switch is shown only while the long_snapshot feature flag is off;
        // with the flag on, the switch is hidden and gets no listener.
        viewRoot.findViewById<SolrarenSwitchPreference>(R.id.solraren_static_snapshot_preference)?.also { staticSnapshotModePreference ->
            if (FeatureFlagChecker.isEnabled(SolrarenModule.getInstance(), "long_snapshot")) {
                staticSnapshotModePreference.visibility = View.GONE
            } else {
                staticSnapshotModePreference.visibility = View.VISIBLE
                staticSnapshotModePreference.setChecked(settings.preferencesStore.getBoolean(PreferencesKey.CLIENT_MODE_STATIC_SNAPSHOT_MODE, false))
                staticSnapshotModePreference.setOnSwitchStateChangeListener(StaticSnapshotListener(this))
            }
        }

        // requireViewById throws when the id is missing, so this seek bar must exist in the
        // layout, while entries looked up with findViewById may be absent. The stored delay
        // defaults to 0 ms.
        viewRoot.requireViewById<SolrarenSeekBarPreference>(R.id.solraren_long_snapshot_scroll_delay_preference).also {
            it.currentValue = settings.preferencesStore.getInt(PreferencesKey.CLIENT_MODE_LONG_SNAPSHOT_SCROLL_DELAY_MILLISECONDS, 0)
            it.setOnSeekBarChangeListener(LongSnapshotDelayListener(this))
        }

        bindDisableInAppFeatures(viewRoot)
        bindReplayLinkCopyPreference(viewRoot)

        // Any null link in the config chain, or no flag named session_recording, leaves this null.
        val sessionReplayFlagObject =
            settings.configuration.rootConfig?.projectConfig?.config?.featureFlags?.find {
                it.name == "session_recording"
            }

        // The flag only counts when it is enabled and its minimum version is satisfied by this SDK version
        val sessionReplayEnabled =
            sessionReplayFlagObject?.takeIf { it.enabled }
                ?.let { flag ->
                    VersionMatcher(">=" + flag.minVersion).match("4.32.1")
                }
                ?: false

        // For a flag with minVersion 4.30.0 the matcher is built from the string >=4.30.0 and
        // checked against 4.32.1; a missing or disabled flag yields false and hides this switch.
        viewRoot.findViewById<SolrarenSwitchPreference>(R.id.solraren_session_replay_mode_preference)?.also { sessionRecordingModePreference ->
            if (!sessionReplayEnabled) {
                sessionRecordingModePreference.hide()
            } else {
                sessionRecordingModePreference.setChecked(settings.preferencesStore.getBoolean(PreferencesKey.LOCAL_SESSION_REPLAY_MODE, false))
                sessionRecordingModePreference.setOnSwitchStateChangeListener(SessionReplayModeListener(this))
            }
        }

        viewRoot.findViewById<SolrarenSwitchPreference>(R.id.solraren_log_visualizer_preference)?.also {
            it.setChecked(settings.preferencesStore.getBoolean(PreferencesKey.LOCAL_LOG_VISUALIZER_MODE, false))
            it.setOnSwitchStateChangeListener(LogVisualizerListener(this, viewRoot))
        }

        // Shows or hides the user-id summary to match the log visualizer mode stored at resume
        // time.
        bindLogVisualizerIdentifier(viewRoot, settings.preferencesStore.getBoolean(PreferencesKey.LOCAL_LOG_VISUALIZER_MODE, false))

        val developerCategory = viewRoot.requireViewById<ViewGroup>(R.id.solraren_developer_category)

        // The developer switches and the session replay preferences button are bound only when
        // developer mode is stored as active; otherwise the whole category is hidden and they stay
        // unbound.
        if (settings.preferencesStore.getBoolean(PreferencesKey.DEVELOPER_MODE_ACTIVATION_STATE, false)) {
            viewRoot.findViewById<SolrarenSwitchPreference>(R.id.solraren_screengraph_optimization_preference)?.also { screengraph ->
                screengraph.setChecked(settings.preferencesStore.getBoolean(PreferencesKey.CLIENT_MODE_SCREENGRAPH_OPTIMIZATION_MODE, false))
                screengraph.setOnSwitchStateChangeListener(ScreengraphOptimizationListener(this))
            }

            viewRoot.findViewById<SolrarenSwitchPreference>(R.id.solraren_session_timeout_zero_seconds_preference)?.also { sessionTimeout ->
                sessionTimeout.setChecked(settings.preferencesStore.getBoolean(PreferencesKey.DEVELOPER_SESSION_TIMEOUT_TO_0, false))
                sessionTimeout.setOnSwitchStateChangeListener(SessionTimeoutListener(this))
            }

            bindSrPreferences(viewRoot)

            developerCategory.show()
        } else {
            developerCategory.hide()
        }
    }

    /**
     * Not private, so it can be called again after the switch changes; when active it reads
     * settings, so onResume must have assigned it first. A user id of abcdef123456 shows as
     * 123456, while a four-character id shows unchanged.
     */
    fun bindLogVisualizerIdentifier(
        rootView: View,
        isLogVisualizerActive: Boolean,
    ) {
        rootView.findViewById<SolrarenTextPreference?>(R.id.solraren_log_visualizer_identifier)?.also { identifierTextView ->
            if (!isLogVisualizerActive) {
                identifierTextView.hide()
            } else {
                identifierTextView.show()
                val userSettings = UserIdStore(settings.preferencesStore)
                // Only the last 6 characters of the user id are displayed
                identifierTextView.setSummaryText(
                    userSettings
                        .getUserId()
                        .let { if (it.length > 6) it.takeLast(6) else it },
                )
            }
        }
    }

    private fun bindDisableInAppFeatures(rootView: View) {
        rootView.findViewById<TextView?>(R.id.solraren_disable_in_app_features)?.also {
            it.setOnClickListener { openDeactivationActivity() }
        }
    }

    /**
     * The replay link entry works only when ClientModeManager.instance exists; otherwise it is
     * disabled, its summary hidden, and the disabled text used as its title.
     */
    private fun bindReplayLinkCopyPreference(rootView: View) {
        rootView.findViewById<SolrarenTextPreference?>(R.id.solraren_session_replay_link_copy_preference)?.also {
            if (ClientModeManager.instance != null) {
                it.setTitle(R.string.solraren_settings_replay_link_title)
                it.setSummary(R.string.solraren_settings_replay_link_summary_enabled)
                it.setSummaryVisible(true)

                it.setOnClickListener { shareReplayLink() }
            } else {
                it.setEnabled(false)
                it.setSummaryVisible(false)
                it.setTitle(R.string.solraren_settings_replay_link_summary_disabled)
            }
        }
    }

    private fun bindSrPreferences(rootView: View) {
        rootView.findViewById<Button?>(R.id.solraren_sr_preferences)?.setOnClickListener { openSrPreferences() }
    }

    private fun shareReplayLink() {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            // If the client mode manager, its link generator or the generated link is null, the
            // shared text becomes INACTIVE.
            val backendUri = settings.clientModeManager?.replayLinkGenerator?.generate()
            putExtra(Intent.EXTRA_TEXT, backendUri ?: "INACTIVE")
            type = "text/plain"
        }
        // A chooser with no title lets the user pick which app receives the plain-text link.
        val shareIntent = Intent.createChooser(sendIntent, null)
        startActivity(shareIntent)
    }

    private fun openSrPreferences() {
        // Swaps the content of R.id.container, which must exist in the host layout, for the
        // session replay settings and adds the step to the back stack so Back returns here.
        parentFragmentManager
            .beginTransaction()
            .replace(R.id.container, SessionReplaySettingsFragment())
            .addToBackStack(null)
            .commit()
    }

    private fun openDeactivationActivity() {
        startActivity(Intent(activity, DeactivationActivity::class.java))
    }
}
