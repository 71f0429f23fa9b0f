package common

import app.RemoteLogout
import app.SessionStorage
import javax.inject.Inject

/** Logs the user out: the backend ends the session, then the app forgets it. */
class LogoutUseCase @Inject constructor(
    private val remoteLogout: RemoteLogout,
    private val sessionStorage: SessionStorage,
) {
    suspend fun logout() {
        remoteLogout.logout()
        sessionStorage.setSession(null)
    }
}
