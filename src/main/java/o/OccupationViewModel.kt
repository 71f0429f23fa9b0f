package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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

class OccupationViewModel @Inject constructor(
    private val storage: Storage,
    private val insuranceRepository: InsuranceRepository,
    private val homeInsuranceRepository: HomeInsuranceRepository,
    private val documentRepository: DocumentRepository,
    private val addressResolver: AddressResolver,
    private val tracker: AnalyticsTracker,
    private val userFlagsProvider: ProductFlagsProvider,
    private val insuranceIdsProvider: InsuranceIdsProvider,
    private val homeInsuranceIdsProvider: HomeInsuranceIdsProvider,
) : ViewModel() {

    val occupationState = MutableStateFlow<OccupationState>(OccupationState.Loading)

    /**
     * Without a subscriber the emission is lost. With one, tryEmit never suspends and, once 100
     * events are buffered, the oldest is dropped.
     */
    val workerRequests = MutableSharedFlow<DocumentsNavigation>(extraBufferCapacity = 100, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private var hasTrackedPageView = storage.get<Boolean>("has_tracked_page_view") == true

    private val selectedType = MutableStateFlow(storage["selected_insurance_type"] as ProductType?)

    init {
        // Persisting each loaded selection means a later instance starts on the same product,
        // since the stored type is read into selectedType.
        viewModelScope.launch {
            // stores the insurance type of every loaded state
            OccupationFlow(occupationState).collect { setSelectedType(it) }
        }
        // Only insurances whose id is among the provider's ids are kept.
        val motorInsurances = combine(insuranceRepository.motorInsurances(), insuranceIdsProvider.ids()) { insurances, ids ->
            insurances.filter { it.id in ids }
        }
        val homeInsurances = combine(homeInsuranceRepository.homeInsurances(), homeInsuranceIdsProvider.ids()) { insurances, ids ->
            insurances.filter { it.id in ids }
        }
        viewModelScope.launch {
            // combine emits only after every source has emitted once, so the state stays Loading
            // until then.
            combine(
                documentRepository.documents(),
                motorInsurances,
                homeInsurances,
                userFlagsProvider.flags,
                selectedType,
                ::updateOccupationState,
            ).collect()
        }
    }

    fun onEvent(event: DocumentsEvent) {
        when (event) {
            is DocumentsEvent.VehicleTapped -> {
                val type = when (event.source.vehicle.vehicleType) {
                    Vehicle.Type.Car -> "CAR"
                    is Vehicle.Type.Motorcycle -> "MOTORCYCLE"
                    Vehicle.Type.Van -> "VAN"
                }
                // Lowercasing gives "car", "motorcycle" or "van".
                tracker.track("tap_vehicle_doc_page", TrackingParam("vehicle_type", type.lowercase(Locale.ITALY)))
                workerRequests.tryEmit(DocumentsNavigation.Vehicle(event.source))
            }
            is DocumentsEvent.DocumentTapped -> workerRequests.tryEmit(DocumentsNavigation.Plain(event.item))
            is DocumentsEvent.AddressRequested -> {
                val address = addressResolver.resolve(event.input)
                workerRequests.tryEmit(DocumentsNavigation.Address(address))
            }
            is DocumentsEvent.TypeSelected -> selectedType.value = event.value
        }
    }

    private fun setSelectedType(result: OccupationState.Loaded) {
        storage["selected_insurance_type"] = when (result.worker) {
            is InsuranceSelection.Motor -> ProductType.MOTOR
            is InsuranceSelection.Home -> ProductType.HOME
        }
    }

    /**
     * distinctBy keeps only the first document of each type, so each type appears at most once.
     */
    private fun List<Document>.filterByTypes(vararg types: DocumentType): List<Document> = filter { it.type in types }
        .distinctBy { it.type }

    private fun updateOccupationState(
        documents: List<Document>,
        motorInsurances: List<Insurance>,
        homeInsurances: List<HomeInsurance>,
        flags: ProductFlags,
        selected: ProductType?,
    ) {
        val motorContractualDocuments = documents.filterByTypes(
            DocumentType.Motor.Common.PreContractualInformationGreatLakes,
            DocumentType.Motor.Common.PreContractualInformationIptiQGermania,
            DocumentType.Motor.Common.PreContractualInformationIptiQItalia,
        )
        val homeContractualDocuments: List<Document> = when {
            // Both home pre-contractual types are shown when flags.both is set or both iptiq and
            // family are set.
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
                // This order, not the filter's argument order, decides the display order: the CAI
                // module comes before its guide.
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
        val types = mutableListOf<ProductType>()
        // A product is offered only when it has at least one insurance or document and its flag is
        // on; flags.both turns on both products.
        if (motorInsurances.size + motorContractualDocuments.size + motorModuleDocuments.size > 0 && (flags.motorEnabled || flags.both)) {
            types.add(ProductType.MOTOR)
        }
        if (homeInsurances.size + homeContractualDocuments.size + homeModuleDocuments.size > 0 && (flags.homeEnabled || flags.both)) {
            types.add(ProductType.HOME)
        }
        // The page view is tracked at most once, even across instances, because the flag is
        // persisted. It fires on the first combined emission, even when the state turns out Empty.
        if (!hasTrackedPageView) {
            tracker.track("view_doc_page", TrackingParam("product_selector", types.size > 1))
            hasTrackedPageView = true
            storage["has_tracked_page_view"] = true
        }
        occupationState.value = when {
            types.isEmpty() -> OccupationState.Empty
            else -> {
                // A stored or tapped type that has no content now falls back to the first
                // available one; MOTOR is added before HOME, so motor wins by default.
                val selectedType = selected?.takeIf { types.contains(it) } ?: types.first()
                val worker = when (selectedType) {
                    ProductType.MOTOR ->
                        InsuranceSelection.Motor(motorInsurances)
                    ProductType.HOME ->
                        InsuranceSelection.Home(homeInsurances)
                }
                val contractualDocuments = when (selectedType) {
                    ProductType.MOTOR -> motorContractualDocuments
                    ProductType.HOME -> homeContractualDocuments
                }
                val moduleDocuments = when (selectedType) {
                    ProductType.MOTOR -> motorModuleDocuments
                    ProductType.HOME -> homeModuleDocuments
                }
                OccupationState.Loaded(
                    types,
                    worker,
                    contractualDocuments,
                    moduleDocuments,
                )
            }
        }
    }
}
