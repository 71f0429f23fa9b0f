/*
 * Exercises suspending motor insurance ins-1 and cancelling a scheduled suspension through the
 * app's screens, with AppDriver against the backend kept by the StandInServer rule. A test may
 * first seed a scheduled suspension into the backend state with suspensionRequestedFrom, then
 * opens ins-1's actions with actionsOfIns1. Afterwards it checks both the screens and the
 * backend's substatus and actions list.
 */
package it.prima.feature.insurance.suspension

import app.DateFormatter
import android.content.Intent
import it.prima.MainActivity
import it.prima.R
import it.prima.feature.insurance.action.InsuranceActionsActivity
import it.prima.feature.insurance.suspension.cancel.CancelSuspensionThankYouActivity
import it.prima.feature.insurance.suspension.cancel.SuspensionActivity
import it.prima.feature.insurance.suspension.cancel.SuspensionThankYouActivity
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.BackendState
import stubserver.InsuranceActionsResolvers

/** Suspending a motor insurance and cancelling the suspension, from its actions. */
@RunWith(RobolectricTestRunner::class)
class SuspensionTest {
    @get:Rule
    val backend = StandInServer()

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Every test date counts from this day in the given zone.
     */
    private val today = LocalDate.now(ZoneId.of("Europe/Rome"))

    /** The last day that ins-1 may be suspended from, as data.json holds it. */
    private val limit = BackendState.day(60)

    /**
     * id defaults to ins-1; the cast and first throw if the state's shape differs or the id is
     * missing.
     */
    @Suppress("UNCHECKED_CAST")
    private fun insurance(id: String = "ins-1") =
        (backend.server.state.accounts[0]["insurances"] as List<MutableMap<String, Any?>>).first { it["insuranceId"] == id }

    /**
     * ins-1's substatus __typename as the backend holds it now.
     */
    private fun substatus() = (InsuranceActionsResolvers.status(insurance())["substatus"] as Map<*, *>)["__typename"]

    /** ins-1 has a suspension requested from [date]. */
    private fun suspensionRequestedFrom(date: LocalDate) {
        // Unlike the reactivation setup, scheduling a suspension here only appends the cancel
        // action and leaves the other actions in place.
        InsuranceActionsResolvers.status(insurance())["substatus"] = mutableMapOf(
            "__typename" to "InsuranceSubstatusSuspensionScheduled", "name" to "SUSPENSION_SCHEDULED", "suspensionDate" to InsuranceActionsResolvers.dateTime(date),
        )
        InsuranceActionsResolvers.actions(insurance()).add(mutableMapOf("__typename" to "CancelSuspensionRequest", "suspensionDate" to InsuranceActionsResolvers.dateTime(date)))
    }

