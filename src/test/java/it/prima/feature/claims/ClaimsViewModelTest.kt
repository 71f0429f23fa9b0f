/*
 * Checks ClaimsViewModel under Robolectric by building it with in-test objects for its tracker,
 * insurance store, home insurance source and road-assistance repository. The tracker appends every
 * call to `events`, so the tests assert on the last entry or on a filtered subset. The flags
 * `insurancesFail` and `requestsFail` make the matching observe call return a flow that throws.
 * They are read each time the view model asks for a flow, so a test sets them before calling
 * viewModel(). Taps are checked by subscribing to events() before onEvent runs, and the state is
 * checked by reading the first value of uiState().
 */
package it.prima.feature.claims

import android.os.Looper
import common.InsuranceFilter
import common.ClaimsEvent
import common.ClaimsUiStateMapper
import common.ClaimsUserAction
import common.RoadAssistanceRepository
import it.prima.feature.insurance.home.HomeInsurance
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.roadassistance.RoadAssistanceRequest
import it.prima.secret.SecretString
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import o.HomeInsuranceDataSource
import o.InsuranceStore
import o.Tracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The claims tab's rules: what a tap asks for, what it tracks, and how failing sources show. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ClaimsViewModelTest {
    /**
     * One entry per trackEvent call, holding the name and the params as a map; because toMap is
     * used, a repeated param key keeps its last value.
     */
    private val events = mutableListOf<Pair<String, Map<String, Any>>>()
    private val tracker = object : Tracker {
        override fun trackEvent(name: String, vararg params: Pair<String, Any>) {
            events += name to params.toMap()
        }
    }
    /**
     * This list stays empty in every test here, so the view model never sees an insurance.
     */
    private val insurances = MutableStateFlow<List<Insurance>>(emptyList())
    private var insurancesFail = false
    private var requestsFail = false

    /**
     * getByPlate always returns null, and every write is a no-op, so only getAll, getById and
     * observeAll return data.
     */
    private val insuranceStore = object : InsuranceStore {
        override suspend fun getAll() = insurances.value
        override suspend fun getById(id: String) = insurances.value.find { it.id == id }
        override suspend fun getByPlate(plate: SecretString) = null
        // The flag is read when observeAll() is called, not when the flow is collected.
        override fun observeAll(): Flow<List<Insurance>> =
            if (insurancesFail) flow { throw IllegalStateException("store") } else insurances
        override suspend fun saveAll(insurances: List<Insurance>) = Unit
        override suspend fun save(insurance: Insurance) = Unit
        override suspend fun clear() = Unit
    }
    /**
     * This source never has home insurances, so the home-repairs card has nothing to show.
     */
    private val homeInsuranceDataSource = object : HomeInsuranceDataSource {
        override suspend fun getAll() = emptyList<HomeInsurance>()
        override suspend fun getById(id: String) = null
        override fun observeAll(): Flow<List<HomeInsurance>> = MutableStateFlow(emptyList())
        override suspend fun saveAll(insurances: List<HomeInsurance>) = Unit
        override suspend fun refresh() = Unit
    }
    private val roadAssistance = object : RoadAssistanceRepository {
        override fun observeRequests(): Flow<List<RoadAssistanceRequest>> =
            if (requestsFail) flow { throw IllegalStateException("backend") } else MutableStateFlow(emptyList())
    }

    /**
     * Idling the main looper after construction runs any work the view model posted to the main
     * thread, so its first state and its page-view event exist before the test reads them.
     */
    private fun viewModel() = ClaimsViewModel(
        tracker,
        roadAssistance,
        insuranceStore,
        homeInsuranceDataSource,
        InsuranceFilter(),
        ClaimsUiStateMapper(),
    ).also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Blocks for the first emitted state; requireNotNull fails the test if that first value is
     * null.
     */
    private fun ClaimsViewModel.state() = requireNotNull(runBlocking { uiState().first() })

    @Test
    fun emergencyCallIsTrackedAndStartsTheCall() = runBlocking {
        val viewModel = viewModel()
        // UNDISPATCHED runs the collector up to its first suspension right away, so it is already
        // subscribed when onEvent emits; started lazily inside runBlocking, it would only
        // subscribe at await and could miss an event that is not replayed.
        val event = async(start = CoroutineStart.UNDISPATCHED) { viewModel.events().first() }
        viewModel.onEvent(ClaimsUserAction.EmergencyCallClicked)

        assertEquals(ClaimsEvent.StartEmergencyCall, event.await())
        // The emergency call is tracked with the source "home".
        assertEquals("tap_emergency_call" to mapOf("source" to "home", "insurance_id" to ""), events.last())
    }

    @Test
    fun eachTapAsksForItsScreen() = runBlocking {
        val viewModel = viewModel()
        val taps = listOf(
            ClaimsUserAction.RoadAssistanceClicked to ClaimsEvent.OpenRoadAssistanceVehicles,
            ClaimsUserAction.ReportClaimClicked to ClaimsEvent.OpenClaimReport,
            ClaimsUserAction.RepairNumberClicked to ClaimsEvent.OpenRepairNumber,
            ClaimsUserAction.BackClicked to ClaimsEvent.NavigateBack,
        )
        // Each pair subscribes anew before its own tap, so every await sees only the event of that
        // tap.
        taps.forEach { (tap, expected) ->
            val event = async(start = CoroutineStart.UNDISPATCHED) { viewModel.events().first() }
            viewModel.onEvent(tap)
            assertEquals(expected, event.await())
        }
        // BackClicked is the last tap, yet the last tracked event is the repair-number one, so
        // going back tracks nothing.
        assertEquals("tap_repair_number_home" to mapOf("source" to "crash"), events.last())
    }

    @Test
    fun withoutInsurancesThePageHidesTheCards() {
        val viewModel = viewModel()
        val state = viewModel.state()
        assertNull(state.crashPage)
        assertFalse(state.homeRepairsVisible)
        assertFalse(state.isError)
        // With no insurances, the page view is tracked exactly once, and both card-visibility
        // params are false.
        val views = events.filter { it.first == "view_crash_page" }
        assertEquals(1, views.size)
        assertEquals(
            mapOf("crash_page_emergency_call_card_visible" to false, "crash_page_road_assistance_card_visible" to false),
            views.single().second,
        )
    }

    @Test
    fun failingRoadAssistanceLeavesThePageUsable() {
        // A failing road-assistance flow must not turn the page into its error state.
        requestsFail = true
        assertFalse(viewModel().state().isError)
    }

    @Test
    fun failingInsurancesShowTheError() {
        // In contrast, a failing insurance flow does set isError.
        insurancesFail = true
        assertTrue(viewModel().state().isError)
    }
}
