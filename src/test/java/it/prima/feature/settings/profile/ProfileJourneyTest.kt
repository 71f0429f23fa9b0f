/*
 * Each test logs in through AppDriver and opens ProfileActivity against the StandInServer rule's
 * backend, then taps the user's name to reach the phone change request. The outcome is checked
 * through mario(), which reads the person straight from the backend's in-memory state. A valid new
 * number changes mobilePhone only after the confirmation code stored on that person is typed in. A
 * wrong code leaves the number as it was. An invalid or unchanged number never stores a code at
 * all.
 */
package it.prima.feature.settings.profile

import android.content.Intent
import app.ChangePhoneNumberConfirmationActivity
import it.prima.R
import it.prima.feature.settings.profile.changephonenumber.ChangePhoneNumberThankYouActivity
import it.prima.feature.settings.profile.changephonenumber.request.ChangePhoneNumberRequestActivity
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import it.prima.ui.widget.PhoneNumberField
import it.prima.ui.widget.TextField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The profile: the stand-in's users, and a new mobile phone confirmed with the code sent to it. */
@RunWith(RobolectricTestRunner::class)
class ProfileJourneyTest {
    @get:Rule
    val backend = StandInServer()
    private val server get() = backend.server

    /**
     * Finds the person whose code matches inside the account's people list. The map is the
     * backend's live state, so each call sees its latest writes, and first throws if either lookup
     * fails.
     */
    @Suppress("UNCHECKED_CAST")
    private fun mario(): MutableMap<String, Any?> =
        (server.state.accounts.first { it["email"] == "mario.rossi@example.it" }["people"] as List<MutableMap<String, Any?>>)
            .first { it["code"] == "RSSMRA80A01H501U" }

    private fun AppDriver.phoneField(): PhoneNumberField = current!!.findViewById<PhoneNumberField>(R.id.phoneNumberField)!!

    /**
     * Writes straight into the input nested in the phone field. It then settles the driver, so the
     * form sees the new text before the next tap.
     */
    private fun AppDriver.enterPhone(number: String) {
        phoneField().binding.textField.binding.input.setText(number)
        settle(2)
    }

    /**
     * Shared start for the tests that only exercise the request and confirmation screens; it also
     * checks that the tap on the name opened the request screen.
     */
    private fun openPhoneChange(): AppDriver {
        val driver = AppDriver().logIn().launch(Intent(RuntimeEnvironment.getApplication(), ProfileActivity::class.java))
        driver.settleUntil { "Mario Rossi" in driver.screenText() }
        driver.tap("Mario Rossi")
        assertTrue(driver.current is ChangePhoneNumberRequestActivity)
        return driver
    }

    @Test
    fun showsTheUsersAndANewPhoneReachesTheBackendOnceConfirmed() {
        val driver = AppDriver().logIn().launch(Intent(RuntimeEnvironment.getApplication(), ProfileActivity::class.java))
        driver.settleUntil { "Mario Rossi" in driver.screenText() }
        val text = driver.screenText()
        assertTrue(text.toString(), text.containsAll(listOf("mario.rossi@example.it", "Mario Rossi", "+393331234567", "Rossi Trasporti S.r.l.", "-")))

        driver.tap("Mario Rossi")
        driver.enterPhone("+393339876543")
        driver.tap("Conferma")
        driver.settleUntil { driver.current is ChangePhoneNumberConfirmationActivity }
        assertTrue(driver.current is ChangePhoneNumberConfirmationActivity)
        // The request alone keeps the old number; what it leaves on the person is a
        // confirmationCode, which the next step reads back and types in.
        assertEquals("+393331234567", mario()["mobilePhone"])

        // The code comes from backend state, which is how the test knows what the user would have
        // been sent.
        driver.current!!.findViewById<TextField>(R.id.confirmationCodeTextField)!!.binding.input.setText(mario()["confirmationCode"] as String)
        driver.settle(2)
        driver.tap("Conferma")
        driver.settleUntil { driver.current is ChangePhoneNumberThankYouActivity }
        assertTrue(driver.current is ChangePhoneNumberThankYouActivity)
        assertEquals("+393339876543", mario()["mobilePhone"])
    }

    @Test
    fun aWrongConfirmationCodeIsShownAndChangesNothing() {
        val driver = openPhoneChange()
        driver.enterPhone("+393339876543")
        driver.tap("Conferma")
        driver.settleUntil { driver.current is ChangePhoneNumberConfirmationActivity }
        val code = mario()["confirmationCode"] as String
        // Picks a code that surely differs from the stored one: "111111" when the stored code
        // happens to be "000000", otherwise "000000".
        driver.current!!.findViewById<TextField>(R.id.confirmationCodeTextField)!!.binding.input.setText(if (code == "000000") "111111" else "000000")
        driver.settle(2)
        driver.tap("Conferma")
        driver.settleUntil { "Il codice di conferma non è corretto" in driver.screenText() }

        assertTrue(driver.current is ChangePhoneNumberConfirmationActivity)
        assertTrue(driver.screenText().toString(), driver.screenText().contains("Il codice di conferma non è corretto"))
        // The refused code keeps the confirmation screen open and the stored number unchanged.
        assertEquals("+393331234567", mario()["mobilePhone"])
    }

    @Test
    fun anInvalidOrUnchangedNumberIsRefusedBeforeAnyRequest() {
        val driver = openPhoneChange()
        // The form refuses this number on its own and shows the error without leaving the request
        // screen.
        driver.enterPhone("12345")
        driver.tap("Conferma")
        assertTrue(driver.screenText().contains("Il numero di telefono non è valido"))

        driver.enterPhone("+393331234567")
        driver.tap("Conferma")
        assertTrue(driver.screenText().contains("Il nuovo numero è uguale a quello attuale"))
        assertTrue(driver.current is ChangePhoneNumberRequestActivity)
        // No confirmation code was ever stored, so neither refused number reached the backend.
        assertEquals(null, mario()["confirmationCode"])
    }
}
