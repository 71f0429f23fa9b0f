/*
 * Reads the app's initializers by reflection, runs the common-documents sync's initializer and
 * follows the unique work "o.SyncUserDataWorker". That work holds a sync waiting on a network
 * constraint and a prefetch blocked behind it, and the test driver meets their constraints one at
 * a time. With the backend up both succeed and the documents tab shows the stored documents; with
 * it stopped the sync is retried and the prefetch stays blocked.
 */
package it.prima.worker

import android.content.Intent
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import it.prima.MainActivity
import it.prima.Prima
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import o.AppInitializer
import o.CommonDocumentsSyncInitializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shared.GlobalInitializer

/**
 * The app's start configures WorkManager with the app's worker factories and schedules
 * the sync of the common documents, which runs once a network is connected and fills the store
 * that the documents tab reads. AppDriver runs the driven app's work through work-testing.
 */
@RunWith(RobolectricTestRunner::class)
class BackgroundSyncTest {
    @get:Rule
    val standIn = StandInServer()

    private val app = RuntimeEnvironment.getApplication()

    /**
     * globalInitializer is a private field of the application class, read by reflection.
     */
    private fun initializers(): Set<AppInitializer> =
        (Prima::class.java.getDeclaredField("globalInitializer").apply { isAccessible = true }.get(app) as GlobalInitializer).initializers

    private fun documentsWork(): List<WorkInfo> =
        WorkManager.getInstance(app).getWorkInfosForUniqueWork("o.SyncUserDataWorker").get()

    @Test
    fun theDocumentsSyncScheduledAtTheStartFillsTheDocumentsTab() {
        val driver = AppDriver().logIn()
        // single() fails unless exactly one such initializer is registered.
        initializers().filterIsInstance<CommonDocumentsSyncInitializer>().single().initialize()
        driver.settleUntil { documentsWork().size == 2 }
        // The sync waits for a connected network; the prefetch waits for the sync.
        val (sync, prefetch) = documentsWork().sortedBy { it.state != WorkInfo.State.ENQUEUED }
        assertEquals(WorkInfo.State.BLOCKED, prefetch.state)
        val testDriver = WorkManagerTestInitHelper.getTestDriver(app)!!
        // Marks the sync's network constraint as met, so it runs without a connected network.
        testDriver.setAllConstraintsMet(sync.id)
        driver.settleUntil { documentsWork().single { it.id == sync.id }.state.isFinished }
        assertEquals(WorkInfo.State.SUCCEEDED, documentsWork().single { it.id == sync.id }.state)
        // The prefetch's constraints are met only after the sync has succeeded.
        testDriver.setAllConstraintsMet(prefetch.id)
        driver.settleUntil { documentsWork().all { it.state.isFinished } }
        assertEquals(WorkInfo.State.SUCCEEDED, documentsWork().single { it.id == prefetch.id }.state)

        driver.launch(Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.DOCUMENTS))
        driver.settleUntil { "Modulo CAI" in driver.screenText() }
        assertTrue(driver.screenText().toString(), "Modulo CAI" in driver.screenText())
    }

    @Test
    fun withTheBackendOutOfReachTheDocumentsSyncIsRetriedAndThePrefetchWaits() {
        val driver = AppDriver().logIn()
        // Stopped before the work is queued, so the sync's requests fail.
        standIn.server.stop()
        initializers().filterIsInstance<CommonDocumentsSyncInitializer>().single().initialize()
        driver.settleUntil { documentsWork().size == 2 }
        val (sync, prefetch) = documentsWork().sortedBy { it.state != WorkInfo.State.ENQUEUED }
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(sync.id)
        // A retried run goes back to ENQUEUED with one attempt counted; a failed one would end as
        // FAILED instead.
        driver.settleUntil { documentsWork().single { it.id == sync.id }.let { it.runAttemptCount == 1 && it.state == WorkInfo.State.ENQUEUED } }
        val retried = documentsWork().single { it.id == sync.id }
        assertEquals(WorkInfo.State.ENQUEUED, retried.state)
        assertEquals(1, retried.runAttemptCount)
        assertEquals(WorkInfo.State.BLOCKED, documentsWork().single { it.id == prefetch.id }.state)
    }
}
