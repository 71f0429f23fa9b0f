package it.prima.worker

import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import it.prima.Prima
import it.prima.feature.sync.SyncUserDataWorker
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shared.GlobalInitializer
import shared.SyncCompletedStorage

/**
 * The start schedules the daily sync of the user's data (SyncUserDataWorker); a run syncs
 * the insurances and saves and queues the work that follows them, as the home tab's sync does.
 */
@RunWith(RobolectricTestRunner::class)
class UserDataSyncTest {
    @get:Rule
    val standIn = StandInServer()

    private val app = RuntimeEnvironment.getApplication()

    private fun workerFactory() =
        (Prima::class.java.getDeclaredField("globalInitializer").apply { isAccessible = true }.get(app) as GlobalInitializer)
            .initializers.filterIsInstance<WorkManagerInitializer>().single().configuration.workerFactory

    private fun work(name: String): List<WorkInfo> = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get()

    private fun run(id: UUID = UUID.randomUUID()): ListenableWorker.Result =
        runBlocking { TestListenableWorkerBuilder<SyncUserDataWorker>(app).setWorkerFactory(workerFactory()).setId(id).build().doWork() }

    @Test
    fun theDailySyncScheduledAtTheStartSyncsTheUserData() {
        val driver = AppDriver().logIn()
        (Prima::class.java.getDeclaredField("globalInitializer").apply { isAccessible = true }.get(app) as GlobalInitializer)
            .initializers.single { it.javaClass.enclosingClass == UserDataSyncModule::class.java }.initialize()
        driver.settleUntil { work("it.prima.periodic_sync_user_data").isNotEmpty() }
        val daily = work("it.prima.periodic_sync_user_data").single()
        assertTrue("it.prima.sync_user_data_request" in daily.tags)
        assertTrue(work("it.prima.sync_user_data").isEmpty())

        val testDriver = WorkManagerTestInitHelper.getTestDriver(app)!!
        testDriver.setAllConstraintsMet(daily.id)
        testDriver.setPeriodDelayMet(daily.id)
        driver.settleUntil { work("it.prima.sync_user_data").size == 6 }
        // The insurances and saves synced: the follow-up work is queued and the first sync counts as done.
        assertEquals(6, work("it.prima.sync_user_data").size)
        assertTrue(SyncCompletedStorage(app).isSyncCompleted())
    }

    @Test
    fun aRunWithoutSessionOrBackendAndTheResetOfANewRequest() {
        val driver = AppDriver()
        val storage = SyncCompletedStorage(app)
        storage.setSyncCompleted()
        // No session: nothing is synced and the run is not retried; a new request first forgets the completed sync.
        val id = UUID.randomUUID()
        assertEquals(ListenableWorker.Result.success(), run(id))
        assertTrue(work("it.prima.sync_user_data").isEmpty())
        assertFalse(storage.isSyncCompleted())
        // The same request's next run keeps it.
        storage.setSyncCompleted()
        run(id)
        assertTrue(storage.isSyncCompleted())

        driver.logIn()
        standIn.server.stop()
        assertEquals(ListenableWorker.Result.failure(), run(id))
    }
}
