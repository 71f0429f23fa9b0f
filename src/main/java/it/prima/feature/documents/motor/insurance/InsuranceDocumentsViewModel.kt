/*
 * Loads one insurance by its injected id and turns it into the state of a documents screen,
 * published through a state flow, while document taps go out as one-off effects through a shared
 * flow. loadInsurance runs once on creation and can be called again to reload; each call cancels
 * the load still running, shows Loading, then fetches the insurance. It builds service items and
 * per-coverage certificate items and ends in Error, Empty or Content. The fetched insurance is
 * kept so that a tap only opens a document after a load has succeeded.
 */
package it.prima.feature.documents.motor.insurance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.DocumentLabels
import common.DocumentTypeDisplayValueResolver
import common.reportError
import dagger.hilt.android.lifecycle.HiltViewModel
import it.prima.domain.documents.Document
import it.prima.feature.insurance.motor.model.Insurance

import java.util.Collections
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import o.AddressResolver
import o.InsuranceStore
import o.Tracker

@HiltViewModel
class InsuranceDocumentsViewModel @Inject constructor(
    @Named("insurance_id") private val argPolicyNumber: String,
    private val insuranceRepository: InsuranceStore,
    private val documentNameProvider: DocumentTypeDisplayValueResolver,
    private val addressResolver: AddressResolver,
    private val startupTracker: Tracker,
) : ViewModel() {

    /**
     * Set only after a fetch returns an insurance; until then onDocumentClick emits no effect.
     */
    private var insurance: Insurance? = null

    /**
     * Kept so that a reload can cancel the fetch still in flight; reset to null once a load has
     * published its state.
     */
    private var loadingJob: Job? = null

    val state = MutableStateFlow<ViewState>(ViewState.Loading)

    /**
     * No replay and a buffer of 100; when the buffer is full, the oldest pending effect is dropped
     * instead of suspending, so tryEmit never fails.
     */
    val effects =
        MutableSharedFlow<ViewEffect>(0, 100, BufferOverflow.DROP_OLDEST)

    init {
        loadInsurance()
    }

    fun loadInsurance() {
        state.value = ViewState.Loading
        // Cancelling first stops an older fetch from later overwriting the state of this newer
        // load.
        loadingJob?.cancel(null)

        loadingJob = viewModelScope.launch(
            start = CoroutineStart.DEFAULT,
        ) {
            state.value = (
                try {
                    val insurance = insuranceRepository.getById(argPolicyNumber)
                    // A missing insurance is shown as Error, not Empty.
                    if (insurance == null) {
                        ViewState.Error
                    } else {
                        this@InsuranceDocumentsViewModel.insurance = insurance

                        val documents = insurance.coverages
                            .mapNotNull { it.certificate }

                        // Null unless there is exactly one certificate: with two certificates
                        // there is no service item for them, and they are listed in pdfDocuments
                        // instead.
                        val firstDocument = documents.singleOrNull()

                        // Per-coverage entries are only listed when there is more than one coverage document
                        val pdfDocuments =
                            if (documents.size == 0 || documents.size == 1) emptyList()
                            else insurance.coverages.sortedByDescending { it.dateFrom }
                                .mapNotNull { coverage ->
                                    coverage.certificate?.let {
                                        // Coverages are sorted by newest dateFrom first, and each
                                        // is labelled with its date range.
                                        CertificateItem(DocumentLabels.range(coverage), it)
                                    }
                                }

                        val textItems = insuranceDocumentItems(this@InsuranceDocumentsViewModel, insurance)

                        val services = listOf(
                            firstDocument?.let {
                                documentItem(this@InsuranceDocumentsViewModel, it)
                            }.let { item ->
                                if (item != null) {
                                    Collections.singletonList(item)
                                } else {
                                    emptyList()
                                }
                            },
                            textItems,
                        ).flatten()

                        // With two certificates and no other documents, this still gives Content
                        // with an empty service list.
                        if (services.isEmpty() && documents.isEmpty()) {
                            ViewState.Empty
                        } else {
                            ViewState.Content(insurance.insuranceName(), services, pdfDocuments)
                        }
                    }

                } catch (e: Exception) {
                    // Cancellation is rethrown so that a reload's cancel ends this coroutine
                    // quietly instead of being reported and shown as Error.
                    if (e is CancellationException) {
                        throw e
                    }

                    reportError(RuntimeException(e))
                    ViewState.Error
                }
            )

            // Not reached when the job is cancelled, so a newer job's reference is left untouched.
            loadingJob = null
        }
    }

    fun onDocumentClick(document: Document) {
        // The tap is tracked even when no insurance has loaded yet.
        startupTracker.trackEvent(
            "tap_doc_per_vehicle_page",
            Pair(
                "document_type",
                DocumentLabels.title(document.type),
            ),
        )
        val insurance = insurance ?: return
        val documentAction = addressResolver.resolve(document)
        effects.tryEmit(ViewEffect.OpenDocument(documentAction))
    }

    companion object {
        private fun Insurance.insuranceName(): String {
            return "${vehicle.brandName} ${vehicle.modelName}"
        }

        /**
         * Gives one item per insurance document, titled by its resolved type name.
         */
        private fun insuranceDocumentItems(model: InsuranceDocumentsViewModel, insurance: Insurance): List<DocumentItem> {
            return insurance.documents
                .map { document ->
                    DocumentItem(
                        model.documentNameProvider.resolve(document.type),
                        document,
                    )
                }
        }

        /**
         * Uses the same titling as insuranceDocumentItems, for the single coverage certificate.
         */
        private fun documentItem(model: InsuranceDocumentsViewModel, document: Document): DocumentItem {
            return DocumentItem(
                model.documentNameProvider.resolve(document.type),
                document,
            )
        }
    }
}
