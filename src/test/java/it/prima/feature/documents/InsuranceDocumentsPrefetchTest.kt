/*
 * Checks PrefetchInsuranceDocumentsWorker. The first test lets the main screen enqueue the
 * user-data chain, releases only the prefetch work's constraints, and checks which files land
 * locally. The second test stops the server and runs the worker directly with the factory the app
 * configured. Files are looked up through FileResolver by the URL the server serves them at, so a
 * null result means the file was not downloaded.
 */
package it.prima.feature.documents

import android.content.Intent
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import it.prima.MainActivity
import it.prima.Prima
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import it.prima.worker.WorkManagerInitializer
import kotlinx.coroutines.runBlocking
import o.FileResolver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shared.GlobalInitializer

/**
 * After the home tab's first sync, PrefetchInsuranceDocumentsWorker downloads the documents
 * of the motor and home insurances in force from the stand-in, so that they open without waiting.
 */
@RunWith(RobolectricTestRunner::class)
class InsuranceDocumentsPrefetchTest {
    @get:Rule
    val standIn = StandInServer()

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Reads the works of the unique chain "it.prima.sync_user_data". Calling .get() blocks on the
     * future.
     */
    private fun chain(): List<WorkInfo> = WorkManager.getInstance(app).getWorkInfosForUniqueWork("it.prima.sync_user_data").get()

    /**
     * single fails if no work, or more than one, in the chain carries the documents tag.
     */
    private fun prefetch() = chain().single { "it.prima.sync_insurances_documents" in it.tags }

    /**
     * The server URL ends in "/graphql" and documents are served under "/documents/" at the same
     * root. For example, "ins-1/certificate.pdf" becomes ".../documents/ins-1/certificate.pdf".
     */
    private fun local(path: String) = FileResolver(app).resolve(standIn.server.url.removeSuffix("/graphql") + "/documents/" + path)

    @Test
    fun theFirstSyncPrefetchesTheDocumentsOfTheInsurancesInForce() {
        val driver = AppDriver().logIn()
        driver.launch(Intent(app, MainActivity::class.java))
        // Waits until the chain holds six works. Nothing has been downloaded yet, as the null
        // check that follows shows.
        driver.settleUntil { chain().size == 6 }
        assertNull(local("ins-1/certificate.pdf"))

        // The test driver runs a work only once its constraints are met, so this releases the
        // prefetch alone.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(prefetch().id)
        driver.settleUntil { prefetch().state.isFinished }
        assertEquals(WorkInfo.State.SUCCEEDED, prefetch().state)
        // The first four characters being "%PDF" shows that a PDF body was stored, not just an
        // empty file.
        assertEquals("%PDF", local("ins-1/certificate.pdf")!!.readText().take(4))
        assertNotNull(local("ins-1/contract.pdf"))
        assertNotNull(local("home-1/contract.pdf"))
        // Expired insurances keep their documents on the backend.
        assertNull(local("ins-3/contract.pdf"))
        assertNull(local("home-2/contract.pdf"))
    }

    @Test
    fun failedDownloadsEndTheRunWithoutARetry() {
        val driver = AppDriver().logIn()
        driver.launch(Intent(app, MainActivity::class.java))
        driver.settleUntil { chain().size == 6 }
        val certificate = standIn.server.url.removeSuffix("/graphql") + "/documents/ins-1/certificate.pdf"
        standIn.server.stop()
        // Reads the app's private globalInitializer by reflection, so the worker is built by the
        // same WorkerFactory, with the same dependencies, that the app set up.
        val initializers = (Prima::class.java.getDeclaredField("globalInitializer").apply { isAccessible = true }.get(app) as GlobalInitializer).initializers
        val factory = initializers.filterIsInstance<WorkManagerInitializer>().single().configuration.workerFactory
        val worker = TestListenableWorkerBuilder<PrefetchInsuranceDocumentsWorker>(app).setWorkerFactory(factory).build()
        // The run reports success even though the server is down, so failed downloads do not ask
        // WorkManager to retry.
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
        assertNull(FileResolver(app).resolve(certificate))
    }
}
