package it.prima.feature.login

import it.prima.start.AppDriver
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

/** Issue 4's jobs, from the login entry screen that the start shows, as a user acts. */
@RunWith(RobolectricTestRunner::class)
class LoginJourneyTest {
    private lateinit var server: BackendServer
    private val sessions get() = SessionStoreV1Impl(RuntimeEnvironment.getApplication())

    @Before
    fun startServer() {
        server = BackendServer.start()
        System.setProperty("prima.server.url", server.url)
    }

    @After
    fun stopServer() = server.stop()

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
    fun aWrongPasswordShowsTheErrorAndStoresNoSession() {
        val driver = loginWith("mario.rossi@example.it", "sbagliata")

        assertTrue(driver.screenText().toString(), "Email o password non corrette." in driver.screenText())
        assertFalse(sessions.hasSession())
        assertTrue(driver.unbuilt.isEmpty())
    }

    @Test
    fun signUpCreatesTheUserOnTheServer() {
        val driver = AppDriver().launchLauncher()
        driver.tap("Registrati")
        driver.type("Email", "nuovo.cliente@example.it")
        driver.tap("Conferma email")

        assertTrue(driver.screenText().toString(), "Controlla la tua email" in driver.screenText())
        assertTrue(server.state.accounts.any { it["email"] == "nuovo.cliente@example.it" })
    }

    @Test
    fun recoverPasswordSendsTheLinkAndTheThankYouLeadsBackToTheLogin() {
        val driver = AppDriver().launchLauncher()
        driver.tap("Accedi")
        driver.tap("Password dimenticata?")
        driver.type("Email", "mario.rossi@example.it")
        driver.tap("Conferma email")

        assertTrue(driver.screenText().toString(), "Controlla la tua email" in driver.screenText())
        assertTrue(server.state.accounts.first { it["email"] == "mario.rossi@example.it" }.containsKey("passwordToken"))

        driver.tap("Torna al login")
        assertEquals("it.prima.feature.login.root.RootLoginActivity", driver.current?.javaClass?.name)
    }
}
