/*
 * Runs PrefetchAllSavesPaymentMethodsWorker once, after MainActivity has been launched with a
 * logged-in AppDriver, and checks that it enqueues one PrefetchSavePaymentMethodsWorker a save.
 * The test expects the launch to leave three saves stored. Once their constraints are met, the
 * per-save workers store each save's payment methods. The test builds both workers through its own
 * WorkerFactory and installs that factory, with a synchronous executor, both in the test
 * WorkManager and through WorkManagerProvider, so the work that the first worker enqueues is built
 * by the same factory.
 */
package it.prima.feature.sync

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import common.ClientFactory
import common.GetSaveSummariesUseCase
import common.SavesRepository
import common.SavesSyncProvider
import common.ServiceFactory
import it.prima.MainActivity
import it.prima.feature.payment.database.PaymentsDatabaseModule
import it.prima.feature.quotation.database.motor.SavesDatabaseModule
import it.prima.networking.apollo.DefaultGraphQLClient
import it.prima.networking.di.NetworkingModule
import it.prima.networking.okhttp.OkHttpModule
import it.prima.networking.okhttp.SessionInterceptor
import it.prima.sessionstore.SessionStoreModule
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import kotlinx.coroutines.runBlocking
import o.SaveSummaryDataSourceImpl
import o.WorkManagerProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shared.SessionStoreV1Impl

/**
 * After the first sync has stored the user's saves, the all-saves prefetch asks for one
 * payment methods prefetch a save, which keeps each save's methods in the payment methods store.
 * The sync that schedules it and the app's worker factory chain aren't built: the test sets up
 * WorkManager (through the app's own WorkManagerProvider) with a factory that builds the workers.
 */
@RunWith(RobolectricTestRunner::class)
class PrefetchAllSavesPaymentMethodsWorkerTest {
    /**
     * The JUnit rule gives each test a running backend and stops it afterwards.
     */
    @get:Rule
    val standIn = StandInServer()

    private val application = RuntimeEnvironment.getApplication()
    /**
     * The payment methods database is opened at construction; the DAO is shared by the worker's
     * provider and by the final assertions, so the writes land where the test reads.
     */
    private val database = PaymentsDatabaseModule.providePaymentMethodsDatabase(application)
    private val dao = PaymentsDatabaseModule.providePaymentMethodDao(database)
    /**
     * The saves database that the all-saves worker reads through GetSaveSummariesUseCase.
     */
    private val savesDatabase = SavesDatabaseModule.provideSavesDatabase(application)

    @After
    fun closeDatabases() {
        // Both databases are closed after each test, since each instance opens its own.
        database.close()
        savesDatabase.close()
    }

    @Test
    fun eachStoredSaveGetsItsPaymentMethodsPrefetched() {
        // The login must happen before the launch and before the client below is built over the
        // session store.
        val driver = AppDriver().logIn()
        driver.launch(Intent(application, MainActivity::class.java))

        val sessions = SessionStoreModule.provideSessionStore(SessionStoreV1Impl(application))
        val clients = ClientFactory(SessionInterceptor(sessions), OkHttpModule.provideEmptySet())
        // The provider writes what it fetches into dao.
        val provider = SavesSyncProvider(DefaultGraphQLClient(NetworkingModule.provideDefault(ServiceFactory(application, clients))), dao)
        // The summaries are read from savesDatabase, so the all-saves worker sees whatever the
        // launched app stored there.
        val summaries = GetSaveSummariesUseCase(SavesRepository(SaveSummaryDataSourceImpl(SavesDatabaseModule.provideSaveSummaryDao(savesDatabase))))
        // Any class name except the per-save worker's gets the all-saves worker, so one factory
        // serves both the direct build below and the work that worker enqueues.
        val factory = object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                when (workerClassName) {
                    PrefetchSavePaymentMethodsWorker::class.java.name -> PrefetchSavePaymentMethodsWorker(provider, appContext, workerParameters)
                    else -> PrefetchAllSavesPaymentMethodsWorker(summaries, appContext, workerParameters)
                }
        }
        // SynchronousExecutor runs work on the calling thread, so work that becomes runnable
        // finishes without waiting on other threads.
        val configuration = Configuration.Builder()
            .setMinimumLoggingLevel(Log.DEBUG)
            .setExecutor(SynchronousExecutor())
            .setWorkerFactory(factory)
            .build()
        // Both the test WorkManager and the app's provider get the same configuration, so the
        // enqueued workers are built by this factory.
        WorkManagerTestInitHelper.initializeTestWorkManager(application, configuration)
        WorkManagerProvider.initialize(application, configuration)

        // Built and run directly, without scheduling, so its result can be checked at once.
        val worker = TestListenableWorkerBuilder<PrefetchAllSavesPaymentMethodsWorker>(application).setWorkerFactory(factory).build()
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })

        // One request a save, each waiting for a connected network.
        val requests = WorkManager.getInstance(application)
            .getWorkInfosForUniqueWork("it.prima.sync.PrefetchAllSavesPaymentMethodsWorker").get()
        // Three requests, one for each stored save; the assertions below check the stored methods
        // of two of them.
        assertEquals(3, requests.size)
        // The test driver exists only for a WorkManager set up through the test helper; !! fails
        // at once if it is missing.
        val testDriver = WorkManagerTestInitHelper.getTestDriver(application)!!
        // The requests wait for a connected network; marking their constraints met lets them run.
        requests.forEach { testDriver.setAllConstraintsMet(it.id) }
        // Settles the app until every request under that unique name has finished, whether it
        // succeeded or failed.
        driver.settleUntil {
            WorkManager.getInstance(application).getWorkInfosForUniqueWork("it.prima.sync.PrefetchAllSavesPaymentMethodsWorker")
                .get().all { it.state.isFinished }
        }

        // Sorted tokens make the check independent of the DAO's row order; both saves get the same
        // three methods from the account.
        assertEquals(listOf("card-1", "card-2", "paypal-1"), runBlocking { dao.findBySaveId("save-1") }.map { it.token }.sorted())
        assertEquals(listOf("card-1", "card-2", "paypal-1"), runBlocking { dao.findBySaveId("save-2") }.map { it.token }.sorted())
    }
}
