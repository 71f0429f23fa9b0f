package it.prima.feature.claims.form

import it.prima.start.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The claims form from the contacts tab: after "Auto" the vehicle step lists the vehicles that a claim
 * can be reported for; the chosen one fills the basic info's plate, another vehicle leaves it empty.
 */
@RunWith(RobolectricTestRunner::class)
class ClaimsFormVehicleStepTest {
    @get:Rule
    val backend = StandInServer()

    @Test
    fun theChosenVehicleFillsTheBasicInfo() {
        val driver = openMotorClaimVehicleStep()
        assertTrue(driver.screenText().toString(), driver.screenText().containsAll(listOf("AB123CD", "EF456GH", "Honda SH")))

        // No vehicle chosen: the step shows its error and the form stays.
        assertFalse("Scegli un veicolo per continuare" in driver.screenText())
        driver.tap("Avanti")
        assertTrue(driver.screenText().toString(), "Scegli un veicolo per continuare" in driver.screenText())

        driver.tap("EF456GH")
        assertFalse("Scegli un veicolo per continuare" in driver.screenText())
        driver.tap("Avanti")
        driver.settle()
        assertEquals("CymeLioActivity", driver.current?.javaClass?.simpleName)
        assertTrue(driver.screenText().toString(), "EF456GH" in driver.screenText())
        assertFalse("AB123CD" in driver.screenText())

        // Back returns to the vehicle step with its choice, then to the product.
        driver.back()
        driver.settle()
        assertTrue(driver.screenText().toString(), "AB123CD" in driver.screenText())
        driver.back()
        driver.settle()
        assertTrue(driver.screenText().toString(), "Casa" in driver.screenText())
    }

    @Test
    fun anotherVehicleLeavesThePlateToFill() {
        val driver = openMotorClaimVehicleStep()
        driver.tap("Un altro veicolo")
        driver.settle()
        assertEquals("CymeLioActivity", driver.current?.javaClass?.simpleName)
        assertFalse(driver.screenText().toString(), "EF456GH" in driver.screenText() || "AB123CD" in driver.screenText())
        assertTrue(driver.screenText().toString(), "Un altro veicolo" !in driver.screenText())
    }
}
