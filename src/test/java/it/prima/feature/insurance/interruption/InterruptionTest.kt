package it.prima.feature.insurance.interruption

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import it.prima.MainActivity
import it.prima.R
import it.prima.feature.insurance.action.InsuranceActionsActivity
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import it.prima.ui.widget.TextField
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubserver.BackendState
import stubserver.InsuranceActionsResolvers

/** Interrupting a motor insurance (ins-1, in force since 292 days ago, refund by bank transfer) from its actions. */
@RunWith(RobolectricTestRunner::class)
class InterruptionTest {
    @get:Rule
    val backend = StandInServer()

    private val app get() = RuntimeEnvironment.getApplication()

    @Suppress("UNCHECKED_CAST")
    private fun insurance() =
        (backend.server.state.accounts[0]["insurances"] as List<MutableMap<String, Any?>>).first { it["insuranceId"] == "ins-1" }

    @Suppress("UNCHECKED_CAST")
    private fun storedRequest() = InsuranceActionsResolvers.status(insurance())["interruptionRequest"] as Map<String, Any?>?

    private fun interruptionForm(): AppDriver {
        val driver = AppDriver().logIn()
            .launch(Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME))
        driver.tap("Polizza PRM-2024-0001")
        driver.tap("Vedi tutte le azioni")
        assertTrue(driver.current.toString(), driver.current is InsuranceActionsActivity)
        driver.tap("Interrompi la polizza")
        assertTrue(driver.current.toString(), driver.current is InterruptionActivity)
        return driver
    }

    /** Picks [date] in the date field's calendar, as a person does: a touch on the field, the day, OK. */
    private fun pickDate(driver: AppDriver, date: LocalDate) {
        val day = driver.current!!.findViewById<android.view.View>(R.id.interruptionDateField)!!
            .findViewById<android.view.View>(R.id.dayInput)!!.findViewById<EditText>(R.id.input)!!
        val now = SystemClock.uptimeMillis()
        day.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0f, 0f, 0))
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        driver.settle(1)
    }

    private fun typeInto(driver: AppDriver, field: Int, text: String) {
        driver.current!!.findViewById<TextField>(field)!!.binding.input.setText(text)
        driver.settle(1)
    }

    private fun fill(driver: AppDriver, date: LocalDate, iban: String) {
        pickDate(driver, date)
        driver.tap("reasonDropdownField")
        driver.tap("Vendita del veicolo")
        typeInto(driver, R.id.ibanTextField, iban)
        typeInto(driver, R.id.bankAccountOwnerField, "Mario Rossi")
    }

    /** The thank-you screen (internal to the app's module). */
    private fun onThankYou(driver: AppDriver) = driver.current?.javaClass?.name == "it.prima.feature.insurance.interruption.InterruptionThankYouActivity"

    private fun interruptButton(driver: AppDriver) = driver.current!!.findViewById<Button>(R.id.interruptButton)!!

    private fun snackbar(driver: AppDriver): String =
        driver.current?.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString().orEmpty()

    @Test
    fun interruptingFromTheActionsSendsTheRequestAndThanks() {
        val driver = interruptionForm()
        fill(driver, BackendState.day(-30), "IT60 X054 2811 1010 0000 0123 456")
        assertTrue(driver.tap("Interrompi"))
        driver.settleUntil { onThankYou(driver) }

        assertTrue(driver.current.toString(), onThankYou(driver))
        assertTrue(driver.screenText().toString(), driver.screenText().any { "Atto di vendita del veicolo" in it })
        val request = storedRequest()!!
        assertEquals("VEHICLE_SOLD", request["reasonSlug"])
        assertEquals("IT60 X054 2811 1010 0000 0123 456", request["iban"])
        assertEquals("Mario Rossi", request["bankAccountOwner"])
        assertEquals(BackendState.day(-30), InsuranceActionsResolvers.date(request["interruptionDate"]))
        assertFalse(InsuranceActionsResolvers.actions(insurance()).any { it["__typename"] == "Interrupt" })
    }

    @Test
    fun aDateNotAfterTheStartIsFlaggedAndARefundNeedsTheBankAccount() {
        val driver = interruptionForm()
        pickDate(driver, BackendState.day(-292))
        assertTrue(driver.screenText().toString(), driver.screenText().any { it.startsWith("La data deve essere successiva") })
        driver.tap("reasonDropdownField")
        driver.tap("Vendita del veicolo")
        assertFalse(interruptButton(driver).isEnabled)

        // A date in force clears the error; the button still waits for the IBAN and its holder.
        pickDate(driver, BackendState.day(-30))
        assertFalse(driver.screenText().toString(), driver.screenText().any { it.startsWith("La data deve essere successiva") })
        assertFalse(interruptButton(driver).isEnabled)
        typeInto(driver, R.id.ibanTextField, "IT60X0542811101000000123456")
        assertFalse(interruptButton(driver).isEnabled)
        typeInto(driver, R.id.bankAccountOwnerField, "Mario Rossi")
        assertTrue(interruptButton(driver).isEnabled)
    }

    @Test
    fun aRefusedIbanShowsWhyAndNothingIsRequested() {
        val driver = interruptionForm()
        fill(driver, BackendState.day(-30), "IT00X0542811101000000123456")
        // Clicked without the tap's long settle, so the snackbar is still showing when read.
        interruptButton(driver).performClick()
        driver.settleUntil { snackbar(driver).isNotEmpty() }

        assertEquals("L'IBAN non è valido", snackbar(driver))
        assertTrue(driver.current.toString(), driver.current is InterruptionActivity)
        assertNull(storedRequest())
    }
}
