/*
 * Drives SaveDocumentsUploader directly, without any screen, to check how the background upload
 * reports refused and unreadable documents. Each test sets which slugs the save requests and
 * queues PDFs written to the cache dir. runUpload then lets WorkManager's test driver release the
 * job and waits until it finishes. The final state comes from the first value of the uploader's
 * start flow. The server state and the notification manager's shadow show what was stored and what
 * the user is offered.
 */
package it.prima.feature.uploaddocuments.upload

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import it.prima.feature.uploaddocuments.DocumentToUpload
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The documents picked for a save are uploaded in the background by SaveDocumentsUploadWorker
 * (through the app's worker factory) with the upload mutation; the stand-in server keeps them with the save.
 */
@RunWith(RobolectricTestRunner::class)
class SaveDocumentsUploadTest {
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
        // Replaces the save's actions, so the server accepts only these slugs; the first test
        // shows a slug left out being refused.
        save()["actions"] = listOf(
            mapOf(
                "__typename" to "UploadDocumentsSave",
                "requiredDocuments" to slugs.map { mutableMapOf("label" to it, "person" to "DRIVER", "slug" to it, "status" to "REQUESTED") },
            ),
        )
    }

    /**
     * Each file holds a PDF header followed by its own name, so every file's content is different.
     */
    private fun pdf(name: String): File = File(app.cacheDir, name).apply { writeBytes("%PDF-1.4 $name".toByteArray()) }

    private fun work(): WorkInfo =
        WorkManager.getInstance(app).getWorkInfosForUniqueWork("it.prima.save_documents_upload.save-1").get().last()

    /** Lets the queued upload run (its network constraint met) until it ends. */
    private fun runUpload(driver: AppDriver): WorkInfo {
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work().id)
        // isFinished holds for SUCCEEDED, FAILED and CANCELLED, so the wait ends whatever the
        // outcome.
        driver.settleUntil { work().state.isFinished }
        return work()
    }

    @Test
    fun aRefusedDocumentFailsTheUploadAndTheNotificationsRetryResendsOnlyIt() {
        val driver = AppDriver().logIn()
        requesting("driving-license")
        val license = DocumentToUpload.Pdf("driving-license", Uri.fromFile(pdf("patente.pdf")))
        val idCard = DocumentToUpload.Pdf("id-card", Uri.fromFile(pdf("carta.pdf")))
        val uploader = SaveDocumentsUploader(app)

        // The id-card is not requested yet, so the server refuses it while it keeps the licence.
        uploader.upload("save-1", listOf(license, idCard))

        assertEquals(WorkInfo.State.FAILED, runUpload(driver).state)
        // The cast throws if the flow's first state is anything other than Failed.
        val failed = runBlocking { uploader.start("save-1").first() } as SaveDocumentsUploader.State.Failed
        // The error lists only the refused document; the stored licence is not part of it.
        assertEquals(UploadDocuments.Error.Upload(listOf(idCard)), failed.error)
        assertEquals(listOf("driving-license"), uploaded().map { it["slug"] })

        // The backend now asks for the identity card too: the notification's retry sends it alone.
        requesting("driving-license", "id-card")
        // The failure posts exactly one notification, and its only action is the retry.
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        notification.actions.single().actionIntent.send()
        // Sending the action's PendingIntent queues the job again under the same unique name.
        driver.settleUntil { work().state == WorkInfo.State.ENQUEUED }

        assertEquals(WorkInfo.State.SUCCEEDED, runUpload(driver).state)
        // The licence is not stored twice: the retry sent only the id-card.
        assertEquals(listOf("driving-license", "id-card"), uploaded().map { it["slug"] })
    }

    @Test
    fun anUnreadableFileUploadsNothingAndOffersNoRetry() {
        val driver = AppDriver().logIn()
        requesting("driving-license", "id-card")
        val uploader = SaveDocumentsUploader(app)

        uploader.upload(
            "save-1",
            listOf(
                DocumentToUpload.Pdf("driving-license", Uri.fromFile(pdf("patente.pdf"))),
                DocumentToUpload.Pdf("id-card", Uri.fromFile(File(app.cacheDir, "missing.pdf"))),
            ),
        )

        assertEquals(WorkInfo.State.FAILED, runUpload(driver).state)
        val failed = runBlocking { uploader.start("save-1").first() } as SaveDocumentsUploader.State.Failed
        // The unreadable file is reported as FILE_CORRUPTED before anything is sent; even the
        // readable licence is not stored.
        assertEquals(UploadDocuments.Error.PreProcessing(setOf(UploadDocuments.Error.PreProcessing.Reason.FILE_CORRUPTED)), failed.error)
        assertTrue(uploaded().isEmpty())
        val notification: Notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        // Such a failure posts a notification with no actions, so no retry is offered.
        assertNull(notification.actions)
    }
}
