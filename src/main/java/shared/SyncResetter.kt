package shared

/** Forgets what the earlier syncs left behind. */
fun interface SyncResetter {
    fun reset()
}
