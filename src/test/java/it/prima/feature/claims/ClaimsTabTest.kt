package it.prima.feature.claims

import android.content.Intent
import it.prima.MainActivity
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The main screen's claims tab, with a stored session, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ClaimsTabTest {
    @get:Rule
    val backend = StandInServer()

    @Test
    fun theUsersInsurancesOfferRoadAssistanceAndItsScreenOpens() {
        // The home tab's first sync fills the stores; then the user opens the tab.
        val driver = AppDriver().logIn().launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        driver.settleUntil { "Fiat Panda AB123CD" in driver.screenText() }
        driver.tap("Sinistri")
        // The stand-in answers on its own threads.
        driver.settleUntil { "Richiedi il soccorso stradale" in driver.screenText() }

        val text = driver.screenText()
        assertTrue(text.toString(), text.containsAll(listOf("Chiama i soccorsi", "Richiedi il soccorso stradale", "Numeri per le riparazioni in casa")))
        driver.tap("Richiedi il soccorso stradale")
        assertEquals("RoadAssistanceVehiclesActivity", driver.current?.javaClass?.simpleName)
    }

    @Test
    fun theHomeRepairsNumbersOpenTheDialer() {
        val app = RuntimeEnvironment.getApplication()
        val driver = AppDriver().logIn().launch(Intent(app, MainActivity::class.java))
        driver.settleUntil { "Fiat Panda AB123CD" in driver.screenText() }
        driver.tap("Sinistri")
        driver.settleUntil { "Numeri per le riparazioni in casa" in driver.screenText() }
        driver.tap("Numeri per le riparazioni in casa")
        // The number and its description make one tappable row.
        driver.settleUntil { "800 000 001 Da telefono fisso" in driver.screenText() }
        driver.tap("800 000 001 Da telefono fisso")
        val dial = driver.unbuilt.last()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:800 000 001", dial.data.toString())
    }
}
