/*
 * Drives the account deletion flow end to end against a backend held in a JUnit rule. Each test
 * uses openPasswordCheck to log in, open the settings tab and walk through the profile,
 * explanation and confirmation screens to the password step, then submits a password. Each outcome
 * is checked three ways: the activity on screen, whether the backend's account list still holds
 * the user, and whether the local session store still reports a session. The last test stops the
 * server before submitting, so only the password check meets the network failure.
 */
package it.prima.feature.accountdeletion

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import common.AccountDeletionCompletedActivity
import it.prima.MainActivity
import it.prima.feature.accountdeletion.thankyou.AccountDeletionThankYouActivity
import it.prima.feature.settings.profile.ProfileActivity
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

/** Deleting the account from the settings tab's profile: explanation, confirmation, password, thank-you. */
@RunWith(RobolectricTestRunner::class)
class AccountDeletionTest {
    /**
     * The rule gives each test its own server, so an account deleted in one test is present again
     * in the next; hasMario reads this server's state.
     */
    @get:Rule
    val backend = StandInServer()

    /**
     * True while any backend account map has this email under "email"; the tests read it after
     * submitting to learn whether the deletion reached the server.
     */
    private fun hasMario() = backend.server.state.accounts.any { it["email"] == "mario.rossi@example.it" }

    /** From the settings tab to the password step. */
    private fun openPasswordCheck(): AppDriver {
        val app = RuntimeEnvironment.getApplication()
        // logIn comes before launch so MainActivity opens with a session, and the extra asks it
        // for the settings section.
        val driver = AppDriver().logIn().launch(
            Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.SETTINGS)
        )
        driver.tap("Profilo")
        assertTrue(driver.current is ProfileActivity)
        // Waits for the profile to show the user's name before tapping the deletion row.
        driver.settleUntil { "Mario Rossi" in driver.screenText() }
        driver.tap("accountDeletionLayout")
        // Compared by simple class name because the explanation activity's class is not imported
        // here.
        driver.settleUntil { driver.current?.javaClass?.simpleName == "AccountDeletionExplanationActivity" }
        val explanation = driver.screenText()
        // Proceeds only if the explanation names both the account's email and the company bullet.
        assertTrue(explanation.toString(), explanation.any { "mario.rossi@example.it" in it } && "• Rossi Trasporti S.r.l." in explanation)
        driver.tap("Procedi")
        driver.settleUntil { driver.current is AccountDeletionConfirmationScreenActivity }
        driver.tap("Elimina definitivamente")
        // The password field is on AccountDeletionCompletedActivity: the tests type into it, and a
        // failed check must leave the app on it.
        driver.settleUntil { driver.current is AccountDeletionCompletedActivity }
        assertTrue(driver.current is AccountDeletionCompletedActivity)
        return driver
    }

    @Test
    fun theRightPasswordDeletesTheAccountAndEndsOnTheLoginEntryWithoutSession() {
        val driver = openPasswordCheck()
        driver.type("Password", "Password123!")
        driver.tap("Conferma")
        driver.settleUntil { driver.current is AccountDeletionThankYouActivity }
        assertTrue(driver.current is AccountDeletionThankYouActivity)
        assertFalse(hasMario())
        // Read through a new SessionStoreV1Impl over the application once the flow has ended: a
        // successful deletion must leave no session.
        assertFalse(SessionStoreV1Impl(RuntimeEnvironment.getApplication()).hasSession())

        driver.tap("Torna all'accesso")
        // Matched by its fully qualified name as a string because the login entry class is not
        // referenced in this file.
        val loginEntry = "it.prima.feature.login.root.RootLoginActivity"
        driver.settleUntil { driver.current?.javaClass?.name == loginEntry }
        assertEquals(loginEntry, driver.current?.javaClass?.name)
    }

    @Test
    fun aWrongPasswordShowsTheErrorAndKeepsTheAccount() {
        val driver = openPasswordCheck()
        driver.type("Password", "Sbagliata1")
        driver.tap("Conferma")
        // The wrong password only brings up this text: the screen, the account and the session are
        // all kept.
        driver.settleUntil { "Password errata" in driver.screenText() }
        assertTrue(driver.screenText().toString(), driver.screenText().contains("Password errata"))
        assertTrue(driver.current is AccountDeletionCompletedActivity)
        assertTrue(hasMario())
        assertTrue(SessionStoreV1Impl(RuntimeEnvironment.getApplication()).hasSession())
    }

    @Test
    fun aCheckThatCannotReachTheBackendShowsTheRetryMessageAndKeepsTheScreen() {
        val driver = openPasswordCheck()
        driver.type("Password", "Password123!")
        // Stopped after the password is typed, so only the request made when confirming fails.
        backend.server.stop()
        // Clicked without the tap's ten seconds, which would outlast the short snackbar.
        val confirm = AppDriver.semanticsNodes(driver.current!!.window.decorView, merged = true)
            .first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Conferma" } == true }
        // Runs the click action on the merged semantics node whose text is "Conferma", so no
        // settle period runs before the snackbar is read.
        confirm.config[SemanticsActions.OnClick].action!!()
        driver.settleUntil { "Errore di connessione, riprova" in driver.screenText() }
        assertTrue(driver.screenText().toString(), "Errore di connessione, riprova" in driver.screenText())
        assertTrue(driver.current is AccountDeletionCompletedActivity)
        // A check that fails on the network must not end the local session.
        assertTrue(SessionStoreV1Impl(RuntimeEnvironment.getApplication()).hasSession())
    }
}
