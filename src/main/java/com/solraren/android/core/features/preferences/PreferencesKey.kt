package com.solraren.android.core.features.preferences

/** The keys of the SDK's stored settings. */
enum class PreferencesKey {
    DEVELOPER_MODE_ACTIVATION_STATE,
    SESSION_REPLAY_DEFAULT_MASKING,
    VERBOSE_LOG,
    LONG_SNAPSHOT_EXPLANATION_SHOWN,
}
