/*
 * Drives the documents step of a road accident and verifies uploads and deletions in the
 * StandInServer's dossier. openDocuments seeds one dossier and restores the form at
 * DOCUMENTS_UPLOAD with the steps up to the description committed. attach opens a part and a
 * picker option, takes the request the activity started from unbuilt, checks its action and
 * answers it with a FileProvider content URI. Reading attachments afterwards shows what the server
 * holds, so the state on screen and on the server are both checked.
 */
package it.prima.feature.claims.form

import android.app.Activity
import android.content.Intent
import androidx.core.content.FileProvider
import it.prima.feature.claims.form.model.CymeLioState
import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.model.CymeLioStepData.InvolvedVehiclesCount.VehiclesNumber
import it.prima.feature.claims.form.model.CymeLioStepDataWrapper.Companion.ofCommitted
import it.prima.feature.claims.form.model.CymeLioStepType
import it.prima.secret.SecretString
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import java.io.File
import java.time.LocalDate
import java.util.Base64
import kotlinx.serialization.cbor.Cbor
import org.junit.Assert.assertArrayEquals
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
 * The claims form's documents step of a road accident: each part of the dossier takes files from
 * Android's own pickers, which are uploaded to the dossier at once and can be deleted from it. Each
 * test opens the form as it comes back from its saved state at the documents step, with a dossier
 * that the backend opened for the insured scooter.
 */
@RunWith(RobolectricTestRunner::class)
class ClaimsFormDocumentsUploadTest {
    @get:Rule
    val backend = StandInServer()

    private val app = RuntimeEnvironment.getApplication()

    /**
     * orEmpty makes a dossier without an "attachments" key read as an empty list. The emptiness
     * checks therefore pass whether the server removed the key or emptied the list.
     */
    @Suppress("UNCHECKED_CAST")
    private val attachments: List<Map<String, Any?>>
        get() = ((backend.server.state.accounts.first()["claimDossiers"] as List<Map<String, Any?>>).single()["attachments"]
            as List<Map<String, Any?>>?).orEmpty()

    @Suppress("UNCHECKED_CAST")
    private fun openDocuments(): AppDriver {
        val account = backend.server.state.accounts.first()
        val scooter = (account["insurances"] as List<Map<String, Any?>>).first { it["plateNumber"] == "EF456GH" }
        account["claimDossiers"] = mutableListOf<Any?>(
            mapOf("dossierId" to "dossier-1", "insuranceId" to scooter["insuranceId"], "plateNumber" to "EF456GH"),
        )
        val basicInfo = CymeLioStepData.BasicInfo(
            null, SecretString("EF456GH"), LocalDate.of(1985, 3, 12), LocalDate.now().minusDays(2), true, false,
            common.Outcome.Success(ClaimDossier("dossier-1", ClaimDossier.CompensationType.CARD)),
        )
        // Unlike the contacts test, the pair is CLAIM_DESCRIPTION then DOCUMENTS_UPLOAD and the
        // DocumentsUpload slot is null, because that is the step under test. ClaimDescription's
        // first flag is false because there are no other vehicles.
        val state = CymeLioState(
            CymeLioStepType.CLAIM_DESCRIPTION, CymeLioStepType.DOCUMENTS_UPLOAD,
            ofCommitted(CymeLioStepData.ProductType(CymeLioStepData.ProductType.Type.MOTOR)), null,
            ofCommitted(basicInfo),
            ofCommitted(CymeLioStepData.ClaimType(CymeLioStepData.ClaimType.Type.RCA)),
            ofCommitted(CymeLioStepData.InvolvedVehiclesCount(VehiclesNumber.ONE)),
            null,
            ofCommitted(CymeLioStepData.ClaimDescription(false, false, "Tamponato al semaforo", null)),
            null, null, null, null,
        )
        val intent = CymeLioActivity.createIntent(app, null)
            .putExtra("form_state", Cbor.encodeToByteArray(CymeLioState.serializer(), state))
        return AppDriver().logIn().launch(intent)
    }

    /** A file of the app's own, as another app's picker hands it back: a content URI with its name and size. */
    private fun shared(name: String, bytes: ByteArray): Intent {
        // The file must sit under a path the "it.prima.fileprovider" authority shares; otherwise
        // FileProvider.getUriForFile throws IllegalArgumentException.
        val file = File(app.filesDir, name).apply { writeBytes(bytes) }
        return Intent().setData(FileProvider.getUriForFile(app, "it.prima.fileprovider", file))
    }

