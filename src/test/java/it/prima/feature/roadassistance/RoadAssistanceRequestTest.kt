/*
 * Exercises the road-assistance request flow against the rule's backend. openRequest walks from
 * the claims tab to the request screen for the car, and openForm continues through an address
 * search to the form. The tests then send events straight to the request screen's view model,
 * rebuild the activity from its saved state, or read the backend's mutable account state to see
 * what was stored. Each tap is followed by settleUntil because the next label only appears once
 * the previous screen has loaded.
 */
package it.prima.feature.roadassistance

import android.app.Instrumentation
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import common.RoadAssistanceRequestEvent
import it.prima.MainActivity
import it.prima.feature.places.Location
import it.prima.feature.roadassistance.result.RoadAssistanceFailureResultActivity
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import o.DeviceLocationStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A road-assistance request from the claims tab: the car, the address, the issue, then the request sent. */
@RunWith(RobolectricTestRunner::class)
class RoadAssistanceRequestTest {
    @get:Rule
    val backend = StandInServer()

    /**
     * The address the search shows for "corso roma". Screen text is matched against it exactly, so
     * it must equal the shown string character for character.
     */
    private val corso = "Via del Corso 1, 00186 Roma RM, Italia"

    /** From the claims tab to the car's request screen. */
    private fun openRequest(): AppDriver {
        val driver = AppDriver().logIn().launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        // Waiting for the insured car in the home list means the first sync has stored the
        // insurances before the claims tab is opened.
        driver.settleUntil { "Fiat Panda AB123CD" in driver.screenText() }
        driver.tap("Sinistri")
        driver.settleUntil { "Richiedi il soccorso stradale" in driver.screenText() }
        driver.tap("Richiedi il soccorso stradale")
        driver.settleUntil { "Fiat Panda" in driver.screenText() }
        driver.tap("Fiat Panda")
        driver.settleUntil { driver.current is RoadAssistanceRequestActivity }
        return driver
    }

    /** From the claims tab to the form, for the car at the address found by a search. */
    private fun openForm(): AppDriver {
        val driver = openRequest()
        // No position yet: the address can't be confirmed.
        assertTrue(driver.screenText().toString(), "Posizione non trovata" in driver.screenText())
        // A false result from tap asserts that the confirm control cannot be used yet.
        assertFalse(driver.tap("Conferma la posizione"))

        driver.tap("searchAddressButton")
        driver.type("searchField", "corso roma")
        driver.settleUntil { corso in driver.screenText() }
        driver.tap(corso)
        driver.settleUntil { driver.current is RoadAssistanceRequestActivity && corso in driver.screenText() }
        driver.tap("Conferma la posizione")
        // The form is matched by simple class name. The wait also needs the address on screen, so
        // a form that is only half loaded does not pass.
        driver.settleUntil { driver.current?.javaClass?.simpleName == "RoadAssistanceFormActivity" && corso in driver.screenText() }
        return driver
    }

    @Test
    fun theChosenAddressIsBackWhenTheScreenIsRebuiltFromItsSavedState() {
        val driver = openRequest()
        driver.tap("searchAddressButton")
        driver.type("searchField", "corso roma")
        driver.settleUntil { corso in driver.screenText() }
        driver.tap(corso)
        driver.settleUntil { driver.current is RoadAssistanceRequestActivity && corso in driver.screenText() }
        val shown = driver.current!!
        // Instrumentation runs the activity's own save path into an empty Bundle, and that Bundle
        // is all the rebuilt activity receives.
        val saved = Bundle().also { Instrumentation().callActivityOnSaveInstanceState(shown, it) }

        // A new process: a new activity and view model, with only the saved state left.
        val again = Robolectric.buildActivity(RoadAssistanceRequestActivity::class.java, shown.intent).setup(saved).get()
        // Idling the main looper lets the rebuilt screen restore the address and draw it before
        // the subtitle is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The subtitle equals corso only if the chosen address came back through the saved Bundle
        // alone.
        assertEquals(corso, again.findViewById<TextView>(it.prima.R.id.bottomViewSubtitleTextView)!!.text.toString())
    }

    @Test
    fun theDevicePositionFoundOnceLocationIsTurnedOnEndsTheLoading() {
        val driver = openRequest()
        // ViewModelProvider on the same activity returns the instance the screen already uses, so
        // the events sent here drive what is shown.
        val viewModel = ViewModelProvider(driver.current as RoadAssistanceRequestActivity)[RoadAssistanceRequestViewModel::class.java]
        // DeviceLocationStandIn.location is shared static state. It is set before the event so the
        // lookup finds this position, and cleared in finally so later tests see no position.
        DeviceLocationStandIn.location = Location(41.9009, 12.4816, 5f)
        try {
            // What the screen hands on once the user accepts the prompt to turn the location on.
            viewModel.onEvent(RoadAssistanceRequestEvent.GpsRequestAccepted)
            driver.settleUntil { corso in driver.screenText() }
            assertTrue(driver.screenText().toString(), corso in driver.screenText())
            // viewState.first() reads the current state once. isLoading must be false after the
            // position has been turned into the address.
            assertFalse(runBlocking { viewModel.viewState.first() }!!.isLoading)
        } finally {
            DeviceLocationStandIn.location = null
        }
    }

