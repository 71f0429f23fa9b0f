/*
 * Checks two road-assistance tracking screens against the rule's backend. The first test adds a
 * request created an hour ago for ins-1, opens the vehicles list and expects tapping the car to
 * open RoadAssistanceGeoTrackingActivity. Meanwhile a temporary uncaught-exception handler on the
 * test thread collects the refusal raised after the status loads. The second test builds the
 * failure screen directly from an insurance read out of the database after a sync. It then checks
 * the screen's call and home actions with and without the provider's number.
 */
package it.prima.feature.roadassistance.geotracking

import android.content.Intent
import it.prima.MainActivity
import it.prima.feature.insurance.database.motor.InsurancesDatabaseModule
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import it.prima.feature.sync.SyncedApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.ZonedDateTime

/** The tracking of today's road-assistance request, and its failure screen. */
@RunWith(RobolectricTestRunner::class)
class RoadAssistanceGeoTrackingTest {
    @get:Rule
    val backend = StandInServer()

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    @Suppress("UNCHECKED_CAST")
    fun todaysRequestOpensItsTrackingFromTheVehiclesListUntilItsFirstStatusReachesTheHiddenStringRuntime() {
        // The request is added before the app launches, so the first sync already sees it.
        val requests = backend.server.state.accounts.first()["roadAssistanceRequests"] as MutableList<Any?>
        requests += mutableMapOf(
            "id" to "ra-today", "insuranceId" to "ins-1", "createdAt" to ZonedDateTime.now().minusHours(1).toString(),
            "serviceProvider" to mapOf("phoneNumber" to "800111222"),
            "status" to mapOf("__typename" to "RoadsideAssistanceRequestStatusRequested", "name" to "REQUESTED"),
            "targetLocation" to mapOf("accuracy" to 5.0, "latitude" to 41.9, "longitude" to 12.5),
        )
        // The refusal ends the view model's coroutine on the main thread: recorded, as Android would crash there.
        val refusals = ArrayList<Throwable>()
        val thread = Thread.currentThread()
        // The previous handler is kept and restored in finally, so later code on this thread gets
        // its usual handling back.
        val previous = thread.uncaughtExceptionHandler
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> refusals += e }
        try {
            // The claims tab's tow-truck count reaches the hidden-string runtime (README): the list opens directly,
            // after the home tab's first sync has stored the insurances.
            val driver = AppDriver().logIn().launch(Intent(app, MainActivity::class.java))
            driver.settleUntil { "Fiat Panda AB123CD" in driver.screenText() }
            // The vehicles list is started by class name right after the home list shows, not
            // through the claims tab.
            driver.launch(Intent().setClassName(app, "it.prima.feature.roadassistance.vehicles.RoadAssistanceVehiclesActivity"))
            driver.tap("Fiat Panda")

            val tracking = driver.current as RoadAssistanceGeoTrackingActivity
            // The request reaches the tracking screen as a string extra that contains its id.
            assertTrue(tracking.intent.getStringExtra("road_assistance_request")!!.contains("ra-today"))
            assertTrue(driver.screenText().toString(), "Segui il carro attrezzi" in driver.screenText())
        } finally {
            thread.uncaughtExceptionHandler = previous
        }
        // Runs after the handler is restored. single() also proves that exactly one refusal was
        // recorded.
        assertEquals("Hidden strings are not decoded in this build", refusals.single().message)
    }

    private fun insurance(): Insurance = runBlocking {
        // SyncedApp runs one sync against the same server and is closed by use afterwards. The
        // database read below is expected to hold what the sync stored.
        SyncedApp(backend.server).use { it.repository.syncInsurancesAndSaves() }
        val database = InsurancesDatabaseModule.provideDatabase(app)
        // first throws if ins-1 was not stored by the sync.
        InsurancesDatabaseModule.provideInsurancesRepository(InsurancesDatabaseModule.provideInsurancesDao(database))
            .getAll().first { it.id == "ins-1" }
    }

    @Test
    fun theFailureScreenCallsTheProviderOrOffersTheAssistanceNumbersAndGoesHome() {
        val insurance = insurance()
        val driver = AppDriver().logIn()
            .launch(RoadAssistanceGeoTrackingFailureActivity.createIntent(app, insurance, "800111222"))
        assertTrue(driver.screenText().toString(), "Non riusciamo a seguire il carro attrezzi" in driver.screenText())
        driver.tap("Chiama il soccorso")
        val dial = driver.unbuilt.last()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:800111222", dial.data.toString())

        driver.tap("Torna alla home")
        driver.settleUntil { driver.current is MainActivity }

        // Without the provider's number, the road-assistance numbers of the insurance are offered.
        driver.launch(RoadAssistanceGeoTrackingFailureActivity.createIntent(app, insurance, null))
        driver.tap("Chiama il soccorso")
        val dialog = (driver.current as RoadAssistanceGeoTrackingFailureActivity).supportFragmentManager.findFragmentByTag("call-dialog")
        assertEquals("RoadAssistanceCallConfirmDialogFragment", dialog?.javaClass?.simpleName)
    }
}
