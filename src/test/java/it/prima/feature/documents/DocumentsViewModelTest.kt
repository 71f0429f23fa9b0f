/*
 * Builds DocumentsViewModel over the app's motor and home Room stores, filled by a SyncedApp sync
 * against a fresh BackendServer, plus an in-memory DocumentRepository and Tracker. It then reads
 * the view model's state, effects and tracked events. The view model is created only after the
 * sync and after the documents list is set, and settled() idles the main looper until loading
 * ends. savedState is a field so the test can read what the view model wrote into it.
 */
package it.prima.feature.documents

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import common.ActiveInsurancesRepository
import common.InsuranceSelection
import common.InsuranceType
import it.prima.domain.documents.Document
import it.prima.domain.documents.DocumentType
import it.prima.feature.insurance.database.home.HomeInsurancesDatabaseModuleProvides
import it.prima.feature.insurance.database.motor.InsurancesDatabaseModule
import it.prima.feature.sync.SyncedApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import o.AddressResolver
import o.DocumentAddress
import o.DocumentRepository
import o.HomeInsuranceIdsProvider
import o.HomeInsuranceRepository
import o.ProductFlagsProvider
import o.Tracker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.BackendServer

/**
 * The documents tab's rules: which insurance types it offers, which insurances, pre-contractual
 * documents and modules it shows for the selected one, and where taps lead.
 */
@RunWith(RobolectricTestRunner::class)
class DocumentsViewModelTest {
    /**
     * Started in setUp and stopped in tearDown, so each test gets its own server.
     */
    private lateinit var server: BackendServer
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * Backs the fake repository. getDocuments reads its value, saveDocuments replaces it, and
     * documentsFlow returns this same flow, so a value set by the test reaches any collector.
     */
    private val documents = MutableStateFlow<List<Document>>(emptyList())
    /**
     * Each tracked event as its name and its parameters in call order. Tests compare either the
     * whole list or its last entry.
     */
    private val events = ArrayList<Pair<String, List<Pair<String, Any>>>>()
    private val savedState = SavedStateHandle()

    /**
     * Holds documents only in memory. uploadDocument always returns null.
     */
    private val commonDocuments = object : DocumentRepository {
        override suspend fun getDocuments() = documents.value
        override suspend fun saveDocuments(documents: List<Document>) { this@DocumentsViewModelTest.documents.value = documents }
        override suspend fun uploadDocument(documentType: DocumentType.Motor.Common): Document? = null
        override fun documentsFlow(): Flow<List<Document>> = documents
    }
    private val tracker = object : Tracker {
        // Records the event instead of sending it anywhere.
        override fun trackEvent(name: String, vararg params: Pair<String, Any>) { events += name to params.toList() }
    }

    @Before
    fun setUp() {
        server = BackendServer.start()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Each call builds new stores and a new view model over the same app databases, so it sees
     * whatever the last sync wrote. One homeStore instance is shared by the home repository,
     * ProductFlagsProvider and HomeInsuranceIdsProvider.
     */
    private fun viewModel(): DocumentsViewModel {
        val store = InsurancesDatabaseModule.provideInsurancesRepository(
            InsurancesDatabaseModule.provideInsurancesDao(InsurancesDatabaseModule.provideDatabase(app))
        )
        val homeStore = HomeInsuranceRepository(
            HomeInsurancesDatabaseModuleProvides.provideHomeInsurancesDao(HomeInsurancesDatabaseModuleProvides.provideDatabase(app))
        )
        return DocumentsViewModel(
            savedState, store, homeStore, commonDocuments, AddressResolver(), tracker,
            ProductFlagsProvider(homeStore), ActiveInsurancesRepository(store), HomeInsuranceIdsProvider(homeStore),
        )
    }

    /** Lets the stores' flows reach the view model until it leaves [ViewState.Loading]. */
    private fun DocumentsViewModel.settled(): ViewState {
        // Polls up to 100 times, idling the main looper and then sleeping 20 ms. After roughly two
        // seconds it returns whatever state it has, which can still be Loading.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewState.value != ViewState.Loading) return viewState.value
            Thread.sleep(20)
        }
        return viewState.value
    }

    /**
     * The name becomes the file part of the URL. Tests strip it back to compare by name, for
     * example ".../cai-old.pdf" becomes "cai-old".
     */
    private fun doc(type: DocumentType, name: String) = Document(type, "http://documents.test/$name.pdf")

