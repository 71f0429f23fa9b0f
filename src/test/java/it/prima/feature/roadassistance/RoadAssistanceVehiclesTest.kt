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
}
