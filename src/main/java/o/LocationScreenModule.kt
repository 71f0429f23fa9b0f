/*
 * Loads the insurance for screenId and turns it into a screen state: loading, error, empty, or
 * content with a vehicle title, document rows and per-coverage certificates. The init block starts
 * loadScreen, and it can be called again to retry. Each call cancels the previous load, so only
 * the latest result reaches state. buildContent keeps the loaded insurance, which
 * onDocumentClicked needs to resolve an address; until a load succeeds, taps are tracked but not
 * routed.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import it.prima.domain.documents.Document
import it.prima.feature.insurance.motor.model.Insurance
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class LocationScreenModule @Injected constructor(
    private val screenId: String,
    private val repository: InsuranceRepository,
    private val coverageNamer: CoverageNamer,
    private val documentTypeLabeler: DocumentTypeLabeler,
    private val addressResolver: AddressResolver,
    private val tracker: Tracker,
) : ViewModel() {

    val state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState.Loading)

    val events: MutableSharedFlow<NotificationRoutingData>

    private var insurance: Insurance? = null

    private var job: Job? = null

    init {
        // With replay 0, a collector only sees values emitted after it subscribes, and a value
        // emitted while nobody collects is lost. tryEmit never suspends: up to 100 values wait for
        // slow collectors, and beyond that the oldest are dropped.
        events = MutableSharedFlow(replay = 0, extraBufferCapacity = 100, onBufferOverflow = BufferOverflow.DROP_OLDEST)
        loadScreen()
    }

    fun loadScreen() {
        state.value = ScreenState.Loading
        // Cancelling the running load first keeps a stale result from overwriting the state of a
        // newer request.
        job?.cancel(null)
        job = viewModelScope.launch {
            val screenState = try {
                val insurance = repository.loadInsurance(screenId)
                buildContent(insurance)
            } catch (t: Exception) {
                // Cancellation is rethrown so a cancelled load ends quietly and never publishes
                // Error.
                if (t is CancellationException) throw t
                ErrorReporter.report(RuntimeException(t))
                ScreenState.Error
            }
            state.value = screenState
            job = null
        }
    }

    fun onDocumentClicked(document: Document) {
        tracker.track(
            "tap_doc_per_vehicle_page",
            "document_type" to document.type.trackingKey
        )
        // The insurance is set only by a successful buildContent, so a tap before that emits
        // nothing.
        insurance?.let { insurance ->
            val address = addressResolver.resolve(insurance, document)
            events.tryEmit(NotificationRoutingData.Address(address))
        }
    }

    companion object;

    private fun buildContent(insurance: Insurance?): ScreenState =
        insurance?.let { insurance ->
            this.insurance = insurance
            val certificates = insurance.coverages.mapNotNull { coverage -> coverage.certificate }
            // A single certificate is shown among the documents instead of per coverage
            val extraCertificate = if (certificates.size == 1) {
                certificates.first()
            } else {
                null
            }
            val coverageDocuments = if (certificates.size > 1) {
                insurance.coverages
                    .sortedWith(CoverageComparator())
                    .mapNotNull { coverage ->
                        coverage.certificate
                            ?.let { certificate -> CoverageDocument(CoverageNamer.label(coverage), certificate) }
                    }
            } else {
                emptyList()
            }
            val documentBindings = allDocumentBindings(insurance)

            val shownBindings = extraCertificate
                ?.let { certificate -> listOf(documentBinding(certificate)) + documentBindings }
                ?: documentBindings

            // Empty is chosen only when there are no certificates and no documents at all.
            if (certificates.isEmpty() && shownBindings.isEmpty()) {
                ScreenState.Empty
            } else {
                ScreenState.Content(titleOf(insurance), shownBindings, coverageDocuments)
            }
        } ?: ScreenState.Error

    private fun titleOf(insurance: Insurance) =
        "${insurance.vehicle.brandName} ${insurance.vehicle.modelName}"

    private fun allDocumentBindings(insurance: Insurance) = insurance.documents
        .map { document -> documentBinding(document) }

    private fun documentBinding(document: Document) =
        DocumentBinding(documentTypeLabeler.label(document.type), document)
}
