/*
 * Opens the create-password screen from a reset link as it arrives in a mail, wrapped in a
 * click-tracking redirect, and checks what saving does on the server. Each test plants a token on
 * the seeded account, builds the mailed link around a token and launches the app with a view
 * intent. A held token with two equal passwords changes the stored password. Unequal passwords, or
 * a token the server doesn't hold, show their messages and leave the original password in place.
 */
package it.prima.feature.login.deeplink

import android.content.Intent
import android.net.Uri
import it.prima.feature.login.createpassword.CreatePasswordActivity
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The mailed link that sets a new password opens the create-password screen. */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordLinkTest {
    @get:Rule
    val backend = StandInServer()
    private val server get() = backend.server
    /**
     * A getter, so each read finds the account map in the server's current state, and writing to
     * it changes what the server holds.
     */
    private val account get() = server.state.accounts.first { it["email"] == "mario.rossi@example.it" }

    /** The click-tracking link of the mail: its second path segment wraps the site's reset link in "r". */
    private fun mailedLink(token: String): Uri {
        val reset = "https://www.example.it/user/reset-password/$token"
        // Uri.encode escapes the reset link's colon and slashes, so the link travels as the single
        // query value r.
        val tracked = "https://click.example/ls/click?r=" + Uri.encode(reset)
        // Encoding a second time makes the whole tracked address, query included, one path segment
        // after ls. For token-1 that segment ends in reset-password%252Ftoken-1, because the
        // earlier %2F has its % encoded again.
        return Uri.parse("https://click.example/ls/" + Uri.encode(tracked))
    }

    @Test
    fun theLinkOpensCreatePasswordAndSavingSetsThePasswordOnTheServer() {
        // Plants the same token the link will carry, so the save can match it.
        account["passwordToken"] = "token-1"

        val driver = AppDriver().launch(Intent(Intent.ACTION_VIEW, mailedLink("token-1")))

        assertEquals(CreatePasswordActivity::class.java, driver.current?.javaClass)
        assertTrue(driver.screenText().toString(), "Crea la password" in driver.screenText())
        driver.type("Nuova password", "Nuova2025")
        driver.type("Ripeti la password", "Nuova2025")
        driver.tap("Salva password")
        // Polls up to 50 times, sleeping 100 ms and settling the driver each round, which gives
        // the server about five seconds to record the new password before the check.
        repeat(50) { if (account["password"] != "Nuova2025") { Thread.sleep(100); driver.settle(1) } }
        assertEquals("Nuova2025", account["password"])
    }

    @Test
    fun aMismatchAndAnExpiredLinkShowTheirMessagesAndLeaveThePassword() {
        account["passwordToken"] = "token-2"
        val driver = AppDriver().launch(Intent(Intent.ACTION_VIEW, mailedLink("token-2")))

        driver.type("Nuova password", "Nuova2025")
        driver.type("Ripeti la password", "Nuova2024")
        driver.tap("Salva password")
        driver.settleUntil { "Le due password non coincidono." in driver.screenText() }
        assertTrue(driver.screenText().toString(), "Le due password non coincidono." in driver.screenText())

        // A link whose token the backend doesn't hold (used up or expired).
        val expired = AppDriver().launch(Intent(Intent.ACTION_VIEW, mailedLink("token-gone")))
        expired.type("Nuova password", "Nuova2025")
        expired.type("Ripeti la password", "Nuova2025")
        expired.tap("Salva password")
        expired.settleUntil { "Si è verificato un errore. Riprova più tardi." in expired.screenText() }
        assertTrue(expired.screenText().toString(), "Si è verificato un errore. Riprova più tardi." in expired.screenText())
        // The password is still the seeded one: neither the mismatch nor the unknown token changed
        // it.
        assertEquals("Password123!", account["password"])
    }
}
