/*
 * Tests ArchivedInsurancesViewModel over real motor and home stores that a sync filled from a
 * BackendServer. setUp starts the server, runs the sync and wraps the motor store in Store so a
 * test can make reads fail; tearDown closes both databases and stops the server. To change the
 * data, a test edits server.state and syncs again before it builds the view model, then polls
 * uiState with settleUntil, which advances the main looper. The fake ConnectivityMonitor reads
 * online and the fake Tracker records into events, so the tests check the offline banner and the
 * analytics as well as the listed codes.
 */
package it.prima.feature.archived

import android.os.Looper
import app.ArchivedInsurancesState
import app.ConnectivityMonitor
import common.ActiveInsurancesRepository
import it.prima.feature.insurance.database.home.HomeInsurancesDatabaseModuleProvides
import it.prima.feature.insurance.database.motor.InsurancesDatabaseModule
import it.prima.feature.sync.SyncedApp
import java.io.IOException
import java.time.Duration
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import o.AddressResolver
import o.DocumentAddress
import o.HomeInsuranceFilter
import o.HomeInsuranceRepository
import o.InsuranceStore
import o.LoginActivity
import o.Tracker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.BackendServer

/** The archived insurances' view model over the stores that the first sync filled from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ArchivedInsurancesViewModelTest {
    private lateinit var server: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * First opened in setUp, after the sync has written the insurances, and closed in tearDown
     * together with the home database.
     */
    private val motorDatabase by lazy { InsurancesDatabaseModule.provideDatabase(app) }
    private val homeDatabase by lazy { HomeInsurancesDatabaseModuleProvides.provideDatabase(app) }
    /**
     * The fake connectivity: isConnected reads its value and observeConnectivity returns the flow
     * itself, so when a test sets it, the view model receives a new emission.
     */
    private val online = MutableStateFlow(true)
    /**
     * Each tracked event is stored as its name followed directly by its params as key=value. For
     * example, "view_expired_insurance_page" with insurances_count 2 becomes
     * "view_expired_insurance_pageinsurances_count=2".
     */
    private val events = ArrayList<String>()

    /** The motor store, failing while [failing] holds, as a disk that can't be read. */
    private inner class Store(private val real: InsuranceStore) : InsuranceStore by real {
        var failing = false
        override suspend fun getAll() = if (failing) throw IOException("unreadable") else real.getAll()
    }

    private lateinit var store: Store

    @Before
    fun setUp() {
        server = BackendServer.start()
        // The sync runs before the store is built, so the motor database already holds the
        // server's insurances at the view model's first read.
        sync()
        store = Store(InsurancesDatabaseModule.provideInsurancesRepository(InsurancesDatabaseModule.provideInsurancesDao(motorDatabase)))
    }

    @After
    fun tearDown() {
        motorDatabase.close()
        homeDatabase.close()
        server.stop()
    }

    /**
     * use closes the SyncedApp after the blocking sync. A test that edits server.state calls this
     * again so the stores hold the change.
     */
    private fun sync() = SyncedApp(server).use { runBlocking { it.repository.syncInsurancesAndSaves() } }

    @Suppress("UNCHECKED_CAST")
    private val insurances get() = server.state.accounts[0]["insurances"] as List<MutableMap<String, Any?>>

    private fun viewModel() = ArchivedInsurancesViewModel(
        store,
        HomeInsuranceRepository(HomeInsurancesDatabaseModuleProvides.provideHomeInsurancesDao(homeDatabase)),
        object : ConnectivityMonitor {
            override fun isConnected() = online.value
            override fun observeConnectivity() = online
        },
        AddressResolver(),
        object : Tracker {
            override fun trackEvent(name: String, vararg params: Pair<String, Any>) {
                events += name + params.joinToString { "${it.first}=${it.second}" }
            }
        },
        ActiveInsurancesRepository(store),
        HomeInsuranceFilter { ZonedDateTime.now() },
    )

    /**
     * Polls for up to ten seconds. Each round advances the main looper's clock by 50 ms and sleeps
     * 20 ms so background work can progress. It returns on timeout without failing and leaves that
     * to the assertion that follows.
     */
    private fun settleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /**
     * The codes of the listed insurances in order, for motor and home rows alike, or null when the
     * state is not Content.
     */
    private fun ArchivedInsurancesViewModel.codes() =
        (uiState.value as? ArchivedInsurancesState.Content)?.archivedInsurances?.map {
            when (it) {
                is LoginActivity.Motor -> it.insurance.code.value
                is LoginActivity.Home -> it.insurance.code.value
            }
        }

    @Test
    fun aStoreThatCantBeReadShowsTheErrorAndRetryLoadsTheListAgain() {
        // The first load throws, so the state leaves Loading for Error.
        store.failing = true
        val viewModel = viewModel()
        settleUntil { viewModel.uiState.value != ArchivedInsurancesState.Loading }
        assertEquals(ArchivedInsurancesState.Error, viewModel.uiState.value)

        store.failing = false
        // Retry loads again now that the store is readable.
        viewModel.onEvent(ViewEvent.Retry)
        settleUntil { viewModel.uiState.value is ArchivedInsurancesState.Content }
        assertEquals(listOf("PRM-2022-0007", "PRM-CASA-0001"), viewModel.codes())
        // The page view is counted once, with the insurances shown.
        assertEquals(listOf("view_expired_insurance_pageinsurances_count=2"), events)
    }

    @Test
    fun activeSuspendedAndPausedInsurancesAreInForceTheOthersArePast() {
        val car = insurances[0]
        // Each copy keeps the car's other fields and gets its own id, code and status, so the
        // status alone decides whether it is past.
        fun copy(code: String, status: Map<String, Any?>) = car + mapOf("insuranceId" to code, "code" to code, "status" to status)
        val day = "2030-01-01T00:00:00+01:00"
        // Adds three insurances, paused, locked and interrupted, all with dates in 2030.
        server.state.accounts[0]["insurances"] = insurances + listOf(
            copy("PRM-PAUSED", mapOf("__typename" to "InsuranceStatusPaused", "name" to "PAUSED", "substatus" to mapOf("pausedFrom" to day, "pausedTo" to day))),
            copy("PRM-LOCKED", mapOf("__typename" to "InsuranceStatusLocked", "name" to "LOCKED", "lockedAt" to day, "nextCoveragePeriodStart" to day)),
            copy("PRM-INTERRUPTED", mapOf("__typename" to "InsuranceStatusInterrupted", "name" to "INTERRUPTED", "substatus" to mapOf("interruptionDate" to day))),
        )
        // The van's expiry archived: an expired insurance is past whatever its substatus.
        insurances[2]["status"] = mapOf("__typename" to "InsuranceStatusExpired", "name" to "EXPIRED", "substatus" to mapOf("__typename" to "InsuranceSubstatusArchived", "name" to "ARCHIVED"))
        // Syncs again so the stores hold the three copies and the van's archived substatus.
        sync()

        val viewModel = viewModel()
        settleUntil { viewModel.uiState.value is ArchivedInsurancesState.Content }
        // In force: the active car, the suspended scooter and the paused copy; the rest is past.
        assertEquals(setOf("PRM-LOCKED", "PRM-INTERRUPTED", "PRM-2022-0007", "PRM-CASA-0001"), viewModel.codes()!!.toSet())
    }

    @Test
    fun onlyAnInsuranceWithAContractOpensOne() {
        // The scooter, without a contract, archived.
        insurances[1]["status"] = mapOf("__typename" to "InsuranceStatusExpired", "name" to "EXPIRED", "substatus" to mapOf("__typename" to "InsuranceSubstatusArchived", "name" to "ARCHIVED"))
        // Synced again so the stored scooter is expired and archived and appears in the list.
        sync()
        val viewModel = viewModel()
        settleUntil { viewModel.uiState.value is ArchivedInsurancesState.Content }
        val effects = ArrayList<ViewEffect>()
        // The rows in the order the view model shows them; the clicks below follow this order.
        val shown = (viewModel.uiState.value as ArchivedInsurancesState.Content).archivedInsurances
        // The collector starts before any click, on Main.immediate, so every effect the clicks
        // emit is collected.
        val collecting = kotlinx.coroutines.MainScope().launchCollect(viewModel, effects)

        // The archived scooter holds no contract: nothing opens.
        viewModel.onEvent(ViewEvent.InsuranceClick(shown[0]))
        viewModel.onEvent(ViewEvent.InsuranceClick(shown[1]))
        viewModel.onEvent(ViewEvent.InsuranceClick(shown[2]))
        // Three clicks give two effects, because the row without a contract emits none.
        settleUntil { effects.size == 2 }
        // Cancelled so the collector launched on MainScope does not outlive the test.
        collecting.cancel()

        // Each expected address is the server URL without its "/graphql" suffix plus that
        // insurance's contract path.
        assertEquals(
            listOf(
                ViewEffect.OpenDocument(DocumentAddress(server.url.removeSuffix("/graphql") + "/documents/ins-3/contract.pdf")),
                ViewEffect.OpenDocument(DocumentAddress(server.url.removeSuffix("/graphql") + "/documents/home-2/contract.pdf")),
            ),
            effects,
        )
    }

    @Test
    fun theOfflineBannerFollowsTheConnection() {
        val viewModel = viewModel()
        settleUntil { viewModel.uiState.value is ArchivedInsurancesState.Content }
        // Going offline reaches the view model through the observed flow and raises
        // connectionAlert.
        online.value = false
        settleUntil { viewModel.connectionAlert.value }
        assertTrue(viewModel.connectionAlert.value)
        online.value = true
        // With the connection back, Load clears the alert at once: it is asserted without
        // settling.
        viewModel.onEvent(ViewEvent.Load)
        assertEquals(false, viewModel.connectionAlert.value)
    }

    /**
     * Main.immediate starts collecting inside launch itself when called on the main thread, so no
     * emission is missed before the first suspension.
     */
    private fun kotlinx.coroutines.CoroutineScope.launchCollect(viewModel: ArchivedInsurancesViewModel, into: MutableList<ViewEffect>) =
        launch(kotlinx.coroutines.Dispatchers.Main.immediate) { viewModel.viewEffects.collect { into += it } }
}