    @Test
    fun aPinDraggedByTheUserKeepsTheMapsZoom() {
        val driver = openRequest()
        val viewModel = ViewModelProvider(driver.current as RoadAssistanceRequestActivity)[RoadAssistanceRequestViewModel::class.java]
        // What the map hands on as the user drags it and the camera comes to rest.
        viewModel.onEvent(RoadAssistanceRequestEvent.MapStateChanged(true))
        viewModel.onEvent(RoadAssistanceRequestEvent.MapMoved(41.9009, 12.4816, 15f))
        driver.settleUntil { corso in driver.screenText() }
        // The zoom of 15 from the move must still be in the state after the address lookup that
        // the move triggers.
        val state = runBlocking { viewModel.viewState.first() }!!
        assertEquals(41.9009, state.location.latitude, 1e-6)
        assertEquals(15f, state.zoom, 0f)
    }

    @Test
    fun theCallButtonAsksToConfirmAndDialsTheCompanysRoadAssistance() {
        val driver = openRequest()
        driver.tap("callButton")
        driver.settleUntil { "Chiama il soccorso stradale per il tuo veicolo" in driver.screenText() }
        assertTrue(driver.screenText().toString(), "Fiat Panda - AB123CD" in driver.screenText())
        driver.tap("singleCallButton")
        // The last intent in driver.unbuilt must be a dial for 800123456. ACTION_DIAL only opens
        // the dialer, so no call is placed.
        val dial = driver.unbuilt.last()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:800123456", dial.data.toString())
    }

    /**
     * Reads the first account's roadAssistanceRequests live from backend state, so each call sees
     * the requests stored since the previous one.
     */
    @Suppress("UNCHECKED_CAST")
    private fun requests() = backend.server.state.accounts.first()["roadAssistanceRequests"] as List<Map<String, Any?>>

    @Test
    fun theClaimsTabSendsARequestForTheCarAtTheChosenAddressWithItsIssue() {
        val driver = openForm()
        // Counting first lets the test tell the new request apart from any the account already
        // had.
        val before = requests().size

        driver.tap("issueTypeTextView")
        driver.settleUntil { "Batteria scarica" in driver.screenText() }
        driver.tap("Batteria scarica")
        // The view model then logs the stored request, whose text reaches the hidden-string runtime (README):
        // the job stops there, once the backend has stored the request. The send is clicked without running the
        // main thread again, so the refusal doesn't end that thread for the tests that follow.
        driver.current!!.findViewById<android.widget.Button>(it.prima.R.id.sendRequestButton)!!.performClick()
        // Polls every 50 ms for up to 10 seconds. If nothing arrives, the loop ends and the size
        // check below fails instead of hanging.
        val end = System.currentTimeMillis() + 10_000
        while (requests().size == before && System.currentTimeMillis() < end) Thread.sleep(50)

        val sent = requests().last()
        // Exactly one new request must be stored: a double send fails here.
        assertEquals(before + 1, requests().size)
        // The stored request must carry the car's insurance ins-1 and the account's phone. It must
        // also have the slug battery for "Batteria scarica" and the searched address's latitude
        // 41.9009.
        assertEquals("ins-1", sent["insuranceId"])
        assertEquals("+393331234567", sent["customerPhoneNumber"])
        assertEquals("battery", (sent["issueType"] as Map<*, *>)["slug"])
        assertEquals(41.9009, ((sent["targetLocation"] as Map<*, *>)["latitude"] as Number).toDouble(), 1e-6)
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun aPhoneTypedForAnInsuranceWithoutOneLetsTheRequestGo() {
        (backend.server.state.accounts.first()["insurances"] as List<MutableMap<String, Any?>>).first()["mobilePhone"] = null
        val driver = openForm()
        val send = driver.current!!.findViewById<android.widget.Button>(it.prima.R.id.sendRequestButton)!!
        assertFalse(send.isEnabled)
        driver.type("input", "3339876543")
        // The button is enabled straight after typing, without a settle.
        assertTrue(send.isEnabled)
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun aBadPhoneBlocksTheRequestAndTheFourthRefusalEndsOnTheFailureScreen() {
        val driver = openForm()

        // "12ab" is not a valid phone: the error text shows and the send tap returns false.
        driver.type("input", "12ab")
        assertTrue(driver.screenText().toString(), "Il numero di telefono non è valido" in driver.screenText())
        assertFalse(driver.tap("Invia la richiesta"))

        // The backend refuses an insurance that is no longer in force.
        driver.type("input", "3339876543")
        val insurance = (backend.server.state.accounts.first()["insurances"] as List<MutableMap<String, Any?>>).first()
        // Suspending the insurance only after the form has loaded makes the sends fail but not the
        // form's setup.
        insurance["status"] = mapOf("__typename" to "InsuranceStatusSuspended", "name" to "SUSPENDED")
        // Three refusals keep the user on the form with the retry message, and the fourth moves to
        // RoadAssistanceFailureResultActivity, so the number of taps matters.
        repeat(3) {
            driver.tap("Invia la richiesta")
            driver.settleUntil { "Non è stato possibile inviare la richiesta. Riprova" in driver.screenText() }
            assertTrue(driver.current?.javaClass?.simpleName == "RoadAssistanceFormActivity")
        }
        driver.tap("Invia la richiesta")
        driver.settleUntil { driver.current is RoadAssistanceFailureResultActivity }
        assertTrue(driver.screenText().toString(), "Richiesta non inviata" in driver.screenText())
    }
}
