package common

/**
 * Why a sync of the user's data failed: NETWORK when the backend could not be reached (worth a
 * retry), UNKNOWN for anything else.
 */
class SyncError private constructor() {
    enum class Type { NETWORK, UNKNOWN }
}
