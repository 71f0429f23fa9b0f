/*
 * Tests the documents' choice screen reached from a save, giving it files as if other apps'
 * pickers returned them. openChoice first writes an upload action asking for one licence into
 * save-1, so the save screen shows the documents card. shared() writes a file into the app's files
 * dir and wraps it in a FileProvider content URI. pick() opens the add-file menu, checks the
 * intent the screen started, and answers it through Robolectric's activity shadow. The upload test
 * then releases the queued WorkManager job and compares what the server stored with the file's
 * bytes.
 */
package it.prima.feature.uploaddocuments.picker

import android.app.Activity
import android.content.Intent
import androidx.core.content.FileProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import it.prima.MainActivity
import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.motor.detail.SaveActivity
import it.prima.feature.quotation.motor.loading.SaveLoadingActivity
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import java.io.File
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
 * The save's documents card opens the documents' choice, where each requested document gets
 * its files through Android's own pickers before they go on to the upload.
 */
@RunWith(RobolectricTestRunner::class)
class PickSaveDocumentsActivityTest {
    /**
     * A new StandInServer is built for each test method, since JUnit makes a new test instance
     * each time.
     */
    @get:Rule
    val standIn = StandInServer()

    private val app = RuntimeEnvironment.getApplication()

    @Suppress("UNCHECKED_CAST")
    private fun save() = (standIn.server.state.accounts[0]["saves"] as List<MutableMap<String, Any?>>).first { it["id"] == "save-1" }

    @Suppress("UNCHECKED_CAST")
    private fun uploaded() = (save()["uploadedDocuments"] as List<Map<String, Any?>>?).orEmpty()

    /** The save asks for a driving licence and opens on the save screen; its card opens the documents' choice. */
    private fun openChoice(): AppDriver {
        // This must happen before the launch, so that the save loads with this single required
        // document.
        save()["actions"] = listOf(
            mapOf(
                "__typename" to "UploadDocumentsSave",
                "requiredDocuments" to listOf(mapOf("label" to "Patente", "person" to "DRIVER", "slug" to "driving-license", "status" to "REQUESTED")),
            ),
        )
        val driver = AppDriver().logIn().launch(SaveLoadingActivity.createIntent(app, "save-1", QuotationRouter.Origin.EMAIL))
        driver.settleUntil { driver.current is SaveActivity }
        driver.tap("Ci servono alcuni documenti per completare l'acquisto. Caricali")
        driver.settleUntil { driver.current is PickSaveDocumentsActivity }
        return driver
    }

    /** A file of the app's own, as another app's picker hands it back: a content URI with its name and size. */
    private fun shared(name: String, bytes: ByteArray): Pair<File, Intent> {
        val file = File(app.filesDir, name).apply { writeBytes(bytes) }
        // getUriForFile throws IllegalArgumentException unless this authority matches the app's
        // declared FileProvider and its paths cover filesDir.
        return file to Intent().setData(FileProvider.getUriForFile(app, "it.prima.fileprovider", file))
    }

    /** Taps a picker option and answers the system picker's intent with [result]. */
    private fun pick(driver: AppDriver, option: String, result: Intent, action: String) {
        driver.tap("Aggiungi file")
        driver.tap(option)
        // The last entry of driver.unbuilt is taken as the picker request: ACTION_OPEN_DOCUMENT
        // for a PDF, ACTION_GET_CONTENT for the gallery.
        val request = driver.unbuilt.last()
        assertEquals(action, request.action)
        // Delivers RESULT_OK with the content-URI intent to the screen in front, as if the picker
        // had returned.
        shadowOf(driver.current!!).receiveResult(request, Activity.RESULT_OK, result)
        driver.settle(1)
    }

    @Test
    fun theDocumentsThatTheSaveRequestsOpenFromItsRowOnTheHomeTab() {
        // No actions are written here, so the seeded save already carries the documents card on
        // its home row.
        val driver = AppDriver().logIn().launch(Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME))
        driver.settleUntil { "Preventivo PRV-0004" in driver.screenText() }
        driver.tap("Preventivo PRV-0004")
        driver.tap("Ci servono alcuni documenti per completare l'acquisto. Caricali")
        driver.settleUntil { driver.current is PickSaveDocumentsActivity }

