package it.prima.feature.claims.form

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import it.prima.MainActivity
import it.prima.R
import it.prima.feature.claims.form.model.CymeLioState
import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.model.CymeLioStepDataWrapper.Companion.ofCommitted
import it.prima.feature.claims.form.model.CymeLioStepType
import it.prima.secret.SecretString
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import it.prima.ui.widget.ClickableSearchView
import it.prima.ui.widget.DatePickerField
import it.prima.ui.widget.TextField
import java.time.LocalDate
import kotlinx.serialization.cbor.Cbor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A natural event, from the contacts tab: after the basic info and the claim type, the description
 * asks whether hail caused the damage (then at what time), where it happened (a city found through
 * the city search, or a foreign country) and what happened.
 */
@RunWith(RobolectricTestRunner::class)
class ClaimsFormNaturalEventsDescriptionTest {
    @get:Rule
    val backend = StandInServer()

    private val today = LocalDate.now()

    @Suppress("UNCHECKED_CAST")
    private fun openDescription(): AppDriver {
        val driver = backend.openScooterClaimType { scooter ->
            // Without the natural events' guarantee the form would end on "coverage not available".
            scooter["guarantees"] = (scooter["guarantees"] as List<Any?>?).orEmpty() + mapOf(
                "name" to "Eventi naturali", "slug" to "eventi_naturali", "options" to emptyList<Any>(),
                "descriptions" to mapOf("short" to "Eventi naturali", "long" to null, "detail" to null, "bundle" to null),
            )
        }
        driver.tap("Eventi naturali")
        driver.tap("Avanti")
        driver.settle()
        return driver
    }

    private fun AppDriver.text(id: Int): String = current!!.requireViewById<TextField>(id).binding.input.text.toString()

    /** Taps the field's search row (a foreign country's field shares its ids with the city's). */
    private fun AppDriver.openSearch(field: Int) {
        current!!.requireViewById<ClickableSearchView>(field).findViewById<View>(R.id.searchViewLayout)!!.performClick()
        settle()
    }

    /**
     * The form as it comes back from its saved state at the description of a natural event, with the
     * dossier that the backend opened for the scooter; the documents step after it (ClaimsFormNaturalEventsDocumentsTest's) is
     * given as already done.
     */
    @Suppress("UNCHECKED_CAST")
    private fun openSavedDescription(): AppDriver {
        val account = backend.server.state.accounts.first()
        val scooter = (account["insurances"] as List<Map<String, Any?>>).first { it["plateNumber"] == "EF456GH" }
        account["claimDossiers"] = mutableListOf<Any?>(
            mapOf("dossierId" to "dossier-1", "insuranceId" to scooter["insuranceId"], "plateNumber" to "EF456GH", "status" to null),
        )
        val basicInfo = CymeLioStepData.BasicInfo(
            null, SecretString("EF456GH"), LocalDate.of(1985, 3, 12), today.minusDays(2), true, false,
            common.Outcome.Success(ClaimDossier("dossier-1", ClaimDossier.CompensationType.CARD)),
        )
        val state = CymeLioState(
            CymeLioStepType.CLAIM_TYPE, CymeLioStepType.NATURAL_EVENTS_CLAIM_DESCRIPTION,
            ofCommitted(CymeLioStepData.ProductType(CymeLioStepData.ProductType.Type.MOTOR)), null,
            ofCommitted(basicInfo),
            ofCommitted(CymeLioStepData.ClaimType(CymeLioStepData.ClaimType.Type.NATURAL_EVENTS)),
            null, null, null, null, null,
            ofCommitted(CymeLioStepData.NaturalEventsDocumentsUpload("dossier-1", emptyList())),
            null,
        )
        val intent = CymeLioActivity.createIntent(RuntimeEnvironment.getApplication(), null)
            .putExtra("form_state", Cbor.encodeToByteArray(CymeLioState.serializer(), state))
        return AppDriver().logIn().launch(intent)
    }

