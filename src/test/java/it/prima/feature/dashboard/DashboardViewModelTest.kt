/*
 * Robolectric tests of DashboardViewModel against a BackendServer that each test starts, synced
 * through a SyncedApp. The viewModel helper runs one sync, opens the Room databases that hold its
 * results, and wires the view model to them, to the SyncedApp's save repositories and to fixed
 * collaborators. Tests then poll with awaitState, which advances the main looper, until the wanted
 * state appears. tearDown closes every opened database, then the SyncedApp, then the server. Both
 * filters read the fixed instant now, so expiry, interruption and substitution boundaries do not
 * depend on the clock.
 */
package it.prima.feature.dashboard

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.room.RoomDatabase
import androidx.lifecycle.SavedStateHandle
import app.ConnectivityMonitor
import common.DashboardEvent
import common.DashboardNavigation
import common.DashboardState
import common.HiddenSavesRepository
import common.InsuranceType
import common.InsurancesAndSavesRepository
import common.Result
import common.RoadAssistanceRepository
import common.SyncError
import dashboard.CallToActionTracker
import dashboard.CallToActionsProvider
import dashboard.DashboardPreferences
import dashboard.DashboardTracker
import dashboard.DashboardViewModel
import dashboard.PromptEligibility
import dashboard.PromptManager
import dashboard.SaveLoader
import it.prima.feature.dashboard.calltoaction.CallToActions
import it.prima.feature.dashboard.calltoaction.UiDashboardCallToAction
import it.prima.feature.insurance.database.home.HomeInsurancesDatabaseModuleProvides
import it.prima.feature.insurance.database.motor.InsurancesDatabaseModule
import it.prima.feature.insurance.motor.model.InsuranceStatus
import it.prima.feature.quotation.motor.save.model.Save
import it.prima.feature.quotation.motor.save.model.SaveSummary
import it.prima.feature.roadassistance.RoadAssistanceRequest
import it.prima.feature.sync.SyncedApp
import java.time.Duration
import java.time.ZonedDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import o.HomeInsuranceFilter
import o.HomeInsuranceRepository
import o.InsuranceStatusFilter
import o.SharedPrefsExternalLinkProvider
import o.Tracker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shared.DashboardSection
import stubserver.BackendServer

