package com.solraren.android.analytics.internal.features.clientmode.ui.settings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.solraren.android.internal.features.initialize.SolrarenModule
import com.solraren.android.sdk.ClientModeManager
import com.solraren.android.sdk.ClientModeSettingsFragment
import com.solraren.android.sdk.ClientModeSettingsModel
import com.solraren.android.sdk.ProfilerSettings
import com.solraren.android.sdk.SdkConfiguration
import com.solraren.android.sdk.SdkHolder
import com.solraren.android.sdk.SessionReplaySettings
import it.prima.R

/**
 * The SDK's client-mode settings. It shows the client mode's settings, which open the session replay's settings in
 * their place; both read the models that it holds.
 */
class SettingsActivity : AppCompatActivity() {
    init {
        SdkHolder.register(this)
    }

    lateinit var settingsModel: ClientModeSettingsModel
    lateinit var sessionReplaySettings: SessionReplaySettings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val preferencesStore = SdkHolder.obtainPreferencesStore()
        // Without a loaded configuration the configuration's feature flags are all off.
        val configuration = SolrarenModule.getInstance()?.configuration ?: SdkConfiguration(null)
        settingsModel = ClientModeSettingsModel(preferencesStore, configuration, ClientModeManager.instance)
        // The configuration names no quality level, so the default preset applies.
        sessionReplaySettings = SessionReplaySettings(preferencesStore, ProfilerSettings(), null)
        setContentView(R.layout.solraren_settings_activity)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, ClientModeSettingsFragment())
                .commit()
        }
    }
}