    @Test
    fun aHailstormInACityFoundBySearchIsDescribedAndSent() {
        val driver = openSavedDescription()
        assertTrue(driver.screenText().toString(), "Il danno è stato causato dalla grandine?" in driver.screenText())
        driver.tap("Sì")

        // The time: the hour field opens the picker, whose time is confirmed.
        val hour = driver.current!!.requireViewById<TextField>(R.id.hourField).binding.input
        hour.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        driver.settle()
        driver.tap("Conferma")
        val time = "${driver.text(R.id.hourField)}:${driver.text(R.id.minuteField)}"
        assertTrue(time, time.matches(Regex("\\d\\d:(00|15|30|45)")))

        // The place: the city search looks the typed name up on the backend.
        driver.openSearch(R.id.placeField)
        assertEquals("CitySearchActivity", driver.current?.javaClass?.simpleName)
        driver.type("Cerca il comune", "mil")
        driver.settleUntil { "Milano (MI)" in driver.screenText() }
        assertTrue(driver.screenText().toString(), "Milazzo (ME)" in driver.screenText())
        driver.tap("Milano (MI)")
        assertTrue(driver.screenText().toString(), "Milano (MI)" in driver.screenText())

        driver.type("Descrivi l'evento e i danni", "Grandine sul tetto e sul cofano")
        driver.tap("Avanti")
        // The documents, given as done, go on to the contacts, which send what the description committed.
        driver.tap("Avanti")
        driver.type("nome@esempio.it", "mario.rossi@example.it")
        driver.type("3331234567", "3331234567")
        driver.tap("Avanti")
        driver.settleUntil { driver.current?.javaClass?.simpleName == "NaturalEventsDossierSubmittedThankYouActivity" }

        @Suppress("UNCHECKED_CAST")
        val dossier = (backend.server.state.accounts.first()["claimDossiers"] as List<Map<String, Any?>>).single()
        assertEquals("SUBMITTED", dossier["status"])
        assertEquals(true, dossier["hail"])
        assertEquals(time, dossier["claimTime"])
        assertEquals("015146", dossier["istatCode"])
        assertEquals("Grandine sul tetto e sul cofano", dossier["otherDetails"])
    }

    @Test
    fun hailNeedsItsTimeAndAPlaceAbroadItsCountry() {
        val driver = openDescription()
        driver.tap("Avanti")
        assertTrue(
            driver.screenText().toString(),
            driver.screenText().containsAll(
                listOf("Rispondi per continuare", "Indica il luogo per continuare", "Descrivi l'evento per continuare"),
            ),
        )
        assertFalse("Indica l'ora per continuare" in driver.screenText())

        // Hail asks for its time; without hail there is no time to give.
        driver.tap("Sì")
        driver.tap("Avanti")
        assertTrue(driver.screenText().toString(), "Indica l'ora per continuare" in driver.screenText())
        assertFalse("Rispondi per continuare" in driver.screenText())
        driver.tap("No")
        assertFalse(driver.screenText().toString(), "Indica l'ora per continuare" in driver.screenText())

        // No city matches: the search offers a foreign country, which asks for the country.
        driver.openSearch(R.id.placeField)
        driver.type("Cerca il comune", "Parigi")
        driver.settleUntil { "Stato estero" in driver.screenText() }
        driver.tap("Stato estero")
        driver.type("Descrivi l'evento e i danni", "Alluvione in garage")
        driver.tap("Avanti")
        val country = driver.current!!.requireViewById<ClickableSearchView>(R.id.foreignCountryField)
        assertEquals("Indica il luogo per continuare", country.findViewById<android.widget.TextView>(R.id.errorTextView)!!.text.toString())

        // The countries in force on the claim's day (a state that split is gone).
        driver.openSearch(R.id.foreignCountryField)
        driver.settleUntil { "Francia" in driver.screenText() }
        assertFalse(driver.screenText().toString(), "Serbia e Montenegro" in driver.screenText())
        driver.tap("Francia")
        assertEquals("Francia", driver.current!!.requireViewById<ClickableSearchView>(R.id.foreignCountryField).text)
        assertFalse(driver.screenText().toString(), "Indica il luogo per continuare" in driver.screenText())
    }
}
