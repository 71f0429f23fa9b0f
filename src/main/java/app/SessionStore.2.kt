/*
 * Declares a store that reports whether a session exists and holds a readable, writable current
 * session.
 */
package app

import it.prima.session.Session

internal interface SessionStore {

    val hasSession: Boolean
    var session: Session
}
