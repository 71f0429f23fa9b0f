/*
 * Walks a natural-events claim fresh from the claim type to the contacts, with the description
 * filled through the UI rather than a restored state. The test first adds the guarantee so the
 * form does not end on the coverage error. It then checks that the documents step blocks until the
 * previous contract is uploaded through the PDF picker. It also reads the dossier from the
 * StandInServer to confirm the upload's type.
 */
package it.prima.feature.claims.form

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.FileProvider
import it.prima.MainActivity
import it.prima.R
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import it.prima.ui.widget.ClickableSearchView
import it.prima.ui.widget.DatePickerField
import java.io.File
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A natural event opened fresh from the contacts tab, for a scooter whose insurance covers natural
 * events: after its description, the documents of the dossier that the backend opened; the
 * previous insurance contract is mandatory, since the opening doesn't verify the continuity.
 */
@RunWith(RobolectricTestRunner::class)
class ClaimsFormNaturalEventsDocumentsTest {
    @get:Rule
    val backend = StandInServer()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    @Suppress("UNCHECKED_CAST")
    fun theMandatoryContractIsAttachedAndTheFormGoesOnToTheContacts() {
        val today = LocalDate.now()
        // The lambda appends the natural-events guarantee to the scooter before the form opens;
        // orEmpty covers an insurance without a guarantees list.
        val driver = backend.openScooterClaimType { scooter ->
            scooter["guarantees"] = (scooter["guarantees"] as List<Any?>?).orEmpty() + mapOf(
                "name" to "Eventi naturali", "slug" to "eventi_naturali", "options" to emptyList<Any>(),
                "descriptions" to mapOf("short" to "Grandine, alluvioni e altri eventi naturali", "long" to null, "detail" to null, "bundle" to null),
            )
        }
        driver.tap("Eventi naturali")
        driver.tap("Avanti")
        driver.settle()

        // Answering no hail means no time has to be given.
        driver.tap("No")
        // The click goes to the inner searchViewLayout, which opens the city search.
        driver.current!!.requireViewById<ClickableSearchView>(R.id.placeField).findViewById<View>(R.id.searchViewLayout)!!.performClick()
        driver.settle()
        driver.type("Cerca il comune", "mil")
        driver.settleUntil { "Milano (MI)" in driver.screenText() }
        driver.tap("Milano (MI)")
        driver.type("Descrivi l'evento e i danni", "Alluvione in garage")
        driver.tap("Avanti")
        // Waits for the documents step, whose parts load after the description is accepted.
        driver.settleUntil { "Contratto della polizza precedente" in driver.screenText() }
        assertTrue(
            driver.screenText().toString(),
            driver.screenText().containsAll(listOf("Contratto della polizza precedente", "Obbligatorio", "Contratto della polizza attuale", "Foto del danno")),
        )

        // Without the previous contract the step stays and says so.
        driver.tap("Avanti")
        driver.settle()
        // The previous contract is marked "Obbligatorio", so tapping "Avanti" without it keeps the
        // step open and shows the message.
        assertTrue(driver.screenText().toString(), "Carica questo documento per continuare" in driver.screenText())
        assertFalse("Come possiamo contattarti?" in driver.screenText())

        // Written under filesDir so that FileProvider can hand it out as a content URI.
        val file = File(app.filesDir, "contratto.pdf").apply { writeBytes("%PDF-1.4 contratto".toByteArray()) }
        driver.tap("Contratto della polizza precedente")
        driver.tap("Scegli un PDF")
        // The request is the last entry of unbuilt, and its action must be ACTION_OPEN_DOCUMENT
        // for the PDF option.
        val request = driver.unbuilt.last()
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.action)
        // Answers that request with RESULT_OK and the file's URI, as the system picker would.
        shadowOf(driver.current!!).receiveResult(
            request, Activity.RESULT_OK, Intent().setData(FileProvider.getUriForFile(app, "it.prima.fileprovider", file)),
        )
        driver.settleUntil { "contratto.pdf" in driver.screenText() }
        assertFalse(driver.screenText().toString(), "Carica questo documento per continuare" in driver.screenText())
        val dossier = (backend.server.state.accounts.first()["claimDossiers"] as List<Map<String, Any?>>).single()
        // Exactly one attachment is expected, typed from the part that was tapped.
        assertEquals("PREVIOUS_INSURANCE_CONTRACT", (dossier["attachments"] as List<Map<String, Any?>>).single()["type"])

        // With the mandatory document present, "Avanti" now reaches the contacts step.
        driver.tap("Avanti")
        driver.settleUntil { "Come possiamo contattarti?" in driver.screenText() }
        assertTrue(driver.screenText().toString(), "Come possiamo contattarti?" in driver.screenText())
    }
}
