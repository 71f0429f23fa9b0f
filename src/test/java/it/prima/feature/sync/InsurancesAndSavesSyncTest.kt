/*
 * Drives the real sync repository, sync controller and sync view model against a local
 * BackendServer, then reads the Room stores back to check what the sync wrote. setUp starts the
 * server, points ServiceFactory at its url through a system property, wires the GraphQL client,
 * four Room databases and InsurancesAndSavesRepositoryImpl, and logs in. tearDown closes the
 * databases, stops the server and restores the property. Tests either call syncInsurancesAndSaves
 * directly or go through firstLoad, which builds a SyncViewModel and pumps the main looper until
 * the view model leaves its first loading state. Some tests edit server.state first, so that the
 * backend returns odd data or rejects the session.
 */
package it.prima.feature.sync

import android.app.Application
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.SessionStorage
import common.ClientFactory
import common.Result
import common.ServiceFactory
import common.SyncError
import it.prima.feature.insurance.database.home.HomeInsurancesDatabaseModuleProvides
import it.prima.feature.insurance.database.home.RoomHomeInsurancesDatabase
import it.prima.feature.insurance.database.motor.InsurancesDatabaseModule
import it.prima.feature.insurance.home.HomeInsuranceAction
import it.prima.feature.insurance.home.HomeInsuranceStatus
import it.prima.feature.insurance.database.motor.RoomInsurancesDatabase
import it.prima.feature.insurance.motor.model.InsuranceStatus
import it.prima.feature.quotation.database.home.HomeSavesDatabaseModuleProvides
import it.prima.feature.quotation.database.home.RoomHomeSavesDatabase
import it.prima.feature.quotation.database.motor.RoomSavesDatabase
import it.prima.feature.quotation.database.motor.SavesDatabaseModule
import it.prima.feature.quotation.motor.vehicle.Motorcycle
import it.prima.networking.apollo.DefaultGraphQLClient
import it.prima.networking.di.NetworkingModule
import it.prima.networking.okhttp.OkHttpModule
import it.prima.networking.okhttp.SessionInterceptor
import it.prima.secret.SecretString
import it.prima.sessionstore.SessionStoreModule
import it.prima.start.restoreProperty
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.runBlocking
import o.HomeInsuranceDataSource
import o.HomeInsuranceRepository
import o.InsuranceStore
import o.InsurancesAndSavesRepositoryImpl
import o.LoginRepositoryImpl
import o.SaveStoreImpl
import o.SaveSummaryDataSourceImpl
import o.PrefetchBraintreeClientTokenWorker
import o.SyncCompletedListener
import o.SyncInsurancesManager
import o.SyncViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.Executor
import shared.SyncCompletedStorage
import shared.SessionStoreV1Impl
import stubserver.BackendServer

/**
 * The first sync of the main screen (its sync view model): the app's client, logged in against
 * the backend stand-in, reads the user's insurances and the app's insurance stores hold them
 * afterwards.
 */
@RunWith(RobolectricTestRunner::class)
class InsurancesAndSavesSyncTest {
    /**
     * A fresh server for each test; tests edit its state to shape what the next sync receives.
     */
    private lateinit var server: BackendServer
    /**
     * JUnit builds a new instance for each test, so this reads the property, which may be null,
     * before that test's setUp overwrites it; tearDown puts it back.
     */
    private val foundUrl = System.getProperty(ServiceFactory.SERVER_URL_PROPERTY)
    /**
     * One store is passed both to SessionInterceptor and to LoginRepositoryImpl, so the
     * interceptor works over the store that the login in setUp filled.
     */
    private lateinit var sessions: SessionStorage
    /**
     * Kept as a field only so that tearDown can close it; store below is the motor insurance view
     * over it that the assertions read.
     */
    private lateinit var database: RoomInsurancesDatabase
    private lateinit var store: InsuranceStore
    /**
     * The home insurances database and its repository are separate from the motor ones, so each
     * test checks both stores.
     */
    private lateinit var homeDatabase: RoomHomeInsurancesDatabase
    private lateinit var homeStore: HomeInsuranceDataSource
    /**
     * The saves databases are held only for closing; the sync writes into them through the data
     * sources built in setUp.
     */
    private lateinit var savesDatabase: RoomSavesDatabase
    private lateinit var homeSavesDatabase: RoomHomeSavesDatabase
    private lateinit var repository: InsurancesAndSavesRepositoryImpl
    /**
     * Read by the tests to check that a successful sync through the controller sets the flag and a
     * failed one doesn't.
     */
    private lateinit var syncCompleted: SyncCompletedStorage

