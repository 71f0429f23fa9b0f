package it.prima.feature.claims.form

import android.content.Intent
import it.prima.MainActivity
import it.prima.R
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import it.prima.ui.widget.DatePickerField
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
 * An accident with one vehicle, from the contacts tab: the chosen vehicle's plate and its contractor's
 * birth date fill the basic info, so that only the claim's date and the privacy are left before the
 * backend opens the dossier; then the claim's description asks whether bicycles or pedestrians were
 * involved and for the dynamics, which the form keeps.
 */
@RunWith(RobolectricTestRunner::class)
class ClaimsFormDescriptionStepTest {
    @get:Rule
    val backend = StandInServer()

    private val today = LocalDate.now()

    @Suppress("UNCHECKED_CAST")
    private fun openDescription(): AppDriver {
        val driver = backend.openScooterClaimType()
        @Suppress("UNCHECKED_CAST")
        val dossier = (backend.server.state.accounts.first()["claimDossiers"] as List<Map<String, Any?>>).single()
        assertEquals("EF456GH", dossier["plateNumber"])
        driver.tap("Incidente stradale")
        driver.tap("Avanti")
        driver.tap("Un veicolo")
        driver.tap("Avanti")
        driver.settle()
        return driver
    }

    @Test
    fun theDescriptionNeedsTheAnswerAndTheDynamicsAndTheFormKeepsThem() {
        val driver = openDescription()
        assertTrue(driver.screenText().toString(), "Sono coinvolti biciclette o pedoni?" in driver.screenText())
        assertFalse("Rispondi per continuare" in driver.screenText())

        driver.tap("Avanti")
        assertTrue(driver.screenText().toString(), driver.screenText().containsAll(listOf("Rispondi per continuare", "Descrivi la dinamica per continuare")))

        driver.tap("No")
        driver.type("Descrivi la dinamica del sinistro", "Tamponato al semaforo")
        assertFalse(driver.screenText().toString(), "Rispondi per continuare" in driver.screenText() || "Descrivi la dinamica per continuare" in driver.screenText())
        driver.tap("Avanti")
        assertTrue(driver.screenText().toString(), "Carica i documenti del sinistro" in driver.screenText())

        // Back twice from the documents step reaches the vehicles count, and the description comes
        // back with what was written.
        driver.back()
        driver.back()
        assertTrue(driver.screenText().toString(), "Quanti veicoli sono coinvolti?" in driver.screenText())
        driver.tap("Avanti")
        assertTrue(driver.screenText().toString(), "Tamponato al semaforo" in driver.screenText())
        assertEquals("CymeLioActivity", driver.current?.javaClass?.simpleName)
    }

    @Test
    fun theDynamicsAndOtherDetailsHelpOpenTheirSheets() {
        val driver = openDescription()
        driver.tap("dynamicsInfo")
        assertEquals(listOf("Come è successo?", "Racconta come si sono mossi i veicoli, la strada e la direzione di marcia."), driver.screenText().takeLast(2))
        driver.back()
        driver.tap("otherDetailsInfo")
        assertEquals(
            listOf("Altri dettagli", "Aggiungi ciò che può servire: testimoni, danni visibili, intervento delle autorità."),
            driver.screenText().takeLast(2),
        )
    }
}
