package com.solraren.android.sdk

/** The session replay's quality levels, each with the frame rate that it records at; their order is the image quality. */
enum class SettingsDefaults(@JvmField val fps: Int) {
    LOW(1),
    MEDIUM(2),
    HIGH(4),
    ;

    /** The preset that a quality level names. */
    object Presets {
        @JvmStatic
        fun presetFor(level: String?): SettingsDefaults = getDefaultOrFromString(level)
    }

    companion object {
        /** The level that [name] names (in any case), or [MEDIUM] when it names none. */
        @JvmStatic
        fun getDefaultOrFromString(name: String?): SettingsDefaults =
            entries.firstOrNull { it.name.equals(name, ignoreCase = true) } ?: MEDIUM
    }
}