/**
 * The home tab's rules: what the first sync stored becomes one page per vehicle and per property,
 * with only the products that the dashboard shows; which product type is selected; what a failed
 * refresh tells.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardViewModelTest {
    private val application: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: BackendServer
    private lateinit var synced: SyncedApp
    /**
     * Collects every database the tests open so that tearDown can close them.
     */
    private val databases = ArrayList<RoomDatabase>()
    /**
     * The clock for both filters through the lambdas passed below; all date checks in the tests
     * are measured against it.
     */
    private val now = ZonedDateTime.parse("2025-12-01T00:00:00+01:00")

    @Before
    fun setUp() {
        // A new server for each test, so edits to its state in one test do not reach the next.
        server = BackendServer.start()
        synced = SyncedApp(server)
    }

    @After
    fun tearDown() {
        databases.forEach { it.close() }
        synced.close()
        server.stop()
    }

    /**
     * The defaults are no preselected section, the real sync repository, no call-to-actions, and a
     * save loader that throws if a save is opened.
     */
    private fun viewModel(
        section: DashboardSection? = null,
        sync: InsurancesAndSavesRepository = synced.repository,
        callToActions: CallToActions? = null,
        saveLoader: SaveLoader = object : SaveLoader {
            override suspend fun loadSave(summary: SaveSummary): Save = error("not opened here")
        },
    ): DashboardViewModel {
        // This sync always uses the real repository, even when a failing sync is passed; that one
        // is used only for later refreshes. Server state edited before this call is what gets
        // stored.
        runBlocking { assertEquals(Result.Success(Unit), synced.repository.syncInsurancesAndSaves()) }
        // Each call opens new database handles and records them for tearDown.
        val insurancesDatabase = InsurancesDatabaseModule.provideDatabase(application).also { databases += it }
        val homeInsurancesDatabase = HomeInsurancesDatabaseModuleProvides.provideDatabase(application).also { databases += it }
        val insurances = InsurancesDatabaseModule.provideInsurancesRepository(InsurancesDatabaseModule.provideInsurancesDao(insurancesDatabase))
        val homeInsurances = HomeInsuranceRepository(HomeInsurancesDatabaseModuleProvides.provideHomeInsurancesDao(homeInsurancesDatabase))
        val preferences = DashboardPreferences(application)
        val tracker = object : Tracker {
            override fun trackEvent(name: String, vararg params: Pair<String, Any>) = Unit
        }
        return DashboardViewModel(
            SavedStateHandle(mapOf("preselected_section" to section)),
            preferences,
            insurances,
            object : ConnectivityMonitor {
                // Connectivity always reports connected, so no offline branch runs.
                override fun isConnected() = true
                override fun observeConnectivity(): Flow<Boolean> = flowOf(true)
            },
            object : RoadAssistanceRepository {
                override fun observeRequests(): Flow<List<RoadAssistanceRequest>> = flowOf(emptyList())
            },
            synced.saves,
            saveLoader,
            object : CallToActionsProvider {
                // Emits the given call-to-actions once, which is null by default.
                override fun observeCallToActions(): Flow<CallToActions?> = flowOf(callToActions)
            },
            homeInsurances,
            synced.homeSaves,
            HiddenSavesRepository(application),
            CallToActionTracker(tracker),
            PromptEligibility(application, preferences),
            PromptManager(preferences),
            DashboardTracker(tracker),
            InsuranceStatusFilter { now },
            HomeInsuranceFilter { now },
            SharedPrefsExternalLinkProvider(application.getSharedPreferences("links", Context.MODE_PRIVATE)),
            sync,
        )
    }

    /**
     * Up to 200 rounds: each advances the main looper by 50 ms of virtual time and sleeps 10 ms of
     * real time so work on other threads can finish; it throws with the last state if none
     * matched.
     */
    private fun DashboardViewModel.awaitState(matches: (DashboardState) -> Boolean): DashboardState {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
            if (matches(state.value)) return state.value
        }
        throw AssertionError("state never matched: ${state.value}")
    }

    @Test
    fun theStoresBecomeAPagePerVehicleAndPerPropertyWithOnlyTheShownProducts() {
        // The cast cannot fail, because the predicate already checked the type.
        val content = viewModel().awaitState { it is DashboardState.Content } as DashboardState.Content

        // A page per vehicle: the active car with its saves, the suspended scooter, and the van whose
        // insurance expired with no newer one for its plate.
        assertEquals(listOf("AB123CD", "EF456GH", "ZZ999ZZ"), content.vehicles.map { it.plate.value })
        val vehicle = content.vehicles.first()
        assertEquals(listOf("Fiat", "Panda"), listOf(vehicle.brand, vehicle.model))
        assertEquals(listOf("ins-1"), vehicle.insurances.map { it.id })
        // Compared as sets, since the saves' order is not part of the rule.
        assertEquals(setOf("save-1", "save-2", "save-4"), vehicle.saves.map { it.summary.id }.toSet())
        // The active home insurance is kept, the one expired in 2024 is not.
        assertEquals(listOf("home-1"), content.homeProperties.flatMap { property -> property.insurances.map { it.id } })
        assertEquals(listOf(InsuranceType.MOTOR, InsuranceType.HOME), content.availableTypes)
        // With no section preselected, the motor type is the one selected.
        assertEquals(InsuranceType.MOTOR, content.selectedType)
    }

    @Test
    fun theMotorPagesTellOfTheInviteOnlyWhileTheSelectedProductOffersIt() {
        // The invite goes in the second list of CallToActions; the first list stays empty.
        val invite = UiDashboardCallToAction.Motor.Mgm(1, UiDashboardCallToAction.Content("Invita", "Sconto", null, 0, "Invita", false))
        val offered = viewModel(callToActions = CallToActions(emptyList(), listOf(invite)))
        assertTrue((offered.awaitState { it is DashboardState.Content } as DashboardState.Content).hasMgmCallToAction)

        val notOffered = viewModel(callToActions = CallToActions(emptyList(), emptyList()))
        assertFalse((notOffered.awaitState { it is DashboardState.Content } as DashboardState.Content).hasMgmCallToAction)
    }

    @Test
    fun withNoShownProductTheDashboardIsEmpty() {
        // The server's account map is edited in place before viewModel() runs its sync, so the
        // sync stores only what is left.
        @Suppress("UNCHECKED_CAST")
        val account = server.state.accounts[0]
        // Only the van is left, its insurance archived.
        account["insurances"] = (account["insurances"] as List<Map<String, Any?>>).filter { it["insuranceId"] == "ins-3" }.map {
            // The van's status becomes expired with an archived substatus, which the filter test
            // below shows is never shown.
            it + ("status" to mapOf("__typename" to "InsuranceStatusExpired", "name" to "EXPIRED", "substatus" to mapOf("__typename" to "InsuranceSubstatusArchived", "name" to "ARCHIVED")))
        }
        account["homeInsurances"] = emptyList<Any>()
        account["homeSaves"] = emptyList<Any>()
        // The three saves are hidden by storing true under their ids; commit writes before the
        // view model is built.
        application.getSharedPreferences("it.prima.hidden_saves", Context.MODE_PRIVATE).edit()
            .putBoolean("save-1", true).putBoolean("save-2", true).putBoolean("save-4", true).commit()

        // Waits for the first state past Loading, so a Content state here fails the test instead
        // of timing out.
        assertTrue(viewModel().awaitState { it !is DashboardState.Loading } is DashboardState.Empty)
    }

    @Test
    fun thePreselectedSectionSelectsTheTypeAndTheUsersChoiceIsRemembered() {
        val viewModel = viewModel(section = DashboardSection.HOME)
        viewModel.awaitState { it is DashboardState.Content && it.selectedType == InsuranceType.HOME }
        // The preselected section is also stored as the selected tab.
        assertEquals(InsuranceType.HOME, DashboardPreferences(application).selectedTab())

        // The user's choice replaces the preselection and is stored in its place.
        viewModel.onEvent(DashboardEvent.InsuranceTypeSelected(InsuranceType.MOTOR))
        viewModel.awaitState { it is DashboardState.Content && it.selectedType == InsuranceType.MOTOR }
        assertEquals(InsuranceType.MOTOR, DashboardPreferences(application).selectedTab())
    }

    @Test
    fun aFailedRefreshKeepsTheDashboardAndTellsWhy() {
        // Only the refresh fails; the helper's first sync still succeeds, so Content appears
        // first.
        val failing = object : InsurancesAndSavesRepository {
            override suspend fun syncInsurancesAndSaves(): Result<SyncError.Type, Unit> = Result.Failure(SyncError.Type.NETWORK)
        }
        val viewModel = viewModel(sync = failing)
        viewModel.awaitState { it is DashboardState.Content }
        val told = ArrayList<DashboardNavigation>()
        // Main.immediate starts collecting before the refresh, so the navigation it emits is not
        // missed; it is cancelled once the wait ends.
        val collecting = MainScope().launch(Dispatchers.Main.immediate) { viewModel.navigation.collect { told += it } }

        viewModel.onEvent(DashboardEvent.Refresh)
        // Waits until the navigation has arrived and refreshing has finished.
        viewModel.awaitState { told.isNotEmpty() && !viewModel.isRefreshing.value }
        collecting.cancel()

        assertEquals(listOf(DashboardNavigation.NetworkError), told)
        assertTrue(viewModel.state.value is DashboardState.Content)
    }

    @Test
    fun aSaveLoadsUnderTheLoadingDialogAndClosingItStopsEveryLoadStarted() {
        val stopped = ArrayList<String>()
        val viewModel = viewModel(saveLoader = object : SaveLoader {
            // The load suspends until cancelled, and finally records the save's id, so stopped
            // lists every load that ended.
            override suspend fun loadSave(summary: SaveSummary): Save = try { awaitCancellation() } finally { stopped += summary.id }
        })
        val content = viewModel.awaitState { it is DashboardState.Content } as DashboardState.Content
        // The destructuring needs at least two saves on the first vehicle.
        val (first, second) = content.vehicles.first().saves.map { it.summary }

        viewModel.onEvent(DashboardEvent.SaveClicked(first, "Preventivo"))
        assertTrue(viewModel.showLoadingDialog.value)
        // A second save tapped before the first has loaded replaces it.
        viewModel.onEvent(DashboardEvent.SaveClicked(second, "Preventivo"))
        viewModel.onEvent(DashboardEvent.LoadingCancelled)
        // Runs the pending main-looper work, so the cancelled loads reach their finally blocks
        // before the check.
        shadowOf(Looper.getMainLooper()).idle()

        // Both ids: the first load ended too, not only the one the cancel found running.
        assertEquals(setOf(first.id, second.id), stopped.toSet())
        assertFalse(viewModel.showLoadingDialog.value)
    }

    @Test
    fun anInsuranceShowsAsLongAsItsStatusKeepsItInForce() {
        // The filter is tested on its own, on ins-1 read from the database that the sync filled.
        runBlocking { assertEquals(Result.Success(Unit), synced.repository.syncInsurancesAndSaves()) }
        val database = InsurancesDatabaseModule.provideDatabase(application).also { databases += it }
        val car = runBlocking { InsurancesDatabaseModule.provideInsurancesRepository(database.insurancesDao()).getById("ins-1")!! }
        val filter = InsuranceStatusFilter { now }
        // The tested copy shares ins-1's plate and effective date; any others passed in are copies
        // of the car, with the same plate.
        fun shown(status: InsuranceStatus, vararg others: it.prima.feature.insurance.motor.model.Insurance) =
            car.copy(id = "tested", status = status).let { tested -> tested in filter.filter(listOf(tested, *others)) }
        // Expired one year before now.
        val expired = InsuranceStatus.Expired(InsuranceStatus.Expired.Substatus.ExpiredStatus(now.minusYears(1)))

        assertTrue(shown(InsuranceStatus.Issued))
        // Expired: shown until a newer insurance of the same plate starts; a payment error stays, archived goes.
        assertTrue(shown(expired, car.copy(effectiveDate = car.effectiveDate)))
        assertFalse(shown(expired, car.copy(effectiveDate = car.effectiveDate.plusDays(1))))
        // A payment error stays shown even when a newer insurance exists.
        assertTrue(shown(InsuranceStatus.Expired(InsuranceStatus.Expired.Substatus.PaymentError(null)), car.copy(effectiveDate = car.effectiveDate.plusDays(1))))
        assertFalse(shown(InsuranceStatus.Expired(InsuranceStatus.Expired.Substatus.Archived)))
        // Interrupted: shown up to its interruption date; substituted: gone from its substitution date.
        assertTrue(shown(InsuranceStatus.Interrupted(now)))
        assertFalse(shown(InsuranceStatus.Interrupted(now.minusSeconds(1))))
        // Substituted is shown only while its date is after now; at exactly now it is hidden.
        assertTrue(shown(InsuranceStatus.Substituted(null, now.plusSeconds(1), null)))
        assertFalse(shown(InsuranceStatus.Substituted(null, now, null)))
        assertFalse(shown(InsuranceStatus.Withdrawn))
    }
}
