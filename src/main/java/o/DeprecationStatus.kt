package o

/**
 * How the installed app version stands, as the backend reports it. Each variant but UpToDate
 * carries the link its dialog opens.
 */
sealed class DeprecationStatus {
    data class Updatable(@JvmField val url: String) : DeprecationStatus()

    data class Outdated(@JvmField val url: String) : DeprecationStatus()

    data class Deprecated(@JvmField val url: String) : DeprecationStatus()

    object UpToDate : DeprecationStatus()
}
