/*
 * Drives the login, sign-up, agency and password-recovery paths through the app's screens with an
 * AppDriver that taps and types by visible labels, while a stub BackendServer answers the
 * requests. Before each test the server is started and its URL is put in the prima.server.url
 * system property. After each test the server is stopped and the property is restored to the value
 * it held when the instance was built. Each outcome is checked on the screen text, on the class of
 * the current activity, and on either the session store or the server's account list. loginWith is
 * the shared path from the entry screen through a filled login form.
 */
package it.prima.feature.login

import it.prima.start.AppDriver
import it.prima.start.restoreProperty
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shared.SessionStoreV1Impl
import stubserver.BackendServer

/** The login's jobs, from the login entry screen that the start shows, as a user acts. */
@RunWith(RobolectricTestRunner::class)
class LoginJourneyTest {
    private lateinit var server: BackendServer
    /**
     * Read when JUnit builds the instance, before startServer overrides it, so stopServer can put
     * back the earlier value, possibly null.
     */
    private val foundUrl = System.getProperty("prima.server.url")
    /**
     * A getter, so each check builds a new store over the application and reads the state stored
     * at that moment.
     */
    private val sessions get() = SessionStoreV1Impl(RuntimeEnvironment.getApplication())

    @Before
    fun startServer() {
        server = BackendServer.start()
        // Each test launches the app only after this point.
        System.setProperty("prima.server.url", server.url)
    }

    @After
    fun stopServer() {
        // runCatching swallows any exception from stop, including one for a server a test already
        // stopped, so the property below is still restored.
        runCatching { server.stop() }
        restoreProperty("prima.server.url", foundUrl)
    }

    /**
     * The first tap on Accedi leaves the entry screen for the login form, and the second submits
     * the typed pair.
     */
    private fun loginWith(email: String, password: String): AppDriver = AppDriver().launchLauncher().apply {
        tap("Accedi")
        type("Email", email)
        type("Password", password)
        tap("Accedi")
    }

    @Test
    fun aGoodPairStoresTheSessionAndOpensTheMainScreen() {
        val driver = loginWith("mario.rossi@example.it", "Password123!")

        assertTrue(sessions.hasSession())
        assertEquals("it.prima.MainActivity", driver.current?.javaClass?.name)
    }

    @Test
    fun anEmptyFieldKeepsLoginOffAndAWrongPasswordOrNoNetworkShowsItsError() {
        val driver = AppDriver().launchLauncher()
        driver.tap("Accedi")
        driver.type("Email", "mario.rossi@example.it")
        // Without a password the button is off: a tap doesn't press it, so no login is tried.
        assertFalse(driver.tap("Accedi"))
        // The error text is absent as well, since no login was attempted.
        assertFalse(driver.screenText().toString(), "Email o password non corrette." in driver.screenText())

        driver.type("Password", "sbagliata")
        driver.tap("Accedi")
        assertTrue(driver.screenText().toString(), "Email o password non corrette." in driver.screenText())
        assertFalse(sessions.hasSession())

        // Dismisses the error, so the next checks can tell a new message from the old one.
        driver.tap("OK")
        assertFalse(driver.screenText().toString(), "Email o password non corrette." in driver.screenText())
        // With the server down, the same typed pair is submitted again and must fail with the
        // no-network message, still storing no session.
        server.stop()
        driver.tap("Accedi")
        assertTrue(driver.screenText().toString(), "Connessione assente. Controlla la rete e riprova." in driver.screenText())
        assertFalse(sessions.hasSession())
    }

    @Test
    fun signUpCreatesTheUserOnTheServer() {
        val driver = AppDriver().launchLauncher()
        driver.tap("Registrati")
        driver.type("Email", "nuovo.cliente@example.it")
        driver.tap("Conferma email")

        assertTrue(driver.screenText().toString(), "Controlla la tua email" in driver.screenText())
        assertTrue(
            driver.screenText().toString(),
            "Ti abbiamo inviato un'email con il link per impostare la password. Il link scade dopo 24 ore." in driver.screenText(),
        )
        // The server's account list, read directly, now holds an entry with the new email.
        assertTrue(server.state.accounts.any { it["email"] == "nuovo.cliente@example.it" })
    }

    @Test
    fun signUpStaysOffWithoutAnEmailAndRefusesAKnownOne() {
        val driver = AppDriver().launchLauncher()
        driver.tap("Registrati")
        assertFalse(driver.tap("Conferma email"))

        driver.type("Email", "mario.rossi@example.it")
        driver.tap("Conferma email")
        assertTrue(
            driver.screenText().toString(),
            "Non è stato possibile completare la registrazione. Riprova più tardi." in driver.screenText(),
        )
        // Exactly one account has that email, so the refused sign-up added no duplicate.
        assertEquals(1, server.state.accounts.count { it["email"] == "mario.rossi@example.it" })
    }

    @Test
    fun theAgencyThankYouShowsItsAdviceAndClosesBackToTheLogin() {
        val driver = AppDriver().launchLauncher()
        driver.tap("Accedi")
        driver.tap("Hai acquistato la polizza in agenzia?")
        val shown = driver.screenText()
        // Only the advice's opening words are matched, and the rest of the sentence is not
        // checked.
        assertTrue(shown.toString(), shown.any { it.startsWith("Chiedi al tuo agente di registrare la tua email: poi") } && "Torna al login" in shown)

        driver.tap("Indietro")
        // Going back from the agency page returns to the login form, not to the entry screen.
        assertEquals("it.prima.feature.login.loginflow.LoginActivity", driver.current?.javaClass?.name)
    }

    @Test
    fun recoverPasswordSendsTheLinkAndTheThankYouLeadsBackToTheLogin() {
        val driver = AppDriver().launchLauncher()
        driver.tap("Accedi")
        driver.tap("Password dimenticata?")
        driver.type("Email", "mario.rossi@example.it")
        driver.tap("Conferma email")

        assertTrue(driver.screenText().toString(), "Controlla la tua email" in driver.screenText())
        // The recovery request leaves a passwordToken key on the existing account.
        assertTrue(server.state.accounts.first { it["email"] == "mario.rossi@example.it" }.containsKey("passwordToken"))

        driver.tap("Torna al login")
        // Unlike going back from the agency page, this button leads to the entry screen rather
        // than the login form.
        assertEquals("it.prima.feature.login.root.RootLoginActivity", driver.current?.javaClass?.name)
    }
}
