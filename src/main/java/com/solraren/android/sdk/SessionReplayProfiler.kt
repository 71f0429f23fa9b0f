package com.solraren.android.sdk

/** The session replay's profiler: what each of its measurements is called. */
object SessionReplayProfiler {
    enum class Key {
        ANDROID_VIEW_TO_VIEW_LIGHT_PROCESS,
    }
}