    /** Adds a file to the dossier's [part]: the picker's [option], its system picker answered with [result]. */
    private fun AppDriver.attach(part: String, option: String, action: String, result: Intent) {
        tap(part)
        tap(option)
        // The picker option's intent is taken as the last entry of unbuilt, so it must be the most
        // recent one the activity started.
        val request = unbuilt.last()
        assertEquals(action, request.action)
        // Delivers RESULT_OK with the URI to the current activity as the answer to that same
        // request, as if the system picker had returned.
        shadowOf(current!!).receiveResult(request, Activity.RESULT_OK, result)
        settle(1)
    }

    @Test
    fun aPickedPdfIsUploadedToTheDossierAndTheFormGoesOnToTheContacts() {
        val driver = openDocuments()
        assertTrue(driver.screenText().toString(), "Carica i documenti del sinistro" in driver.screenText())
        // One vehicle: no accident report (CAI) to upload.
        assertFalse(driver.screenText().toString(), "Modulo CAI (constatazione amichevole)" in driver.screenText())
        // Starts with the PDF header so the bytes read as a PDF, while staying tiny.
        val bytes = "%PDF-1.4 denuncia".toByteArray()

        driver.attach("Modulo di denuncia del sinistro", "Scegli un PDF", Intent.ACTION_OPEN_DOCUMENT, shared("denuncia.pdf", bytes))
        driver.settleUntil { "denuncia.pdf" in driver.screenText() }

        assertTrue(driver.screenText().toString(), "denuncia.pdf" in driver.screenText())
        val attachment = attachments.single()
        // The part tapped decides the attachment type: the complaint form maps to
        // CLAIM_COMPLAINT_PART, and the photos part maps to GENERIC in the next test.
        assertEquals("CLAIM_COMPLAINT_PART", attachment["type"])
        assertEquals("application/pdf", attachment["mimeType"])
        // The server keeps the content as Base64; decoding and comparing proves the bytes arrived
        // unchanged.
        assertArrayEquals(bytes, Base64.getDecoder().decode(attachment["contentBase64"] as String))

        driver.tap("Avanti")
        driver.settleUntil { "Come possiamo contattarti?" in driver.screenText() }
        assertTrue(driver.screenText().toString(), "Come possiamo contattarti?" in driver.screenText())
    }

    @Test
    fun aDeletedFileLeavesTheListAndTheDossier() {
        val driver = openDocuments()
        driver.attach("Foto del danno e altri documenti", "Scegli dalla galleria", Intent.ACTION_GET_CONTENT, shared("danno.jpg", byteArrayOf(1, 2, 3)))
        driver.settleUntil { "danno.jpg" in driver.screenText() }
        assertEquals("GENERIC", attachments.single()["type"])

        // Removal goes through a confirmation dialog naming the file, and nothing is deleted until
        // "Conferma" is tapped.
        driver.tap("Rimuovi")
        assertTrue(driver.screenText().toString(), "Vuoi eliminare danno.jpg?" in driver.screenText())
        driver.tap("Conferma")
        driver.settleUntil { "danno.jpg" !in driver.screenText() }

        assertFalse(driver.screenText().toString(), "danno.jpg" in driver.screenText())
        // Deletion must reach the server, not just the on-screen list.
        assertEquals(emptyList<Any>(), attachments)
    }

    @Test
    fun aPdfTooBigToCompressOrAFileOfAnotherFormatIsNotAttached() {
        val driver = openDocuments()
        // A zero-filled file of 2,000,001 bytes with a .pdf name, which the form is expected to
        // refuse as too large.
        driver.attach("Modulo di denuncia del sinistro", "Scegli un PDF", Intent.ACTION_OPEN_DOCUMENT, shared("grande.pdf", ByteArray(2_000_001)))
        driver.settleUntil { "Il file supera la dimensione massima consentita" in driver.screenText() }
        assertTrue(driver.screenText().toString(), "Il file supera la dimensione massima consentita" in driver.screenText())

        // The backend refuses what is neither a PDF nor an image.
        driver.attach("Foto del danno e altri documenti", "Scegli dalla galleria", Intent.ACTION_GET_CONTENT, shared("note.txt", "appunti".toByteArray()))
        driver.settleUntil { "Formato non accettato: carica un'immagine o un PDF" in driver.screenText() }

        assertTrue(driver.screenText().toString(), "Formato non accettato: carica un'immagine o un PDF" in driver.screenText())
        assertFalse(driver.screenText().toString(), "note.txt" in driver.screenText() || "grande.pdf" in driver.screenText())
        assertEquals(emptyList<Any>(), attachments)
    }
}
