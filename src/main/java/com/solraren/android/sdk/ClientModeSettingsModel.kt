package com.solraren.android.sdk

import com.solraren.android.core.features.preferences.PreferencesStore

/** What the client mode's settings show and change: the SDK's stored settings, its configuration and the running client mode. */
class ClientModeSettingsModel(
    val preferencesStore: PreferencesStore,
    val configuration: SdkConfiguration,
    val clientModeManager: ClientModeManager?,
)
