/*
 * Builds the state of the documents page from a live merge of the document list, the active motor
 * and home insurances, the product flags and the chosen insurance type. Each change in any source
 * reruns updateOccupationState, which picks documents by type, decides which insurance types are
 * available and writes viewState. The chosen type and a page-view flag are kept in
 * SavedStateHandle, so both survive the ViewModel being recreated. onEvent turns taps into
 * tracking calls and one-off effects, or into a new chosen type that triggers the merge again.
 */
package it.prima.feature.documents

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.ActiveInsurancesRepository
import common.InsuranceSelection
import common.InsuranceType
import dagger.hilt.android.lifecycle.HiltViewModel
import it.prima.domain.documents.Document
import it.prima.domain.documents.DocumentType
import it.prima.feature.insurance.home.HomeInsurance
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.quotation.motor.vehicle.Vehicle
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject
import o.AddressResolver
import o.DocumentRepository
import o.HomeInsuranceDataSource
import o.HomeInsuranceIdsProvider
import o.InsuranceStore
import o.OccupationFlow
import o.ProductFlags
import o.ProductFlagsProvider
import o.Tracker

@HiltViewModel
class DocumentsViewModel @Inject constructor(
    private val storage: SavedStateHandle,
    private val insuranceRepository: InsuranceStore,
    private val homeInsuranceRepository: HomeInsuranceDataSource,
    private val documentRepository: DocumentRepository,
    private val addressResolver: AddressResolver,
    private val tracker: Tracker,
    private val userFlagsProvider: ProductFlagsProvider,
    private val insuranceIdsProvider: ActiveInsurancesRepository,
    private val homeInsuranceIdsProvider: HomeInsuranceIdsProvider,
) : ViewModel() {

    /**
     * Starts as Loading and is written only by updateOccupationState, so it stays Loading until
     * every combined source has emitted once.
     */
    val viewState = MutableStateFlow<ViewState>(ViewState.Loading)

    /**
     * The 100-slot buffer with DROP_OLDEST lets tryEmit succeed even with no collector; when full,
     * the oldest pending effect is lost.
     */
    val viewEffect = MutableSharedFlow<ViewEffect>(extraBufferCapacity = 100, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * A missing key gives null, which compares false, so a fresh page still tracks its view.
     */
    private var hasTrackedPageView = storage.get<Boolean>("has_tracked_page_view") == true

    /**
     * Null when nothing was saved; updateOccupationState then falls back to the first available
     * type.
     */
    private val selectedType = MutableStateFlow(storage.get<InsuranceType>("selected_insurance_type"))

    init {
        // Every Content state is saved back, so a fallback type chosen by updateOccupationState
        // also becomes the saved choice.
        viewModelScope.launch {
            // stores the insurance type of every loaded state
            OccupationFlow(viewState).collect { setSelectedType(it) }
        }
        // Keeps only insurances whose id is in the active id set, recomputed whenever either list
        // or the id set emits.
        val motorInsurances = combine(insuranceRepository.observeAll(), insuranceIdsProvider.observeActiveInsuranceIds()) { insurances, ids ->
            insurances.filter { it.id in ids }
        }
        val homeInsurances = combine(homeInsuranceRepository.observeAll(), homeInsuranceIdsProvider.ids()) { insurances, ids ->
            insurances.filter { it.id in ids }
        }
        viewModelScope.launch {
            // combine calls updateOccupationState only after all five flows have emitted at least
            // once; the function returns Unit and writes viewState itself, so collect() only keeps
            // the pipeline running.
            combine(
                documentRepository.documentsFlow(),
                motorInsurances,
                homeInsurances,
                userFlagsProvider.flags,
                selectedType,
                ::updateOccupationState,
            ).collect()
        }
    }

    fun onEvent(event: ViewEvent) {
        when (event) {
            is ViewEvent.Insurance -> {
                // Motorcycle is matched with is because it is a class, while Car and Van are
                // single objects.
                val type = when (event.insurance.vehicle.vehicleType) {
                    Vehicle.Type.Car -> "CAR"
                    is Vehicle.Type.Motorcycle -> "MOTORCYCLE"
                    Vehicle.Type.Van -> "VAN"
                }
                // A fixed locale keeps the lowercased value the same on every device.
                tracker.trackEvent("tap_vehicle_doc_page", "vehicle_type" to type.lowercase(Locale.ITALY))
                // tryEmit never suspends; with DROP_OLDEST it does not fail for lack of room.
                viewEffect.tryEmit(ViewEffect.Insurance(event.insurance))
            }
            is ViewEvent.HomeInsurance -> viewEffect.tryEmit(ViewEffect.HomeInsurance(event.insurance))
            is ViewEvent.Document -> {
                val address = addressResolver.resolve(event.document)
                viewEffect.tryEmit(ViewEffect.Documents(address))
            }
            is ViewEvent.InsuranceTypeSelected -> selectedType.value = event.type
        }
    }

    private fun setSelectedType(result: ViewState.Content) {
        storage["selected_insurance_type"] = when (result.selection) {
            is InsuranceSelection.Motor -> InsuranceType.MOTOR
            is InsuranceSelection.Home -> InsuranceType.HOME
        }
    }

    /**
     * Keeps the first document of each requested type in list order, so two CAIModule entries
     * yield only the first.
     */
    private fun List<Document>.filterByTypes(vararg types: DocumentType): List<Document> = filter { it.type in types }
        .distinctBy { it.type }

    private fun updateOccupationState(
        documents: List<Document>,
        motorInsurances: List<Insurance>,
        homeInsurances: List<HomeInsurance>,
        flags: ProductFlags,
        selected: InsuranceType?,
    ) {
        val motorContractualDocuments = documents.filterByTypes(
            DocumentType.Motor.Common.PreContractualInformationGreatLakes,
            DocumentType.Motor.Common.PreContractualInformationIptiQGermania,
            DocumentType.Motor.Common.PreContractualInformationIptiQItalia,
        )
        // The both flag, or iptiq together with family, selects both home document kinds;
        // otherwise only one kind or none is shown.
        val homeContractualDocuments: List<Document> = when {
            flags.both || (flags.iptiq && flags.family) ->
                documents.filterByTypes(
                    DocumentType.Home.Common.PreContractualInformationIptiqItalia,
                    DocumentType.Home.Common.PreContractualInformationIptiqItaliaFamily,
                )
            flags.iptiq ->
                documents.filterByTypes(DocumentType.Home.Common.PreContractualInformationIptiqItalia)
            flags.family ->
                documents.filterByTypes(DocumentType.Home.Common.PreContractualInformationIptiqItaliaFamily)
            else ->
                emptyList()
        }
        val motorModuleDocuments = documents.filterByTypes(
            DocumentType.Motor.Common.CAICompilationGuide,
            DocumentType.Motor.Common.CAIModule,
            DocumentType.Motor.Common.InterruptionModule,
            DocumentType.Motor.Common.AccidentReportModule,
            DocumentType.Motor.Common.WitnessStatementModule,
        ).sortedBy { document ->
            when (document.type) {
                // This order puts the module before its compilation guide, whatever order the list
                // had.
                DocumentType.Motor.Common.CAIModule -> 0
                DocumentType.Motor.Common.CAICompilationGuide -> 1
                DocumentType.Motor.Common.InterruptionModule -> 2
                DocumentType.Motor.Common.AccidentReportModule -> 3
                DocumentType.Motor.Common.WitnessStatementModule -> 4
                else -> Int.MAX_VALUE
            }
        }
        val homeModuleDocuments = documents.filterByTypes(
            DocumentType.Home.Common.InterruptionModule,
        )
        val types = mutableListOf<InsuranceType>()
        // Motor is offered only when it has at least one insurance or document and motor or both
        // is enabled; with both flags off, existing motor insurances stay hidden.
        if (motorInsurances.size + motorContractualDocuments.size + motorModuleDocuments.size > 0 && (flags.motorEnabled || flags.both)) {
            types.add(InsuranceType.MOTOR)
        }
        if (homeInsurances.size + homeContractualDocuments.size + homeModuleDocuments.size > 0 && (flags.homeEnabled || flags.both)) {
            types.add(InsuranceType.HOME)
        }
        // The page view is tracked at most once, even across instances, because the flag is
        // persisted. It fires on the first combined emission, even when nothing is to be shown.
        if (!hasTrackedPageView) {
            // product_selector is true only when motor and home are both offered.
            tracker.trackEvent("view_doc_page", "product_selector" to (types.size > 1))
            hasTrackedPageView = true
            storage["has_tracked_page_view"] = true
        }
        viewState.value = when {
            // Error when neither type qualifies, including when every source is empty.
            types.isEmpty() -> ViewState.Error
            else -> {
                // A stored choice is used only while still offered; a saved HOME with only MOTOR
                // available gives MOTOR.
                val selectedType = selected?.takeIf { types.contains(it) } ?: types.first()
                // The selection carries only the insurances of the chosen type, and the two
                // document lists below follow the same type.
                val worker = when (selectedType) {
                    InsuranceType.MOTOR ->
                        InsuranceSelection.Motor(motorInsurances)
                    InsuranceType.HOME ->
                        InsuranceSelection.Home(homeInsurances)
                }
                val contractualDocuments = when (selectedType) {
                    InsuranceType.MOTOR -> motorContractualDocuments
                    InsuranceType.HOME -> homeContractualDocuments
                }
                val moduleDocuments = when (selectedType) {
                    InsuranceType.MOTOR -> motorModuleDocuments
                    InsuranceType.HOME -> homeModuleDocuments
                }
                ViewState.Content(
                    types,
                    worker,
                    contractualDocuments,
                    moduleDocuments,
                )
            }
        }
    }
}
