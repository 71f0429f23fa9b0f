package it.prima.worker

import android.content.Context
import android.content.Intent
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import it.prima.MainActivity
import it.prima.Prima
import it.prima.feature.quotation.database.motor.SavesDatabaseModule
import it.prima.feature.sync.SyncEndUserInfoWorker
import it.prima.feature.sync.SyncInsurancesAndSavesWorker
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import kotlinx.coroutines.runBlocking
import o.SaveDataSourceImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shared.GlobalInitializer

/**
 * The home tab's first sync (o.SyncInsurancesManager) queues the background work that
 * follows it; each worker, built by the app's worker factories, updates its store once its network
 * constraint is met, and a failed run is retried or ends as its worker says.
 */
@RunWith(RobolectricTestRunner::class)
class SyncChainTest {
    @get:Rule
    val standIn = StandInServer()

    private val app = RuntimeEnvironment.getApplication()

    private fun chain(): List<WorkInfo> = WorkManager.getInstance(app).getWorkInfosForUniqueWork("it.prima.sync_user_data").get()

    private fun work(tag: String) = chain().single { tag in it.tags }

    private fun endUserInfo() = app.getSharedPreferences("it.prima.end_user_info", Context.MODE_PRIVATE).getString("users", null)

    private inline fun <reified W : ListenableWorker> appWorker(): W {
        val initializers = (Prima::class.java.getDeclaredField("globalInitializer").apply { isAccessible = true }.get(app) as GlobalInitializer).initializers
        val factory = initializers.filterIsInstance<WorkManagerInitializer>().single().configuration.workerFactory
        return TestListenableWorkerBuilder<W>(app).setWorkerFactory(factory).build()
    }

    @Test
    fun theFirstSyncQueuesTheWorkThatFillsTheSavesAndTheEndUserInfo() {
        val driver = AppDriver().logIn()
        driver.launch(Intent(app, MainActivity::class.java))
        driver.settleUntil { chain().size == 6 }
        assertEquals(6, chain().size)
        val saves = SaveDataSourceImpl(SavesDatabaseModule.provideSaveEntityDao(SavesDatabaseModule.provideSavesDatabase(app)))
        assertNull(runBlocking { saves.fetchSave("save-1") })
        assertNull(endUserInfo())

        // The saves wait for an unmetered network, the rest for a connected one.
        val testDriver = WorkManagerTestInitHelper.getTestDriver(app)!!
        testDriver.setAllConstraintsMet(work("it.prima.prefetch_saves").id)
        testDriver.setAllConstraintsMet(work("it.prima.sync_end_user_info").id)
        driver.settleUntil { work("it.prima.prefetch_saves").state.isFinished && work("it.prima.sync_end_user_info").state.isFinished }
        assertEquals(WorkInfo.State.SUCCEEDED, work("it.prima.prefetch_saves").state)
        assertEquals(WorkInfo.State.SUCCEEDED, work("it.prima.sync_end_user_info").state)
        assertNotNull(runBlocking { saves.fetchSave("save-1") })
        assertTrue(endUserInfo().toString(), "Mario" in endUserInfo().toString())
    }

    @Test
    fun aFailedRunIsRetriedOrEndsAsItsWorkerSays() {
        // Without a session the backend refuses the insurances' sync: the run ends for good.
        assertEquals(ListenableWorker.Result.failure(), runBlocking { appWorker<SyncInsurancesAndSavesWorker>().doWork() })
        AppDriver().logIn()
        // The backend out of reach: the end user's info and the insurances are asked again later.
        standIn.server.stop()
        assertEquals(ListenableWorker.Result.retry(), runBlocking { appWorker<SyncEndUserInfoWorker>().doWork() })
        assertEquals(ListenableWorker.Result.retry(), runBlocking { appWorker<SyncInsurancesAndSavesWorker>().doWork() })
        assertNull(endUserInfo())
    }
}