    private fun actionsOfIns1(): AppDriver {
        val driver = AppDriver().logIn()
            .launch(Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME))
        driver.tap("Polizza PRM-2024-0001")
        driver.tap("Vedi tutte le azioni")
        assertTrue(driver.current.toString(), driver.current is InsuranceActionsActivity)
        return driver
    }

    /** Types [date] into the date field, as the start command's `type:` does: picked in its calendar. */
    private fun pickDate(driver: AppDriver, date: LocalDate) = driver.type("Data di inizio della sospensione", date.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")))

    /** The text of the snackbar that the form shows, empty without one. */
    private fun snackbar(driver: AppDriver): String =
        driver.current?.findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString().orEmpty()

    @Test
    fun suspendingFromTheActionsSchedulesTheSuspensionAndThanks() {
        val driver = actionsOfIns1()
        driver.tap("Sospendi la polizza")
        assertTrue(driver.current.toString(), driver.current is SuspensionActivity)

        // Ten days ahead falls before limit, so the form accepts the date.
        pickDate(driver, today.plusDays(10))
        assertTrue(driver.tap("Sospendi"))
        driver.settleUntil { driver.current is SuspensionThankYouActivity }

        assertTrue(driver.current.toString(), driver.current is SuspensionThankYouActivity)
        // The thank-you text must contain the chosen date, formatted by the app's own
        // DateFormatter.
        assertTrue(driver.screenText().toString(), driver.screenText().any { "sospesa dal ${DateFormatter.format(today.plusDays(10))}" in it })
        assertEquals("InsuranceSubstatusSuspensionScheduled", substatus())
        // The whole list is compared in order, with CancelSuspensionRequest last.
        assertEquals(listOf("RequestClaim", "Interrupt", "Substitute", "PurchaseMiniIc", "CancelSuspensionRequest"), InsuranceActionsResolvers.actions(insurance()).map { it["__typename"] })

        // Back home, the home tab refreshes and the insurance's detail shows the scheduled suspension.
        driver.tap("backToHomeButton")
        // Waits until the home screen lists the insurance again, so the next tap finds it.
        driver.settleUntil { driver.current is MainActivity && "Polizza PRM-2024-0001" in driver.screenText() }
        driver.tap("Polizza PRM-2024-0001")
        // The detail must hold this exact line, not just a line containing it.
        assertTrue(driver.screenText().toString(), "Sospensione il ${DateFormatter.format(today.plusDays(10))}" in driver.screenText())
    }

    @Test
    fun aDateOutsideTheAllowedDaysIsRefusedOnTheFormAndTheServersRefusalsShow() {
        val driver = actionsOfIns1()
        driver.tap("Sospendi la polizza")

        // One day past limit is refused by the form itself: the range hint shows and the button
        // cannot be tapped.
        pickDate(driver, limit.plusDays(1))
        assertTrue(driver.screenText().toString(), driver.screenText().any { it.startsWith("Scegli una data tra") })
        assertFalse(driver.tap("Sospendi"))

        // The insurance went monthly after the actions were read: the server refuses, the form says why.
        pickDate(driver, today.plusDays(5))
        (insurance()["installmentConfiguration"] as MutableMap<String, Any?>)["unit"] = "MONTH"
        // Pressed without the driver's long settle: the snackbar shows for a few seconds only.
        driver.current!!.findViewById<android.widget.Button>(R.id.suspendButton)!!.performClick()
        // Polls until the server's refusal about monthly installments reaches the snackbar.
        driver.settleUntil { "rate mensili" in snackbar(driver) }
        assertTrue(snackbar(driver), driver.current is SuspensionActivity && "rate mensili" in snackbar(driver))
        // The refusal leaves the backend's substatus active.
        assertEquals("InsuranceSubstatusActive", substatus())
    }

    @Test
    fun cancellingARequestedSuspensionFromTheActionsKeepsTheInsuranceActive() {
        // A suspension five days ahead can still be cancelled: the backend returns the substatus
        // to active and drops the cancel action.
        suspensionRequestedFrom(today.plusDays(5))
        val driver = actionsOfIns1()
        driver.tap("Annulla la sospensione")
        driver.settleUntil { driver.current is CancelSuspensionThankYouActivity }

        assertTrue(driver.current.toString(), driver.current is CancelSuspensionThankYouActivity)
        assertEquals("InsuranceSubstatusActive", substatus())
        assertFalse(InsuranceActionsResolvers.actions(insurance()).any { it["__typename"] == "CancelSuspensionRequest" })
    }

    @Test
    fun aSuspensionStartingTodayCanNoLongerBeCancelled() {
        // A suspension from today is refused: the app stays on the actions screen with the
        // too-late message, and the substatus stays scheduled.
        suspensionRequestedFrom(today)
        val driver = actionsOfIns1()
        driver.tap("Annulla la sospensione")
        driver.settleUntil { driver.screenText().any { "troppo tardi" in it } }

        assertTrue(driver.screenText().toString(), driver.current is InsuranceActionsActivity && driver.screenText().any { "troppo tardi" in it })
        assertEquals("InsuranceSubstatusSuspensionScheduled", substatus())
    }
}
