package o

import app.SessionStorage
import javax.inject.Inject

/** A request header: its name and value. */
class AuthHeader(@JvmField val name: String, @JvmField val value: String)

/** The header that authenticates the user's session, or null without a session. */
interface AuthHeaderSource {
    fun getAuthHeader(): AuthHeader?
}

/** The stored session's token, sent the way the app's network client sends it. */
class SessionAuthHeaderSource @Inject constructor(private val sessionStorage: SessionStorage) : AuthHeaderSource {
    override fun getAuthHeader(): AuthHeader? =
        sessionStorage.getSession()?.let { AuthHeader("Authorization", "Bearer " + it.token.value) }
}
