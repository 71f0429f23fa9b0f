package it.prima.feature.claims.form

import android.content.Intent
import android.widget.EditText
import it.prima.MainActivity
import it.prima.R
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import it.prima.ui.widget.DatePickerField
import it.prima.ui.widget.TextField
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * An accident with other vehicles, from the contacts tab: after the count the form asks for the
 * other vehicles' plates (optional, but a plate that is written must be valid), with more than two
 * vehicles how many others there are; then it goes on to the description.
 */
@RunWith(RobolectricTestRunner::class)
class ClaimsFormOtherVehiclesTest {
    @get:Rule
    val backend = StandInServer()

    private val today = LocalDate.now()

    @Suppress("UNCHECKED_CAST")
    private fun openOtherVehicles(count: String): AppDriver {
        val driver = backend.openScooterClaimType()
        driver.tap("Incidente stradale")
        driver.tap("Avanti")
        driver.tap(count)
        driver.tap("Avanti")
        driver.settle()
        return driver
    }

    private fun AppDriver.plateFields(): List<EditText> {
        val container = current!!.requireViewById<android.view.ViewGroup>(R.id.plateNumbersContainer)
        return (0 until container.childCount).map { (container.getChildAt(it) as TextField).binding.input }
    }

    @Test
    fun aWrongPlateStopsTheStepAndAValidOneGoesOnToTheDescription() {
        val driver = openOtherVehicles("Due veicoli")
        assertTrue(driver.screenText().toString(), driver.screenText().containsAll(listOf("Targa del veicolo B", "Facoltativa")))
        assertEquals(1, driver.plateFields().size)

        driver.type("AB123CD", "X1")
        assertTrue(driver.screenText().toString(), "Targa non valida" in driver.screenText())
        driver.tap("Avanti")
        assertFalse("Sono coinvolti biciclette o pedoni?" in driver.screenText())

        driver.plateFields().single().setText("GH789JK")
        driver.settle(2)
        assertFalse(driver.screenText().toString(), "Targa non valida" in driver.screenText())
        driver.tap("Avanti")
        assertTrue(driver.screenText().toString(), "Sono coinvolti biciclette o pedoni?" in driver.screenText())

        // Back from the description shows the plate that was written.
        driver.back()
        assertEquals("GH789JK", driver.plateFields().single().text.toString())
    }

    @Test
    fun moreVehiclesAskHowManyOthersAndAPlateForEach() {
        val driver = openOtherVehicles("Tre o più veicoli")
        assertTrue(driver.screenText().toString(), driver.screenText().containsAll(listOf("Quanti altri veicoli sono coinvolti?", "2")))
        assertEquals(2, driver.plateFields().size)

        driver.tap("vehiclesCountDropdown")
        driver.tap("4")
        assertEquals(4, driver.plateFields().size)
        assertTrue(driver.screenText().toString(), driver.scrollTo("Targa del veicolo E"))
        driver.tap("vehiclesCountDropdown")
        driver.tap("3")
        assertEquals(3, driver.plateFields().size)

        // Blank plates are allowed: the step goes on.
        driver.tap("Avanti")
        assertTrue(driver.screenText().toString(), "Sono coinvolti biciclette o pedoni?" in driver.screenText())
    }
}
