package o

/** Where the fast quote's request screen was opened from: the owner's data, or the invite's insurance choice. */
enum class RequestType {
    OWNER,
    MGM,
}
