/*
 * Opens the change-of-email link for account "user-1" of the test server, then checks the
 * account's email, its pending email and the stored session. requestChange puts a pending address
 * and its token on the account before each launch, and the link carries a token inside an encoded
 * inner URL. The three cases are: logged in with the pending token, launched without a session,
 * and logged in with a token the account doesn't hold.
 */
package it.prima.feature.deeplink

import android.content.Intent
import android.net.Uri
import it.prima.feature.settings.profile.changeemail.ChangeEmailThankYouActivity
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shared.SessionStoreV1Impl

/** The link mailed to a new address confirms the change of email, then asks for a new login. */
@RunWith(RobolectricTestRunner::class)
class ChangeEmailLinkTest {
    @get:Rule
    val backend = StandInServer()
    /**
     * This is a getter, so each read finds the account map again after the app has acted on the
     * server state.
     */
    private val account get() = backend.server.state.accounts.first { it["id"] == "user-1" }
    /**
     * The token must equal the one requestChange stores as pendingEmailToken for the change to be
     * accepted.
     */
    private val token = "0f3c2a9e-5b7d-4e21-9c3a-7d1e2f4a6b80"
    private val loginEntry = "it.prima.feature.login.root.RootLoginActivity"

    /** The click-tracking link of the mail: its second path segment is the site's confirmation page. */
    private fun mailedLink(token: String) = Intent(
        Intent.ACTION_VIEW,
        Uri.parse("https://click.example/ls/" + Uri.encode("https://www.example.it/user/update/email/$token")),
    )

    private fun requestChange() {
        account["pendingEmail"] = "mario.nuovo@example.it"
        account["pendingEmailToken"] = token
    }

    @Test
    fun theLinkConfirmsTheNewEmailAndEndsOnTheThankYouScreenLoggedOut() {
        requestChange()
        // logIn stores a session before the link is launched, so the app handles the link as a
        // logged-in user.
        val driver = AppDriver().logIn().launch(mailedLink(token))
        driver.settleUntil { driver.current is ChangeEmailThankYouActivity }

        assertTrue(driver.current is ChangeEmailThankYouActivity)
        assertEquals("mario.nuovo@example.it", account["email"])
        // A fresh SessionStoreV1Impl reads the stored session, so false means the confirmation
        // logged the user out.
        assertFalse(SessionStoreV1Impl(RuntimeEnvironment.getApplication()).hasSession())
        driver.tap("Accedi")
        assertEquals(loginEntry, driver.current?.javaClass?.name)
    }

    @Test
    fun withoutASessionTheLinkEndsOnTheLoginEntryAndChangesNothing() {
        requestChange()
        val driver = AppDriver().launch(mailedLink(token))
        driver.settleUntil { driver.current?.javaClass?.name == loginEntry }
        // The driver settles a few more steps after reaching the login entry, so a change the app
        // made late would still show in the account.
        driver.settle(3)

        assertEquals(loginEntry, driver.current?.javaClass?.name)
        // The account keeps its original email.
        assertEquals("mario.rossi@example.it", account["email"])
    }

    @Test
    fun aTokenThatTheBackendDoesNotHoldKeepsTheEmailAndTheSession() {
        requestChange()
        // This token differs from the pending one that requestChange set.
        val driver = AppDriver().logIn().launch(mailedLink("aaaaaaaa-bbbb-cccc-dddd-eeeeeeeeeeee"))
        driver.settle(3)

        assertFalse(driver.current is ChangeEmailThankYouActivity)
        assertEquals("mario.rossi@example.it", account["email"])
        // The pending address stays as well, so a later link with the right token could still
        // confirm it.
        assertEquals("mario.nuovo@example.it", account["pendingEmail"])
        assertTrue(SessionStoreV1Impl(RuntimeEnvironment.getApplication()).hasSession())
    }
}
