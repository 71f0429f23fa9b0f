/*
 * Each test logs in, opens the change password screen and types into its three fields by their
 * visible labels. It then compares the StandInServer rule's account password with what was typed.
 * The first test walks there from the launcher through settings and profile. A refused current
 * password changes nothing, while the right one stores the new password, opens the thank-you
 * screen and clears the stored session. The other tests cover the form's own checks and a backend
 * refusal shown on the new password field.
 */
package it.prima.feature.settings.profile.changepassword

import android.content.Intent
import it.prima.R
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

/** The profile's change of password: the change reaches the backend, and the form's rules. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {
    @get:Rule
    val backend = StandInServer()
    private val server get() = backend.server
    private val account get() = server.state.accounts.first { it["email"] == "mario.rossi@example.it" }

    private fun fill(old: String, new: String, confirm: String): AppDriver {
        // The screen is opened by class name rather than by a class reference.
        val driver = AppDriver().logIn().launch(Intent().setClassName(RuntimeEnvironment.getApplication(), "it.prima.feature.settings.profile.changepassword.ChangePasswordActivity"))
        driver.type("Password attuale", old)
        driver.type("Nuova password", new)
        driver.type("Ripeti la nuova password", confirm)
        return driver
    }

    @Test
    fun fromTheProfileAWrongCurrentPasswordIsRefusedAndTheRightOneSetsTheNewPasswordAndEndsTheSession() {
        val driver = AppDriver().logIn().launchLauncher()
        driver.tap("Impostazioni")
        driver.tap("Profilo")
        // This row is named by its id rather than by a visible label.
        driver.tap("passwordLayout")
        driver.type("Password attuale", "Sbagliata1")
        driver.type("Nuova password", "NuovaChiave77")
        driver.type("Ripeti la nuova password", "NuovaChiave77")
        driver.tap("Salva")
        driver.settleUntil { "La password attuale non è corretta" in driver.screenText() }
        assertTrue(driver.screenText().toString(), "La password attuale non è corretta" in driver.screenText())
        assertEquals("Password123!", account["password"])

        // Only the current password is retyped; the new one and its repeat keep what was typed
        // before the refusal.
        driver.type("Password attuale", "Password123!")
        driver.tap("Salva")
        driver.settleUntil { driver.current is ChangePasswordThankYouActivity }

        assertTrue(driver.current is ChangePasswordThankYouActivity)
        assertEquals("NuovaChiave77", account["password"])
        // The successful change leaves no stored session behind.
        assertFalse(SessionStoreV1Impl(RuntimeEnvironment.getApplication()).hasSession())
    }

    @Test
    fun theRulesKeepSaveOffUntilTheNewPasswordKeepsThemAll() {
        val driver = fill("Password123!", "NuovaChiave77", "NuovaChiave77")
        val save = driver.current!!.findViewById<android.widget.Button>(R.id.saveButton)!!
        assertTrue(save.isEnabled)

        // Changing only the new password to one the form refuses turns Save off again, with no tap
        // needed.
        driver.type("Nuova password", "nuovachiave")
        assertFalse(save.isEnabled)
    }

    @Test
    fun aMismatchedConfirmationIsCaughtWithoutARequest() {
        val driver = fill("Password123!", "NuovaChiave77", "NuovaChiave78")
        driver.tap("Salva")

        // The mismatch message shows and the stored password stays the same.
        assertTrue(driver.screenText().contains("Le password non coincidono"))
        assertEquals("Password123!", account["password"])
    }

    @Test
    fun theBackendsRulesForTheNewPasswordShowOnItsField() {
        // This new password passes the form's checks, so the request reaches the backend; its
        // refusal, about the email, is the message awaited below.
        val driver = fill("Password123!", "Mario.Rossi9", "Mario.Rossi9")
        driver.tap("Salva")
        driver.settleUntil { "La password non può contenere la tua email" in driver.screenText() }
        assertTrue(driver.screenText().contains("La password non può contenere la tua email"))
        assertEquals("Password123!", account["password"])
    }
}
