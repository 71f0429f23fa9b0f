package app

/** Ends the session on the backend. */
interface RemoteLogout {
    suspend fun logout()
}
