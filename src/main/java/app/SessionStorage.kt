package app

import it.prima.session.Session

/**
 * Where the authenticated session is kept between starts.
 */
interface SessionStorage {
    fun getSession(): Session?

    /** A null session removes the stored one. */
    fun setSession(session: Session?)

    fun hasSession(): Boolean
}
