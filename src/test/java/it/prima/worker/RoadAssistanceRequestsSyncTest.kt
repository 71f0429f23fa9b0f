/*
 * Follows the work chain that launching MainActivity queues, lets its road-assistance sync run and
 * checks the triggers stored afterwards. run() instead builds SyncRoadAssistanceRequestsWorker
 * directly with the app's own worker factory and calls doWork. That way a test gets the Result
 * without the queue or its constraints.
 */
package it.prima.worker

import android.content.Intent
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import it.prima.MainActivity
import it.prima.Prima
import it.prima.feature.roadassistance.RoadAssistanceGeoTrackingStatus
import it.prima.feature.sync.SyncRoadAssistanceRequestsWorker
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import o.GeoTriggerRepository
import o.PreferencesRegistrationStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shared.GlobalInitializer

/**
 * The road-assistance requests' sync that the insurances' sync queues
 * (SyncRoadAssistanceRequestsWorker) keeps the user's requests as the triggers that the app follows.
 */
@RunWith(RobolectricTestRunner::class)
class RoadAssistanceRequestsSyncTest {
    @get:Rule
    val standIn = StandInServer()

    private val app = RuntimeEnvironment.getApplication()

    private fun chain(): List<WorkInfo> = WorkManager.getInstance(app).getWorkInfosForUniqueWork("it.prima.sync_user_data").get()

    /**
     * Blocks for the first value that the repository's flow emits, which is the set of triggers
     * stored at that moment.
     */
    private fun storedTriggers() = runBlocking { GeoTriggerRepository(PreferencesRegistrationStore(app)).observeAll().first() }

    private fun run(): ListenableWorker.Result {
        val initializers = (Prima::class.java.getDeclaredField("globalInitializer").apply { isAccessible = true }.get(app) as GlobalInitializer).initializers
        // The factory of the app's WorkManager configuration, so the worker gets the same
        // dependencies as when it is queued.
        val factory = initializers.filterIsInstance<WorkManagerInitializer>().single().configuration.workerFactory
        return runBlocking { TestListenableWorkerBuilder<SyncRoadAssistanceRequestsWorker>(app).setWorkerFactory(factory).build().doWork() }
    }

    @Test
    fun theQueuedSyncStoresTheUsersRequests() {
        val driver = AppDriver().logIn()
        driver.launch(Intent(app, MainActivity::class.java))
        // The chain holds six items once queued; the sync is found among them by its tag.
        driver.settleUntil { chain().size == 6 }
        val work = chain().single { "it.prima.sync_road_assistance_requests" in it.tags }
        // Nothing is stored before the sync runs.
        assertTrue(storedTriggers().isEmpty())

        // Meets the sync's constraints so it runs now.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work.id)
        driver.settleUntil { chain().single { it.id == work.id }.state.isFinished }
        assertEquals(WorkInfo.State.SUCCEEDED, chain().single { it.id == work.id }.state)
        // single() fails unless the backend's requests became exactly one trigger.
        val trigger = storedTriggers().single()
        assertEquals("ra-1", trigger.id)
        assertEquals("ins-1", trigger.label)
        assertEquals("800654321", trigger.note)
        assertTrue(trigger.status is RoadAssistanceGeoTrackingStatus.Finished)
    }

    @Test
    fun aRequestWithoutItsInsuranceIsSkippedAndAFailedSyncStillSucceeds() {
        // Logged in, but the insurances are not synced yet: the request's insurance is unknown.
        AppDriver().logIn()
        // Skipping the request still returns success.
        assertEquals(ListenableWorker.Result.success(), run())
        assertTrue(storedTriggers().isEmpty())
        // The backend out of reach: the failure is left for the next run.
        standIn.server.stop()
        // The worker also returns success with the backend stopped, and stores nothing.
        assertEquals(ListenableWorker.Result.success(), run())
        assertTrue(storedTriggers().isEmpty())
    }
}