    @Test
    fun motorComesFirstWithItsActiveInsurancesFirstDocumentOfEachTypeAndModulesInTheirOrder() {
        SyncedApp(server).use { runBlocking { it.repository.syncInsurancesAndSaves() } }
        // Two CAIModule entries are given. The assertions below expect only the first, "cai", to
        // be kept.
        documents.value = listOf(
            doc(DocumentType.Motor.Common.AccidentReportModule, "accident"),
            doc(DocumentType.Motor.Common.CAICompilationGuide, "guide"),
            doc(DocumentType.Motor.Common.CAIModule, "cai"),
            doc(DocumentType.Motor.Common.CAIModule, "cai-old"),
            doc(DocumentType.Motor.Common.PreContractualInformationGreatLakes, "great-lakes"),
            doc(DocumentType.Home.Common.InterruptionModule, "home-interruption"),
            doc(DocumentType.Home.Common.PreContractualInformationIptiqItalia, "home-standard"),
            doc(DocumentType.Home.Common.PreContractualInformationIptiqItaliaFamily, "home-family"),
        )
        // Created after documents is set, so the first state it settles on already includes these
        // documents.
        val viewModel = viewModel()

        val motor = viewModel.settled() as ViewState.Content
        assertEquals(listOf(InsuranceType.MOTOR, InsuranceType.HOME), motor.insuranceTypes)
        // The insurances in force: the active car, then the suspended scooter.
        assertEquals(listOf("ins-1", "ins-2"), (motor.selection as InsuranceSelection.Motor).insurances.map { it.id })
        // Of all the pre-contractual documents, only the motor one is listed while MOTOR is
        // selected.
        assertEquals(listOf("great-lakes"), motor.documents.map { it.url.substringAfterLast('/').removeSuffix(".pdf") })
        // The input order is accident, guide, cai, but the expected order is cai, guide, accident,
        // so modules are ordered by their type rather than as they arrived.
        assertEquals(listOf("cai", "guide", "accident"), motor.modules.map { it.url.substringAfterLast('/').removeSuffix(".pdf") })
        // Opening the tab tracks exactly one event, with product_selector set to true while two
        // insurance types are offered.
        assertEquals(listOf("view_doc_page" to listOf("product_selector" to true)), events)

        // The expired home insurance is left out; the user holds a standard and a family home
        // product, so both home pre-contractual documents are shown, and the choice is kept.
        viewModel.onEvent(ViewEvent.InsuranceTypeSelected(InsuranceType.HOME))
        // The type change is handled on the main looper, so idling it is needed before reading the
        // state. settled() is not needed because the state is already Content.
        shadowOf(Looper.getMainLooper()).idle()
        val homeState = viewModel.viewState.value as ViewState.Content
        assertEquals(listOf("home-1"), (homeState.selection as InsuranceSelection.Home).insurances.map { it.id })
        assertEquals(listOf("home-standard", "home-family"), homeState.documents.map { it.url.substringAfterLast('/').removeSuffix(".pdf") })
        assertEquals(listOf("home-interruption"), homeState.modules.map { it.url.substringAfterLast('/').removeSuffix(".pdf") })
        // The selected type is written to the shared SavedStateHandle under
        // "selected_insurance_type".
        assertEquals(InsuranceType.HOME, savedState.get<InsuranceType>("selected_insurance_type"))
    }

    @Test
    fun tapsOpenTheInsuranceOrTheDocumentAndAreTracked() {
        SyncedApp(server).use { runBlocking { it.repository.syncInsurancesAndSaves() } }
        val viewModel = viewModel()
        val motor = viewModel.settled() as ViewState.Content
        val insurance = (motor.selection as InsuranceSelection.Motor).insurances.first()
        val effects = ArrayList<ViewEffect>()
        // Collects effects on the main thread. It starts before the taps so none is missed, and it
        // is cancelled at the end so it does not outlive the test.
        val collecting = CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.viewEffect.collect { effects += it } }

        viewModel.onEvent(ViewEvent.Insurance(insurance))
        viewModel.onEvent(ViewEvent.Document(insurance.documents.first()))
        // Idling lets both taps' effects reach the collector before the comparison.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(
            listOf(ViewEffect.Insurance(insurance), ViewEffect.Documents(DocumentAddress(insurance.documents.first().url))),
            effects,
        )
        // Only the last event is checked, so the view_doc_page event from opening the tab does not
        // affect this assertion.
        assertEquals("tap_vehicle_doc_page" to listOf("vehicle_type" to "car"), events.last())
        collecting.cancel()
    }

    @Test
    fun withNoInsuranceAndNoDocumentTheTabHasNothingToShow() {
        // Without a sync the stores are empty and documents stays empty, so the state settles on
        // Error rather than on an empty Content.
        assertEquals(ViewState.Error, viewModel().settled())
    }
}
