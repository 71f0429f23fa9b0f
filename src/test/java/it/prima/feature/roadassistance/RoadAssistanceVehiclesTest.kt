package it.prima.feature.roadassistance

import android.content.Intent
import it.prima.MainActivity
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
import java.time.ZonedDateTime

/** Road assistance from the claims tab: the vehicle to help, then the request for it. */
@RunWith(RobolectricTestRunner::class)
class RoadAssistanceVehiclesTest {
    @get:Rule
    val backend = StandInServer()

    private fun openVehicles(): AppDriver {
        val driver = AppDriver().logIn().launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        driver.settleUntil { "Fiat Panda AB123CD" in driver.screenText() }
        driver.tap("Sinistri")
        driver.settleUntil { "Richiedi il soccorso stradale" in driver.screenText() }
        driver.tap("Richiedi il soccorso stradale")
        driver.settleUntil { "Fiat Panda" in driver.screenText() }
        return driver
    }

    @Test
    fun theClaimsTabOffersTheInsuredVehiclesInForceAndOneOpensItsRequest() {
        val driver = openVehicles()

        assertEquals("RoadAssistanceVehiclesActivity", driver.current?.javaClass?.simpleName)
        // The suspended scooter and the expired van get no road assistance.
        val text = driver.screenText()
        assertFalse(text.toString(), text.any { "Honda" in it || "Ford" in it })

        // ra-1 of the stand-in's data is months old: the car has no request to follow, so a new one opens.
        driver.tap("Fiat Panda")
        driver.settleUntil { driver.current is RoadAssistanceRequestActivity }
        assertTrue(driver.current!!.intent.hasExtra("insurance"))
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun aVehicleWithTodaysRequestOpensItsTrackingInsteadOfANewRequest() {
        val createdAt = ZonedDateTime.now().minusHours(1)
        val requests = backend.server.state.accounts.first()["roadAssistanceRequests"] as MutableList<Any?>
        requests += mutableMapOf(
            "id" to "ra-today", "insuranceId" to "ins-1", "createdAt" to createdAt.toString(),
            "serviceProvider" to mapOf("phoneNumber" to "800111222"),
            "status" to mapOf("__typename" to "RoadsideAssistanceRequestStatusRequested", "name" to "REQUESTED"),
            "targetLocation" to mapOf("accuracy" to 5.0, "latitude" to 41.9, "longitude" to 12.5),
        )
        // The claims tab's tow-truck count reaches the hidden-string runtime (README): the list opens directly,
        // after the home tab's first sync has stored the insurances.
        val app = RuntimeEnvironment.getApplication()
        val driver = AppDriver().logIn().launch(Intent(app, MainActivity::class.java))
        driver.settleUntil { "Fiat Panda AB123CD" in driver.screenText() }
        driver.launch(Intent().setClassName(app, "it.prima.feature.roadassistance.vehicles.RoadAssistanceVehiclesActivity"))

        driver.tap("Fiat Panda")
        val tracking = driver.unbuilt.last()
        assertEquals("it.prima.feature.roadassistance.geotracking.RoadAssistanceGeoTrackingActivity", tracking.component?.className)
        assertTrue(tracking.getStringExtra("road_assistance_request")!!.contains("ra-today"))
    }
}
