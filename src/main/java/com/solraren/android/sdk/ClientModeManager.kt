package com.solraren.android.sdk

/**
 * The running client mode: the tester's in-app session, whose replay link can be shared from the settings. The
 * settings read [instance] and disable the link's row while no client mode runs.
 */
class ClientModeManager(val replayLinkGenerator: ReplayLinkGenerator?) {
    /** Makes the link to the replay of the current session; null while there is none. */
    fun interface ReplayLinkGenerator {
        fun generate(): String?
    }

    companion object {
        /** The client mode that runs, or null. */
        @Volatile
        @JvmStatic
        var instance: ClientModeManager? = null
    }
}
