package it.prima.feature.login

import android.app.Dialog
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
import org.robolectric.shadows.ShadowDialog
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
    fun stopServer() {
        runCatching { server.stop() }
    }

    private fun loginWith(email: String, password: String): AppDriver = AppDriver().launchLauncher().apply {
        tap("Accedi")
        type("Email", email)
        type("Password", password)
        tap("Accedi")
    }

    /** The button that shows [text] in the window under [root]. */
    private fun button(root: View, text: String): SemanticsNode {
        return AppDriver.semanticsNodes(root, merged = true).first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
        }
    }

    /** Whether the button that shows [text] can be pressed (a user can't press a button that is off). */
    private fun AppDriver.isOn(text: String): Boolean =
        button(current!!.window.decorView, text).config.getOrNull(SemanticsProperties.Disabled) == null

    /** Closes the error dialog with its OK button. */
    private fun AppDriver.closeDialog() {
        button((ShadowDialog.getLatestDialog() as Dialog).window!!.decorView, "OK").config[SemanticsActions.OnClick].action!!()
        settle()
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
        assertFalse(driver.isOn("Accedi"))

        driver.type("Password", "sbagliata")
        driver.tap("Accedi")
        assertTrue(driver.screenText().toString(), "Email o password non corrette." in driver.screenText())
        assertFalse(sessions.hasSession())

        driver.closeDialog()
        assertFalse(driver.screenText().toString(), "Email o password non corrette." in driver.screenText())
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
        assertTrue(server.state.accounts.any { it["email"] == "nuovo.cliente@example.it" })
    }

    @Test
    fun signUpStaysOffWithoutAnEmailAndRefusesAKnownOne() {
        val driver = AppDriver().launchLauncher()
        driver.tap("Registrati")
        assertFalse(driver.isOn("Conferma email"))

        driver.type("Email", "mario.rossi@example.it")
        driver.tap("Conferma email")
        assertTrue(
            driver.screenText().toString(),
            "Non è stato possibile completare la registrazione. Riprova più tardi." in driver.screenText(),
        )
        assertEquals(1, server.state.accounts.count { it["email"] == "mario.rossi@example.it" })
    }

    @Test
    fun theAgencyThankYouShowsItsAdviceAndClosesBackToTheLogin() {
        val driver = AppDriver().launchLauncher()
        driver.tap("Accedi")
        driver.tap("Hai acquistato la polizza in agenzia?")
        val shown = driver.screenText()
        assertTrue(shown.toString(), shown.any { it.startsWith("Chiedi al tuo agente") } && "Torna al login" in shown)

        driver.tap("Indietro")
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
        assertTrue(server.state.accounts.first { it["email"] == "mario.rossi@example.it" }.containsKey("passwordToken"))

        driver.tap("Torna al login")
        assertEquals("it.prima.feature.login.root.RootLoginActivity", driver.current?.javaClass?.name)
    }
}
