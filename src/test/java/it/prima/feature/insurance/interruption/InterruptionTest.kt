/*
 * Fills the interruption form for ins-1, reached through the home tab, its detail and its actions.
 * It then checks both the screen and what the server stored. insurance() and storedRequest() read
 * the server's state directly, so assertions see what the form sent rather than what the screen
 * shows. The form only submits once the date follows the start and the reason, IBAN and holder are
 * all set. The refused-IBAN test clicks the button directly so it can read the snackbar.
 */
package it.prima.feature.insurance.interruption

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import it.prima.MainActivity
import it.prima.R
import it.prima.feature.insurance.action.InsuranceActionsActivity
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.BackendState
import stubserver.InsuranceActionsResolvers

/** Interrupting a motor insurance (ins-1, in force since 292 days ago, refund by bank transfer) from its actions. */
@RunWith(RobolectricTestRunner::class)
class InterruptionTest {
    @get:Rule
    val backend = StandInServer()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Picks ins-1 from the first account's insurances in the server's loose-map state. first
     * throws if it is missing.
     */
    @Suppress("UNCHECKED_CAST")
    private fun insurance() =
        (backend.server.state.accounts[0]["insurances"] as List<MutableMap<String, Any?>>).first { it["insuranceId"] == "ins-1" }

    @Suppress("UNCHECKED_CAST")
    private fun storedRequest() = InsuranceActionsResolvers.status(insurance())["interruptionRequest"] as Map<String, Any?>?

    private fun interruptionForm(): AppDriver {
        // Each call logs in and navigates the whole way, checking every screen, so each test
        // starts from a fresh form.
        val driver = AppDriver().logIn()
            .launch(Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME))
        driver.tap("Polizza PRM-2024-0001")
        driver.tap("Vedi tutte le azioni")
        assertTrue(driver.current.toString(), driver.current is InsuranceActionsActivity)
        driver.tap("Interrompi la polizza")
        assertTrue(driver.current.toString(), driver.current is InterruptionActivity)
        return driver
    }

    /** Types [date] into the date field, as the start command's `type:` does: picked in its calendar. */
    private fun pickDate(driver: AppDriver, date: LocalDate) = driver.type("Data di interruzione", date.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")))

    private fun fill(driver: AppDriver, date: LocalDate, iban: String) {
        // The date goes first. The reason dropdown is opened by its identifier and its option
        // tapped by label, then both bank fields are typed.
        pickDate(driver, date)
        driver.tap("reasonDropdownField")
        driver.tap("Vendita del veicolo")
        driver.type("IBAN per il rimborso", iban)
        driver.type("Intestatario del conto", "Mario Rossi")
    }

    /** The thank-you screen (internal to the app's module). */
    private fun onThankYou(driver: AppDriver) = driver.current?.javaClass?.name == "it.prima.feature.insurance.interruption.InterruptionThankYouActivity"

    /**
     * Both !! fail the test at once if no screen is current or the layout has no interruptButton.
     */
    private fun interruptButton(driver: AppDriver) = driver.current!!.findViewById<Button>(R.id.interruptButton)!!

    /**
     * Reads the Material snackbar's text view on the current screen. The result is empty when
     * there is no screen or no snackbar.
     */
    private fun snackbar(driver: AppDriver): String =
        driver.current?.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString().orEmpty()

    @Test
    fun interruptingFromTheActionsSendsTheRequestAndThanks() {
        val driver = interruptionForm()
        // Thirty days ago, which is after the start 292 days ago, so the date passes the form's
        // check.
        fill(driver, BackendState.day(-30), "IT60 X054 2811 1010 0000 0123 456")
        // tap returns false when nothing tappable matched, as with a disabled button.
        assertTrue(driver.tap("Interrompi"))
        driver.settleUntil { onThankYou(driver) }

        assertTrue(driver.current.toString(), onThankYou(driver))
        // The thank-you screen lists a document that follows from the chosen reason, the vehicle
        // sale.
        assertTrue(driver.screenText().toString(), driver.screenText().any { "Atto di vendita del veicolo" in it })
        val request = storedRequest()!!
        // The reason is stored as its slug, not as the label that was tapped.
        assertEquals("VEHICLE_SOLD", request["reasonSlug"])
        assertEquals("IT60 X054 2811 1010 0000 0123 456", request["iban"])
        assertEquals("Mario Rossi", request["bankAccountOwner"])
        // The server keeps the date in its own form. The resolver's date helper turns it back so
        // it can be compared with the picked day.
        assertEquals(BackendState.day(-30), InsuranceActionsResolvers.date(request["interruptionDate"]))
        // Once the request is stored, the insurance no longer offers an Interrupt action.
        assertFalse(InsuranceActionsResolvers.actions(insurance()).any { it["__typename"] == "Interrupt" })
    }

    @Test
    fun aDateNotAfterTheStartIsFlaggedAndARefundNeedsTheBankAccount() {
        val driver = interruptionForm()
        // The start day itself is flagged, so the check requires a date strictly after the start.
        pickDate(driver, BackendState.day(-292))
        assertTrue(driver.screenText().toString(), driver.screenText().any { it.startsWith("La data deve essere successiva") })
        driver.tap("reasonDropdownField")
        driver.tap("Vendita del veicolo")
        // The reason is set, but the date error alone keeps the button off.
        assertFalse(interruptButton(driver).isEnabled)

        // A date in force clears the error; the button still waits for the IBAN and its holder.
        pickDate(driver, BackendState.day(-30))
        assertFalse(driver.screenText().toString(), driver.screenText().any { it.startsWith("La data deve essere successiva") })
        assertFalse(interruptButton(driver).isEnabled)
        driver.type("IBAN per il rimborso", "IT60X0542811101000000123456")
        // The IBAN without its holder isn't enough. The button turns on only once both bank fields
        // are filled.
        assertFalse(interruptButton(driver).isEnabled)
        driver.type("Intestatario del conto", "Mario Rossi")
        assertTrue(interruptButton(driver).isEnabled)
    }

    @Test
    fun aRefusedIbanShowsWhyAndNothingIsRequested() {
        val driver = interruptionForm()
        fill(driver, BackendState.day(-30), "IT00X0542811101000000123456")
        // Clicked without the tap's long settle, so the snackbar is still showing when read.
        interruptButton(driver).performClick()
        // Waits for any snackbar text. The exact message is checked next.
        driver.settleUntil { snackbar(driver).isNotEmpty() }

        assertEquals("L'IBAN non è valido", snackbar(driver))
        assertTrue(driver.current.toString(), driver.current is InterruptionActivity)
        // The refusal left the server's status without an interruption request, and the form
        // screen stays open.
        assertNull(storedRequest())
    }
}
