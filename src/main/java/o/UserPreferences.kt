package o

import javax.inject.Inject
import shared.SyncPreconditionChecker

/** The user's data can be synced only while a user is logged in. */
class UserPreferences @Inject constructor(private val sessionState: SessionState) : SyncPreconditionChecker {
    override fun isSatisfied(): Boolean = sessionState.isLoggedIn()
}