    @Before
    fun setUp() {
        server = BackendServer.start()
        // ServiceFactory takes the url from this property, so the property must be set before
        // ServiceFactory is built a few lines below.
        System.setProperty(ServiceFactory.SERVER_URL_PROPERTY, server.url)
        val app: Application = RuntimeEnvironment.getApplication()
        sessions = SessionStoreModule.provideSessionStore(SessionStoreV1Impl(app))
        val clients = ClientFactory(SessionInterceptor(sessions), OkHttpModule.provideEmptySet())
        val client = DefaultGraphQLClient(NetworkingModule.provideDefault(ServiceFactory(app, clients)))
        // Each Room database is opened over the Robolectric application and kept in a field, so
        // tearDown can close it.
        database = InsurancesDatabaseModule.provideDatabase(app)
        store = InsurancesDatabaseModule.provideInsurancesRepository(InsurancesDatabaseModule.provideInsurancesDao(database))
        syncCompleted = SyncCompletedStorage(app)
        homeDatabase = HomeInsurancesDatabaseModuleProvides.provideDatabase(app)
        homeStore = HomeInsuranceRepository(HomeInsurancesDatabaseModuleProvides.provideHomeInsurancesDao(homeDatabase))
        savesDatabase = SavesDatabaseModule.provideSavesDatabase(app)
        homeSavesDatabase = HomeSavesDatabaseModuleProvides.provideHomeSavesDatabase(app)
        // The repository writes into the same store objects that the assertions read: motor and
        // home insurances, motor save summaries and home saves.
        repository = InsurancesAndSavesRepositoryImpl(
            client, store, homeStore,
            SaveSummaryDataSourceImpl(SavesDatabaseModule.provideSaveSummaryDao(savesDatabase)),
            SaveStoreImpl(HomeSavesDatabaseModuleProvides.provideHomeSavesDao(homeSavesDatabase)),
        )
        // setUp isn't suspending, so the login blocks; the assertion stops the test in setUp if
        // the credentials are refused, so a later sync failure can't be a failed login.
        val login = runBlocking {
            LoginRepositoryImpl(client, sessions).login(SecretString("mario.rossi@example.it"), SecretString("Password123!"))
        }
        assertEquals(Result.Success(Unit), login)
    }

    @After
    fun tearDown() {
        // The databases close before the server stops; the url property is restored last.
        database.close()
        homeDatabase.close()
        savesDatabase.close()
        homeSavesDatabase.close()
        server.stop()
        restoreProperty(ServiceFactory.SERVER_URL_PROPERTY, foundUrl)
    }

