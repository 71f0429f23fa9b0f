package o

sealed class AppStatus {
    data class Updatable(val storeLink: String) : AppStatus()
    object UpToDate : AppStatus() {
        override fun toString(): String = "extraCallbackWithResult"
        /**
         * Every UpToDate instance counts as equal with the same hash, so a second copy still
         * matches.
         */
        override fun equals(other: Any?): Boolean = this === other || other is UpToDate
        override fun hashCode(): Int = 1534918636
    }
    data class Outdated(val storeLink: String) : AppStatus()
    data class Deprecated(val websiteLink: String) : AppStatus()
}
