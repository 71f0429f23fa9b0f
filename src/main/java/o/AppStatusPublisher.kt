package o

import javax.inject.Inject
import javax.inject.Singleton

/** Where each fetch of the app status is published, success or fallback. */
@Singleton
class AppStatusPublisher @Inject constructor() {
    val statuses = Channel()

    class Channel {
        /** The last status published; null before the first fetch. */
        @Volatile
        var latest: AppStatus? = null
            private set

        fun publish(status: AppStatus) {
            latest = status
        }
    }
}
