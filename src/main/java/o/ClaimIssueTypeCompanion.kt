package o

import javax.inject.Inject
import javax.inject.Singleton

/** Where each fetch of the app status is published, success or fallback. */
@Singleton
class ClaimIssueTypeCompanion @Inject constructor() {
    val issueTypes = Channel()

    class Channel {
        /** The last status published; null before the first fetch. */
        @Volatile
        var latest: ClaimIssueTypeserializer? = null
            private set

        fun publish(status: ClaimIssueTypeserializer) {
            latest = status
        }
    }
}
