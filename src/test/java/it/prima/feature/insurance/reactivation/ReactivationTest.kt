/*
 * Drives the reactivation of suspended insurance ins-2 through the app's screens with AppDriver,
 * against the backend held by the StandInServer rule. It then checks the result both on screen and
 * in that backend's mutable state maps. A test may first seed a scheduled reactivation with
 * reactivationRequestedFrom, then opens the actions screen with actionsOfIns2, taps through the
 * flow and waits with settleUntil. One test builds ReactivationViewModel directly, with a
 * ReactivationApi whose answer is held back in a CompletableDeferred, so it can count the requests
 * sent.
 */
package it.prima.feature.insurance.reactivation

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.InsuranceReactivation.ReactivationStatus
import app.ReactivationApi
import app.ReactivationCancellation.CancelStatus
import common.Result
import it.prima.R
import it.prima.MainActivity
import it.prima.feature.insurance.action.InsuranceActionsActivity
import it.prima.feature.insurance.motor.model.InsuranceAction
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.ZoneId
import java.time.ZonedDateTime
import javax.inject.Provider
import kotlinx.coroutines.CompletableDeferred
import o.Tracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.BackendState
import stubserver.InsuranceActionsResolvers

/** Reactivating a suspended motor insurance and cancelling the reactivation, from its actions. */
@RunWith(RobolectricTestRunner::class)
class ReactivationTest {
    @get:Rule
    val backend = StandInServer()

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Every test date counts from this day, taken in the same zone as the clock Provider given to
     * the view model below.
     */
    private val today = LocalDate.now(ZoneId.of("Europe/Rome"))

    /** ins-2, suspended. */
    @Suppress("UNCHECKED_CAST")
    private fun insurance() =
        (backend.server.state.accounts[0]["insurances"] as List<MutableMap<String, Any?>>).first { it["insuranceId"] == "ins-2" }

    /**
     * Reads ins-2's substatus __typename as the backend holds it now, so tests can check what a
     * request changed on the server side; it throws if substatus is missing or not a map.
     */
    private fun substatus() = (InsuranceActionsResolvers.status(insurance())["substatus"] as Map<*, *>)["__typename"]

    /** ins-2 has a reactivation requested from [date]. */
    private fun reactivationRequestedFrom(date: LocalDate) {
        // The substatus map is replaced whole with the scheduled shape, whose expected expiration
        // is set one year after the reactivation date.
        InsuranceActionsResolvers.status(insurance())["substatus"] = mutableMapOf(
            "__typename" to "InsuranceSubstatusReactivationScheduled", "name" to "REACTIVATION_SCHEDULED",
            "reactivationDate" to InsuranceActionsResolvers.dateTime(date), "expectedExpirationDate" to InsuranceActionsResolvers.dateTime(date.plusYears(1)),
        )
        // The Reactivate action makes way for the cancellation, and comes back if it is used.
        val actions = InsuranceActionsResolvers.actions(insurance())
        // first throws if ins-2 has no Reactivate action left, so a second call in the same test
        // fails rather than duplicating the cancel action.
        insurance()["cancelledReactivate"] = actions.first { it["__typename"] == "Reactivate" }.also { actions.remove(it) }
        // The cancel action carries the same date as the substatus; the cancellation tests vary it
        // between today and five days ahead.
        actions.add(mutableMapOf("__typename" to "CancelReactivationRequest", "reactivationDate" to InsuranceActionsResolvers.dateTime(date)))
    }

