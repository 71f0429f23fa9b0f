package it.prima.feature.documents.motor.insurance

import it.prima.domain.documents.Document
import it.prima.domain.motor.insurance.model.Insurance

import java.util.Collections
import java.util.concurrent.CancellationException

import o.`$default$lengthOfYear`
import o.CachedPaymentMethod
import o.Constraints
import o.Coverage
import o.ExternalBridgeInterface
import o.`InsuranceStatus$Active`
import o.`MediaSessionManager$OnMediaKeyEventSessionChangedListener`
import o.RippleContainer
import o.`StreamSpliterators$SliceSpliterator$OfLong$$ExternalSyntheticLambda0`
import o.`WebView$VisualStateCallback`
import o.checkUriPermissions
import o.`checkUriPermissions$3`
import o.findAll
import o.flagToString
import o.getNetworkType
import o.getSubscriptionPlans
import o.getWeightSum
import o.`lambda$opEvaluateParallelLazy$2`
import o.readColor
import o.removeAllTabs
import o.setCardElevation
import o.setLockTaskFeatures
import o.setScrollX
import o.setScrollY
import o.setStatusBarContrastEnforced
import o.wipeData

class InsuranceDocumentsViewModel @setCardElevation constructor(
    private val argPolicyNumber: String,
    private val insuranceRepository: Coverage,
    private val documentsGateway: checkUriPermissions,
    private val documentNameProvider: `WebView$VisualStateCallback`,
    private val appStaticTrackingSender: `StreamSpliterators$SliceSpliterator$OfLong$$ExternalSyntheticLambda0`,
    private val startupTracker: Constraints,
) : getWeightSum() {

    /**
     * Set only when the repository returns a value, so a later null or failing load leaves the
     * previous one here.
     */
    private var insurance: Insurance? = null

    private var loadingJob: `$default$lengthOfYear`? = null

    val viewState: wipeData<getNetworkType> = getSubscriptionPlans.getDrawableState(getNetworkType.getDrawableState)

    val viewActions: setScrollX<removeAllTabs> =
        setScrollY.getDrawableState(0, 100, setLockTaskFeatures.DROP_OLDEST, 1)

    init {
        // The first load starts at construction, so the view state is already being filled when
        // first read.
        loadInsurance()
    }

    fun loadInsurance() {
        // The view state is reset before the new load starts, so the previous content is not left
        // showing while it runs.
        viewState.cancel(getNetworkType.getDrawableState)
        loadingJob?.getDrawableState(null)

        loadingJob = `InsuranceStatus$Active`.dispatchDisplayHint(
            setStatusBarContrastEnforced.getDrawableState(this),
            ExternalBridgeInterface.dispatchDisplayHint,
            RippleContainer.DEFAULT,
        ) {
            viewState.cancel(
                try {
                    val insurance = insuranceRepository.cancel.GooglePayLifecycleObserver(argPolicyNumber)
                    // A missing insurance ends in the same state that failures produce at the
                    // catch.
                    if (insurance == null) {
                        getNetworkType.startPreview
                    } else {
                        this@InsuranceDocumentsViewModel.insurance = insurance

                        val documents = insurance.certificateNotAfter
                            .mapNotNull { it.getDrawableState() }

                        // This is null for both zero and several documents, so the single entry
                        // below appears only when there is exactly one.
                        val firstDocument = documents.singleOrNull()

                        // Per-coverage entries are only listed when there is more than one coverage document
                        val pdfDocuments =
                            if (documents.size == 0 || documents.size == 1) readColor.startPreview
                            else `lambda$opEvaluateParallelLazy$2`.cancel(insurance.certificateNotAfter, `checkUriPermissions$3`())
                                .mapNotNull { coverage ->
                                    coverage.getDrawableState()?.let {
                                        CachedPaymentMethod(checkUriPermissions.GooglePayLifecycleObserver(coverage), it)
                                    }
                                }

                        val textItems = insuranceDocumentItems(this@InsuranceDocumentsViewModel, insurance)

                        val services = `lambda$opEvaluateParallelLazy$2`.dispatchDisplayHint(
                            firstDocument?.let {
                                documentItem(this@InsuranceDocumentsViewModel, it)
                            }.let { item ->
                                if (item != null) {
                                    Collections.singletonList(item)
                                } else {
                                    readColor.startPreview
                                }
                            },
                            textItems,
                        )

                        // With no text items, both lists empty gives the empty state; one document
                        // alone still fills services, so it is shown.
                        if (services.isEmpty() && documents.isEmpty()) {
                            getNetworkType.dispatchDisplayHint
                        } else {
                            getNetworkType.cancel(insurance.insuranceName(), services, pdfDocuments)
                        }
                    }

                } catch (e: Exception) {
                    // Cancellation is rethrown so that a stopped load is not reported as a failure
                    // or written to the view state.
                    if (e is CancellationException) {
                        throw e
                    }

                    findAll.dispatchDisplayHint(RuntimeException(e))
                    getNetworkType.startPreview
                }
            )

            // Runs after the view state is set, so a finished load drops its own handle.
            loadingJob = null
        }
    }

    fun startPreview(document: Document) {
        startupTracker.startPreview(
            "tap_doc_per_vehicle_page",
            `MediaSessionManager$OnMediaKeyEventSessionChangedListener`(
                "document_type",
                document.getDrawableState().getDrawableState(),
            ),
        )
        // The tap is tracked even before a load succeeds; the action is only emitted once an
        // insurance is held.
        val insurance = insurance ?: return
        val documentAction = appStaticTrackingSender.startPreview(insurance, document)
        viewActions.dispatchDisplayHint(removeAllTabs.cancel(documentAction))
    }

    companion object {
        /**
         * Two values joined by one space, e.g. "A" and "B" give "A B".
         */
        private fun Insurance.insuranceName(): String {
            return "${setChildrenDrawingCacheEnabled().getDrawableState()} ${setChildrenDrawingCacheEnabled().setIconSize()}"
        }

        private fun insuranceDocumentItems(model: InsuranceDocumentsViewModel, insurance: Insurance): List<flagToString> {
            return insurance.savePassword
                .map { document ->
                    flagToString(
                        model.documentNameProvider.cancel(document.getDrawableState()),
                        document,
                    )
                }
        }

        private fun documentItem(model: InsuranceDocumentsViewModel, document: Document): flagToString {
            return flagToString(
                model.documentNameProvider.cancel(document.getDrawableState()),
                document,
            )
        }
    }
}
