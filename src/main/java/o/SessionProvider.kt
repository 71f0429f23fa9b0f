package o

import app.SessionStorage
import javax.inject.Inject

/** The stored session, as the change-email link's handler needs it. */
class SessionProvider @Inject constructor(private val sessionStorage: SessionStorage) {
    /**
     * With [active] false a stored session is forgotten: once the email is changed the user logs in
     * again with it (the thank-you screen that follows offers the login).
     */
    fun ensureSession(active: Boolean) {
        if (!active && sessionStorage.hasSession()) sessionStorage.setSession(null)
    }
}
