/*
 * Checks forced logout in three ways: a full app start whose stored session the backend refuses,
 * the forced-logout screen launched directly through LoginNavigatorImpl, and LoginGuard checked
 * against a SessionState lambda. The first two read the stored session through SessionStoreV1Impl
 * after the flow settles. The third makes the session valid again before the main looper runs, and
 * expects that no activity starts.
 */
package it.prima.feature.login

import it.prima.start.AppDriver
import it.prima.start.StandInServer
import o.LoginGuard
import o.LoginNavigatorImpl
import o.SessionState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shared.SessionStoreV1Impl

/** Forced logout: the backend refuses the stored session, and the app goes back to the entry screen. */
@RunWith(RobolectricTestRunner::class)
class ForcedLogoutTest {
    @get:Rule
    val backend = StandInServer()
    private val server get() = backend.server
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A new store object on each access.
     */
    private val sessions get() = SessionStoreV1Impl(app)
    private val notice = "La tua sessione è scaduta: accedi di nuovo."

    @Test
    fun anExpiredSessionEndsOnTheEntryScreenWithTheNoticeAndNoSession() {
        AppDriver().logIn()
        // Expiring the sessions after login makes the app's next request be refused.
        server.state.expireSessions()

        // The start opens the main screen, whose first sync sends the expired session.
        val driver = AppDriver().launchLauncher()
        // Waits until the current activity was started with extra_force_logout set to true.
        driver.settleUntil { driver.current?.intent?.getBooleanExtra("extra_force_logout", false) == true }

        assertEquals("it.prima.feature.login.root.RootLoginActivity", driver.current?.javaClass?.name)
        assertTrue(driver.screenText().toString(), notice in driver.screenText())
        assertFalse(sessions.hasSession())
    }

    @Test
    fun theForcedLogoutIntentClearsTheStoredSession() {
        val driver = AppDriver().logIn()

        LoginNavigatorImpl(app).launch()
        // settle lets the launched entry screen start and clear the session.
        driver.settle()

        assertTrue(driver.screenText().toString(), notice in driver.screenText())
        assertFalse(sessions.hasSession())
    }

    @Test
    fun aSessionRestoredBeforeTheGuardRunsKeepsTheUserWhereHeIs() {
        var loggedIn = false
        val guard = LoginGuard(LoginNavigatorImpl(app), SessionState { loggedIn })

        // loggedIn turns true before the main looper runs, so when the guard's pending work runs
        // it finds a session and starts nothing.
        guard.onLoginRequired()
        loggedIn = true
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertNull(shadowOf(app).nextStartedActivity)
    }
}
