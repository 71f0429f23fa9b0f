package it.prima.feature.settings.profile.changepassword

import android.content.Intent
import it.prima.R
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import it.prima.ui.widget.TextField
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
        val driver = AppDriver().logIn().launch(Intent().setClassName(RuntimeEnvironment.getApplication(), "it.prima.feature.settings.profile.changepassword.ChangePasswordActivity"))
        listOf(R.id.oldPassword to old, R.id.newPassword to new, R.id.newPasswordCheck to confirm).forEach { (id, text) ->
            driver.current!!.findViewById<TextField>(id)!!.binding.input.setText(text)
            driver.settle(1)
        }
        return driver
    }

    @Test
    fun aNewPasswordIsSetAndTheSessionEnds() {
        val driver = fill("Password123!", "NuovaChiave77", "NuovaChiave77")
        driver.tap("Salva")
        driver.settleUntil { driver.current is ChangePasswordThankYouActivity }

        assertTrue(driver.current is ChangePasswordThankYouActivity)
        assertEquals("NuovaChiave77", account["password"])
        assertFalse(SessionStoreV1Impl(RuntimeEnvironment.getApplication()).hasSession())
    }

    @Test
    fun theRulesKeepSaveOffUntilTheNewPasswordKeepsThemAll() {
        val driver = fill("Password123!", "nuovachiave", "nuovachiave")
        val save = driver.current!!.findViewById<android.widget.Button>(R.id.saveButton)!!
        assertFalse(save.isEnabled)

        driver.current!!.findViewById<TextField>(R.id.newPassword)!!.binding.input.setText("NuovaChiave77")
        driver.current!!.findViewById<TextField>(R.id.newPasswordCheck)!!.binding.input.setText("NuovaChiave77")
        driver.settle(1)
        assertTrue(save.isEnabled)
    }

    @Test
    fun aMismatchedConfirmationIsCaughtWithoutARequest() {
        val driver = fill("Password123!", "NuovaChiave77", "NuovaChiave78")
        driver.tap("Salva")

        assertTrue(driver.screenText().contains("Le password non coincidono"))
        assertEquals("Password123!", account["password"])
    }

    @Test
    fun theBackendsRefusalsShowOnTheirFields() {
        val driver = fill("Sbagliata1", "NuovaChiave77", "NuovaChiave77")
        driver.tap("Salva")
        driver.settleUntil { "La password attuale non è corretta" in driver.screenText() }
        assertTrue(driver.screenText().contains("La password attuale non è corretta"))

        val second = fill("Password123!", "Mario.Rossi9", "Mario.Rossi9")
        second.tap("Salva")
        second.settleUntil { "La password non può contenere la tua email" in second.screenText() }
        assertTrue(second.screenText().contains("La password non può contenere la tua email"))
        assertEquals("Password123!", account["password"])
    }
}
