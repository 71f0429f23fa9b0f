package core

import javax.inject.Inject
import javax.inject.Singleton

/**
 * What the trackers share besides Firebase: the client that receives the user id.
 */
@Singleton
class TrackingDependencies @Inject constructor() {
    @JvmField
    val provider = Provider()

    class Provider {
        @JvmField
        val client = UserIdClient()
    }
}