        assertTrue(driver.current.toString(), driver.current is PickSaveDocumentsActivity)
        // The seeded request lists two people, each with one document.
        listOf("Contraente", "Carta d'identità", "Conducente", "Patente").forEach { assertTrue(driver.screenText().toString(), it in driver.screenText()) }
    }

    @Test
    fun aPickedPdfGoesOnToTheUploadAndTheStandInHoldsIt() {
        val driver = openChoice()
        assertTrue(driver.screenText().toString(), "Patente" in driver.screenText())
        val (file, result) = shared("patente.pdf", "%PDF-1.4 patente".toByteArray())

        pick(driver, "Scegli un PDF", result, Intent.ACTION_OPEN_DOCUMENT)
        assertTrue(driver.screenText().toString(), "patente.pdf" in driver.screenText())
        driver.tap("Invia i documenti")
        driver.tap("Conferma")
        // "Documento 1 di 1" is the upload screen's progress for the one picked file.
        driver.settleUntil { driver.screenText().any { "Documento 1 di 1" in it } }

        // The lambda queries again on each call, and last() takes the newest job queued under the
        // save's unique name.
        val work = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("it.prima.save_documents_upload.save-1").get().last() }
        // Until the test driver marks its constraints as met, the job stays enqueued and never
        // runs.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work().id)
        driver.settleUntil { work().state == WorkInfo.State.SUCCEEDED }
        assertEquals("driving-license", uploaded().single()["slug"])
        assertArrayEquals(file.readBytes(), uploaded().single()["content"] as ByteArray)
    }

    @Test
    fun aPdfOverTwoMegabytesIsRefusedAndImagesLeaveNoRoomForAPdf() {
        val driver = openChoice()
        // Reads the send button's enabled state at each call; a missing view counts as disabled.
        val send = { driver.current!!.findViewById<android.view.View>(it.prima.R.id.sendButton)?.isEnabled == true }
        assertFalse(send())

        // 2,000,001 bytes is refused with the size message, and the file is never listed.
        pick(driver, "Scegli un PDF", shared("grande.pdf", ByteArray(2_000_001)).second, Intent.ACTION_OPEN_DOCUMENT)
        assertTrue(driver.screenText().toString(), "Il file supera i 2 MB: scegline uno più leggero." in driver.screenText())
        assertFalse("grande.pdf" in driver.screenText())
        driver.tap("OK")

        // A three-byte image is accepted and is enough to enable sending.
        pick(driver, "Scegli dalla galleria", shared("fronte.jpg", byteArrayOf(1, 2, 3)).second, Intent.ACTION_GET_CONTENT)
        assertTrue(driver.screenText().toString(), "fronte.jpg" in driver.screenText())
        assertTrue(send())
        // A document that holds images is offered no PDF, but more images.
        driver.tap("Aggiungi file")
        assertFalse(driver.screenText().toString(), "Scegli un PDF" in driver.screenText())
        driver.tap("Scegli dalla galleria")
        // pick() is not used here because the menu was already opened above to check that the PDF
        // option is gone.
        shadowOf(driver.current!!).receiveResult(driver.unbuilt.last(), Activity.RESULT_OK, shared("retro.jpg", byteArrayOf(4)).second)
        driver.settle(1)
        assertTrue(driver.screenText().toString(), "fronte.jpg" in driver.screenText() && "retro.jpg" in driver.screenText())

        // Removing its last file leaves the document to be filled again.
        for (name in listOf("fronte.jpg", "retro.jpg")) {
            // The first tap opens a dialog naming the file, and the second confirms it; the files
            // go in the order they were added.
            driver.tap("Rimuovi")
            assertTrue(driver.screenText().toString(), "Vuoi rimuovere $name?" in driver.screenText())
            driver.tap("Rimuovi")
            assertFalse(driver.screenText().toString(), name in driver.screenText())
        }
        // With no file left, the document is empty again and sending is disabled.
        assertFalse(send())
    }
}
