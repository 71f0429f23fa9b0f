package it.prima.feature.login

import it.prima.start.AppDriver
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.BackendServer

/** Recover a password: the emails that get no link, from the entry screen as a user acts. */
@RunWith(RobolectricTestRunner::class)
class RecoverPasswordErrorsTest {
    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer.start()
        System.setProperty("prima.server.url", server.url)
    }

    @After
    fun stopServer() = server.stop()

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
        driver.settleUntil { "Si è verificato un errore. Riprova più tardi." in driver.screenText() }
        assertTrue(driver.screenText().toString(), "Si è verificato un errore. Riprova più tardi." in driver.screenText())
        assertTrue(server.state.accounts.none { it.containsKey("passwordToken") })
    }
}
