package common

import app.RemoteLogout
import app.SessionStorage
import javax.inject.Inject

/**
 * Logs the user out: each data-clearing task prepares while the session stands, the backend ends
 * the session, each task cleans up, then the app forgets the session.
 */
class LogoutUseCase @Inject constructor(
    private val remoteLogout: RemoteLogout,
    private val sessionStorage: SessionStorage,
    private val tasks: Set<@JvmSuppressWildcards CleanupTask>,
) {
    suspend fun logout() {
        tasks.forEach { it.prepare(local = false) }
        remoteLogout.logout()
        tasks.forEach { it.cleanUp() }
        sessionStorage.setSession(null)
    }
}