    private fun actionsOfIns2(): AppDriver {
        // logIn runs before launch, so MainActivity opens straight on the home section.
        val driver = AppDriver().logIn()
            .launch(Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME))
        // The home tab shows one insurance a page: the Honda's is chosen by its tab.
        driver.tap("Honda SH EF456GH")
        driver.tap("Polizza PRM-2023-0042")
        driver.tap("Vedi tutte le azioni")
        // The message names the current activity if the taps did not end on the actions screen.
        assertTrue(driver.current.toString(), driver.current is InsuranceActionsActivity)
        return driver
    }

    /** The last day that ins-2 may be reactivated from, as data.json's Reactivate action holds it. */
    private val limit = BackendState.day(120)

    /** Types [date] into the date field, as the start command's `type:` does: picked in its calendar. */
    private fun pickDate(driver: AppDriver, date: LocalDate) = driver.type("Data di riattivazione", date.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")))

    /**
     * Empty when there is no activity or no snackbar, so the `in` checks fail until the message
     * shows.
     */
    private fun snackbar(driver: AppDriver): String =
        driver.current?.findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString().orEmpty()

    @Test
    fun reactivatingFromTheActionsSchedulesTheReactivationAndThanks() {
        val driver = actionsOfIns2()
        driver.tap("Riattiva la polizza")
        assertTrue(driver.current.toString(), driver.current is ReactivationActivity)

        // Three days ahead falls before limit, so the form accepts the date and shows the new
        // expiration line.
        pickDate(driver, today.plusDays(3))
        assertTrue(driver.screenText().toString(), driver.screenText().any { it.startsWith("Nuova scadenza della polizza") })
        // tap returns whether the button could be pressed; true here because the date is valid.
        assertTrue(driver.tap("Riattiva"))
        driver.settleUntil { driver.current is ReactivationThankYouActivity }

        assertTrue(driver.current.toString(), driver.current is ReactivationThankYouActivity)
        // The backend's state must show the schedule and the new cancel action, not just the
        // thank-you screen.
        assertEquals("InsuranceSubstatusReactivationScheduled", substatus())
        assertTrue(InsuranceActionsResolvers.actions(insurance()).any { it["__typename"] == "CancelReactivationRequest" })
    }

    @Test
    fun aDateAfterTheLimitIsRefusedOnTheFormAndTheServersRefusalShows() {
        val driver = actionsOfIns2()
        driver.tap("Riattiva la polizza")

        // One day past limit is refused by the form itself: the range hint shows and the button
        // cannot be tapped.
        pickDate(driver, limit.plusDays(1))
        assertTrue(driver.screenText().toString(), driver.screenText().any { it.startsWith("Scegli una data tra") })
        assertFalse(driver.tap("Riattiva"))

        // The insurance was reactivated elsewhere meanwhile: the server refuses, the form says why.
        pickDate(driver, today.plusDays(3))
        // Making the insurance active after the form loaded leaves a date the form accepts, so
        // only the server can refuse it.
        InsuranceActionsResolvers.status(insurance())["__typename"] = "InsuranceStatusActive"
        // Clicked directly rather than through tap, whose settling could outlast the short-lived
        // snackbar.
        driver.current!!.findViewById<android.widget.Button>(R.id.reactivateButton)!!.performClick()
        driver.settleUntil { "non è sospesa" in snackbar(driver) }
        // On a refusal the form stays open, with the server's reason in the snackbar.
        assertTrue(snackbar(driver), driver.current is ReactivationActivity && "non è sospesa" in snackbar(driver))
    }

    @Test
    fun aSecondTapWhileTheReactivationRunsSendsNoSecondRequest() {
        // sent records each date that reaches the API; each reactivate call suspends on answer
        // until the test completes it.
        val sent = ArrayList<LocalDate>()
        val answer = CompletableDeferred<Result<ReactivationStatus, Unit>>()
        val api = object : ReactivationApi {
            override suspend fun reactivate(insuranceId: String, date: LocalDate): Result<ReactivationStatus, Unit> {
                sent += date
                return answer.await()
            }

            // Any cancellation call fails the test.
            override suspend fun cancelReactivation(insuranceId: String): Result<CancelStatus, Unit> = error("No cancellation is asked")
        }
        // Suspended ten days ago, with the expected expiration one year after that.
        val suspended = ZonedDateTime.now(ZoneId.of("Europe/Rome")).minusDays(10)
        val reactivate = InsuranceAction.Reactivate(5, suspended, limit, InsuranceAction.Reactivate.Reason.Standard(30))
        val viewModel = ReactivationViewModel(
            ReactivationViewModel.InputData("ins-2", reactivate, suspended.plusYears(1)),
            SavedStateHandle(), api, Provider { ZonedDateTime.now(ZoneId.of("Europe/Rome")) },
            object : Tracker {
                override fun trackEvent(name: String, vararg params: Pair<String, Any>) {}
            },
        )

        // Both clicks arrive before answer is completed, so the second finds the first request
        // still waiting.
        viewModel.onEvent(ViewEvent.DateSelected(today.plusDays(3)))
        viewModel.onEvent(ViewEvent.ReactivateButtonClicked)
        viewModel.onEvent(ViewEvent.ReactivateButtonClicked)
        // Completing the answer and then idling the main looper lets the first request finish and
        // any queued work run, so a second request would be recorded before the check.
        answer.complete(Result.Success(Unit))
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one date was sent: the second click was ignored while the first request ran.
        assertEquals(listOf(today.plusDays(3)), sent)
    }

    @Test
    fun cancellingARequestedReactivationFromTheActionsKeepsTheInsuranceSuspended() {
        // A reactivation five days ahead can still be cancelled: the backend drops the cancel
        // action and puts the substatus back to suspended.
        reactivationRequestedFrom(today.plusDays(5))
        val driver = actionsOfIns2()
        driver.tap("Annulla la riattivazione")
        driver.settleUntil { driver.current is CancelReactivationThankYouActivity }

        assertTrue(driver.current.toString(), driver.current is CancelReactivationThankYouActivity)
        assertEquals("InsuranceSubstatusSuspended", substatus())
        assertFalse(InsuranceActionsResolvers.actions(insurance()).any { it["__typename"] == "CancelReactivationRequest" })
    }

    @Test
    fun aReactivationStartingTodayCanNoLongerBeCancelled() {
        // A reactivation from today is refused: the app stays on the actions screen with the
        // too-late message, and the substatus is left scheduled.
        reactivationRequestedFrom(today)
        val driver = actionsOfIns2()
        driver.tap("Annulla la riattivazione")
        driver.settleUntil { driver.screenText().any { "troppo tardi" in it } }

        assertTrue(driver.screenText().toString(), driver.current is InsuranceActionsActivity && driver.screenText().any { "troppo tardi" in it })
        assertEquals("InsuranceSubstatusReactivationScheduled", substatus())
    }
}
