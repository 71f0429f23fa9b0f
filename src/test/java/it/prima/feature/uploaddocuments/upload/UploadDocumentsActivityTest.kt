/*
 * Checks the upload screen itself: launched with a save id and its documents, it queues the
 * background job and shows its outcome. runUpload releases the job through WorkManager's test
 * driver, waits for it to finish, and settles once more so the screen can show the result. Each
 * test then compares the screen's text with what the server state holds for save-1. The second
 * test also covers a partial refusal and the screen's own retry.
 */
package it.prima.feature.uploaddocuments.upload

import android.app.NotificationManager
import android.net.Uri
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import it.prima.feature.uploaddocuments.DocumentToUpload
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The upload screen that the documents' choice opens sends the picked documents of a save in the
 * background and shows its progress, then that the documents arrived, or which were refused and a retry.
 */
@RunWith(RobolectricTestRunner::class)
class UploadDocumentsActivityTest {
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

    private fun requesting(vararg slugs: String) {
        // Only these slugs are requested; the server refuses any other one.
        save()["actions"] = listOf(
            mapOf(
                "__typename" to "UploadDocumentsSave",
                "requiredDocuments" to slugs.map { mutableMapOf("label" to it, "person" to "DRIVER", "slug" to it, "status" to "REQUESTED") },
            ),
        )
    }

    private fun pdf(name: String): File = File(app.cacheDir, name).apply { writeBytes("%PDF-1.4 $name".toByteArray()) }

    private fun work(): WorkInfo =
        WorkManager.getInstance(app).getWorkInfosForUniqueWork("it.prima.save_documents_upload.save-1").get().last()

    private fun runUpload(driver: AppDriver) {
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work().id)
        driver.settleUntil { work().state.isFinished }
        // The extra settle lets the screen show the finished state after the job ends.
        driver.settle(1)
    }

    @Test
    fun thePickedDocumentsAreUploadedAndTheScreenSaysTheyArrived() {
        requesting("driving-license")
        val file = pdf("patente.pdf")
        val driver = AppDriver().logIn()
            .launch(UploadDocumentsActivity.createIntent(app, "save-1", listOf(DocumentToUpload.Pdf("driving-license", Uri.fromFile(file)))))
        // The progress is shown before the job has run at all.
        assertTrue(driver.screenText().toString(), "Documento 1 di 1" in driver.screenText())

        runUpload(driver)

        assertTrue(driver.screenText().toString(), "Abbiamo ricevuto i tuoi documenti" in driver.screenText())
        assertArrayEquals(file.readBytes(), uploaded().single()["content"] as ByteArray)
        // The screen in front tells the result: the upload posts no notification.
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
        // On success the activity sets the fixed result code that the test expects.
        assertEquals(998, shadowOf(driver.current!!).resultCode)
    }

    @Test
    fun aRefusedDocumentShowsTheErrorAndTheRetrySendsIt() {
        requesting("driving-license")
        // The id-card is not requested at first, so the first run refuses it.
        val idCard = DocumentToUpload.Pdf("id-card", Uri.fromFile(pdf("carta.pdf")))
        val driver = AppDriver().logIn().launch(
            UploadDocumentsActivity.createIntent(
                app,
                "save-1",
                listOf(DocumentToUpload.Pdf("driving-license", Uri.fromFile(pdf("patente.pdf"))), idCard),
            ),
        )

        runUpload(driver)

        assertTrue(driver.screenText().toString(), "Non siamo riusciti a inviare alcuni documenti" in driver.screenText())
        // The refusal is partial: the licence is already stored.
        assertEquals(listOf("driving-license"), uploaded().map { it["slug"] })

        requesting("driving-license", "id-card")
        // The retry queues the job again; runUpload then follows that newer job through last().
        driver.tap("Riprova")
        runUpload(driver)

        assertTrue(driver.screenText().toString(), "Abbiamo ricevuto i tuoi documenti" in driver.screenText())
        // The licence is not stored twice: the retry sent only the id-card.
        assertEquals(listOf("driving-license", "id-card"), uploaded().map { it["slug"] })
    }
}
