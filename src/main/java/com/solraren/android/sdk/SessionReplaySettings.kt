package com.solraren.android.sdk

import com.solraren.android.core.features.preferences.PreferencesStore

/**
 * What the session replay's settings show and change: the SDK's stored settings, the profiler's switches and the
 * quality level that the project's configuration gives (null: none, the default preset applies).
 */
class SessionReplaySettings(
    @JvmField val preferencesStore: PreferencesStore,
    val profilerSettings: ProfilerSettings,
    private val configuredQualityLevel: String?,
) {
    fun qualityLevel(): String? = configuredQualityLevel

    /** The level whose preset applies while no quality is forced. */
    fun getImpactLevel(): String? = configuredQualityLevel
}

/** Whether the session replay's profiler runs, and which of its measurements it takes. Lock on it to read the keys. */
class ProfilerSettings {
    @Volatile
    var isEnabled: Boolean = false

    val enabledKeys: MutableSet<SessionReplayProfiler.Key> = mutableSetOf()

    fun remove(key: SessionReplayProfiler.Key) {
        synchronized(this) {
            enabledKeys.remove(key)
        }
    }
}
