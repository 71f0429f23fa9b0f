/*
 * Checks on the password-recovery screen that an email without a domain is refused with a
 * validation message, and that an unknown email gets the generic error. The final check on the
 * StandInServer's account list confirms that neither attempt gave any account a reset token.
 */
package it.prima.feature.login

import it.prima.start.AppDriver
import it.prima.start.StandInServer
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Recover a password: the emails that get no link, from the entry screen as a user acts. */
@RunWith(RobolectricTestRunner::class)
class RecoverPasswordErrorsTest {
    @get:Rule
    val backend = StandInServer()
    private val server get() = backend.server

    @Test
    fun aMalformedOrUnknownEmailShowsItsMessageAndMailsNoLink() {
        val driver = AppDriver().launchLauncher()
        driver.tap("Accedi")
        driver.tap("Password dimenticata?")
        driver.type("Email", "mario.rossi")
        driver.tap("Conferma email")
        assertTrue(driver.screenText().toString(), "Inserisci un indirizzo email valido." in driver.screenText())

        driver.type("Email", "nessuno@example.it")
        driver.tap("Conferma email")
        // The unknown-email reply depends on the server, so the driver settles until the message
        // appears instead of checking at once.
        driver.settleUntil { "Si è verificato un errore. Riprova più tardi." in driver.screenText() }
        assertTrue(driver.screenText().toString(), "Si è verificato un errore. Riprova più tardi." in driver.screenText())
        assertTrue(server.state.accounts.none { it.containsKey("passwordToken") })
    }
}