    /** The main screen's sync view model, run until it leaves its first loading state. */
    private fun firstLoad(): SyncViewModel.ViewState {
        // The view model syncs through the app's sync controller, which queues the follow-up work
        // (into work-testing's WorkManager here) once the sync succeeds.
        val app = RuntimeEnvironment.getApplication()
        // Reinitialised on every call, so the controller enqueues its follow-up work into a fresh
        // test WorkManager, which has no real scheduler.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        // Dispatchers.IO gives the controller real background threads; SyncCompletedListener over
        // syncCompleted is where completion gets recorded.
        val controller = SyncInsurancesManager(app, repository, SyncCompletedListener(syncCompleted), PrefetchBraintreeClientTokenWorker(), Dispatchers.IO)
        // Nothing is called after construction: the loop below only waits, so the view model
        // starts the sync itself.
        val viewModel = SyncViewModel(controller)
        // A deadline of 10_000 ms; once it passes, the state is returned still loading and the
        // caller's assertion fails rather than hanging.
        val end = System.currentTimeMillis() + 10_000
        // Loading(true, false) is taken as the first loading state; any other value, such as
        // Completed or the Loading(false, true) of the expired session test, ends the wait.
        while (viewModel.viewState.value == SyncViewModel.ViewState.Loading(true, false) && System.currentTimeMillis() < end) {
            // Runs what was posted to the Robolectric main looper so the view model's state
            // updates get applied; the sleep lets the IO threads progress between passes.
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        return viewModel.viewState.value
    }

    @Test
    fun theFirstLoadStoresTheUsersInsurancesWhereTheAppReadsThem() = runBlocking {
        // Completed and the stored flag are checked together, since the view model and the
        // listener report the same successful sync.
        assertEquals(SyncViewModel.ViewState.Completed, firstLoad())
        assertTrue(syncCompleted.isSyncCompleted())

        // first() takes the flow's current snapshot; associateBy keys it by id so each insurance
        // can be picked out below.
        val insurances = store.observeAll().first().associateBy { it.id }
        assertEquals(setOf("ins-1", "ins-2", "ins-3"), insurances.keys)
        val active = insurances.getValue("ins-1")
        assertEquals(InsuranceStatus.Active(InsuranceStatus.Active.Substatus.ActiveStatus, null), active.status)
        assertEquals("AB123CD", active.vehicle.plateNumber.value)
        // single() also checks that the company has exactly one road assistance number.
        assertEquals("800123456", active.issuingCompany.roadAssistancePhoneNumbers.single().phoneNumber)
        assertTrue(insurances.getValue("ins-2").status is InsuranceStatus.Suspended)
        assertTrue(insurances.getValue("ins-2").vehicle is Motorcycle)
        // The owner is left out when the contractor owns the vehicle.
        assertEquals(insurances.getValue("ins-2").contractor, insurances.getValue("ins-2").owner)
        assertTrue(insurances.getValue("ins-3").status is InsuranceStatus.Expired)
        // The plate lookup takes a SecretString; !! turns a missing match into a
        // NullPointerException.
        assertEquals("ins-1", store.getByPlate(SecretString("AB123CD"))!!.id)

        // The home insurances come from their own store, not the motor one.
        val homeInsurances = homeStore.observeAll().first().associateBy { it.id }
        assertEquals(HomeInsuranceStatus.Active, homeInsurances.getValue("home-1").status)
        assertEquals(listOf(HomeInsuranceAction.CancelRenewal(30)), homeInsurances.getValue("home-1").actions)
        assertEquals(HomeInsuranceStatus.Expired, homeInsurances.getValue("home-2").status)
    }

    @Test
    fun theWorkThatFollowsASyncStaysQueuedWhenTheBackgroundThreadsAreBusy() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        // The background dispatcher runs what it is handed only once the sync has returned.
        val pending = ArrayDeque<Runnable>()
        // An Executor that only records its tasks: nothing handed to this dispatcher runs until
        // the loop below, that is, after sync() has returned.
        val busy = Executor { pending.add(it) }.asCoroutineDispatcher()
        val controller = SyncInsurancesManager(app, repository, SyncCompletedListener(syncCompleted), PrefetchBraintreeClientTokenWorker(), busy)

        // The sync is expected to succeed while every task sent to the busy dispatcher is still
        // waiting.
        assertEquals(Result.Success(Unit), controller.sync())
        // Runs the waiting tasks in the order they arrived; tasks added while running are picked
        // up too, as the condition is checked again on each pass.
        while (pending.isNotEmpty()) pending.removeFirst().run()
        // The unique work name that the controller's follow-up chain is enqueued under; get()
        // blocks on the returned future.
        val chain = WorkManager.getInstance(app).getWorkInfosForUniqueWork("it.prima.sync_user_data").get()
        // Six work entries, none cancelled: running the dispatcher's tasks late must not cancel
        // the queued chain.
        assertEquals(6, chain.size)
        assertTrue(chain.none { it.state == WorkInfo.State.CANCELLED })
    }

    @Test
    fun anInsuranceTheAppCantHoldIsLeftOutAndTheRestIsStored() = runBlocking {
        @Suppress("UNCHECKED_CAST")
        val insurances = server.state.accounts[0]["insurances"] as List<MutableMap<String, Any?>>
        // With no issuing company, ins-3 can't be mapped; the sync must still succeed and store
        // only the other two.
        insurances.first { it["insuranceId"] == "ins-3" }["issuingCompany"] = null

        assertEquals(Result.Success(Unit), repository.syncInsurancesAndSaves())
        assertEquals(setOf("ins-1", "ins-2"), store.getAll().map { it.id }.toSet())
    }

    @Test
    fun anExpiredSessionShowsTheRetryAndKeepsWhatWasStored() = runBlocking {
        // The first sync fills the stores; its result isn't checked here.
        repository.syncInsurancesAndSaves()
        // The backend now rejects the session logged in at setUp.
        server.state.expireSessions()

        // A rejected session comes back as UNKNOWN, not as NETWORK.
        assertEquals(Result.Failure(SyncError.Type.UNKNOWN), repository.syncInsurancesAndSaves())
        assertEquals(SyncViewModel.ViewState.Loading(false, true), firstLoad())
        // The sync at the top went straight through the repository, so the flag was never set;
        // this checks the failing sync through the controller doesn't set it.
        assertFalse(syncCompleted.isSyncCompleted())
        // The three motor and two home insurances from the first sync stay after the failure.
        assertEquals(3, store.getAll().size)
        assertEquals(2, homeStore.getAll().size)
    }

    @Test
    fun anUnreachableBackendIsANetworkFailure() = runBlocking {
        server.stop()

        // With the server stopped before the sync, the failed connection is reported as NETWORK.
        assertEquals(Result.Failure(SyncError.Type.NETWORK), repository.syncInsurancesAndSaves())
    }
}
