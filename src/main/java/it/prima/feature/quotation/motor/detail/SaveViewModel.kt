package it.prima.feature.quotation.motor.detail

import it.prima.domain.motor.save.Save
import it.prima.domain.motor.save.SaveRequiredDocument
import it.prima.domain.motor.save.SaveStatus
import it.prima.domain.payment.PaymentMethodConfiguration
import it.prima.feature.quotation.QuotationRouter
import `j$`.time.ZonedDateTime
import kotlinx.serialization.Serializable
import o.CheckedTextView
import o.Constraints
import o.ContextWrapper
import o.Coverage
import o.CreatePasswordActivity
import o.DateFormat
import o.ExternalBridgeInterface
import o.`InsuranceStatus$Active`
import o.`LegacyContactsDialogFragment$Info$Contact$Email$Creator`
import o.`LegalNote$Creator`
import o.RippleContainer
import o.`access$getStorageUtil$p`
import o.destroy
import o.findAll
import o.getDefaultSize
import o.getDisplayShape
import o.getRotation
import o.getScanCode
import o.getScrollDefaultDelay
import o.getShortDescription
import o.getSourceShape
import o.getSubscriptionPlans
import o.getWeightSum
import o.`lambda$opEvaluateParallelLazy$2`
import o.onCancelPendingInputEvents
import o.setCardElevation
import o.setCircleRadius
import o.setConvexPath
import o.setCounter
import o.setDrawingCacheEnabled
import o.setLockTaskFeatures
import o.setScrollX
import o.setScrollY
import o.setStatusBarContrastEnforced
import o.wipeData
import o.yield_

internal open class SaveViewModel @setCardElevation constructor(
    private val savedStateHandle: `LegalNote$Creator`,
    save: Save,
    private val router: QuotationRouter.cancel,
    private val configProvider: getSourceShape,
    private val tracker: Constraints,
    private val coverage: Coverage,
    private val saveRepository: setCircleRadius
) : getWeightSum() {

    // Every update is persisted so the state survives process death.
    private var state: InternalState =
        savedStateHandle.cancel<ByteArray>("internal_state")
            ?.let { yield_.GooglePayLifecycleObserver.GooglePayLifecycleObserver(InternalState.serializer(), it) }
            ?: InternalState(save)
        set(value) {
            savedStateHandle.getDrawableState(
                "internal_state",
                yield_.GooglePayLifecycleObserver.startPreview(InternalState.serializer(), value)
            )
            field = value
        }

    val stateEvents: wipeData<ContextWrapper> = getSubscriptionPlans.getDrawableState(buildViewState(state))

    val viewState: setScrollX<CheckedTextView> = setScrollY.getDrawableState(0, 100, setLockTaskFeatures.DROP_OLDEST)

    private val Save.proceedAction: ProceedAction?
        get() {
            if (isPayable) {
                return ProceedAction.PAYMENT
            }
            return when (setCounter.setIconSize(this)?.let { DateFormat.getDrawableState(it) }) {
                null -> ProceedAction.PAYMENT
                getShortDescription.cancel -> ProceedAction.UPLOAD_DOCUMENTS
                else -> null
            }
        }

    private val Save.isPayable: Boolean
        get() = setCounter.cancel(this) || setCounter.GooglePayLifecycleObserver(this) ||
            setCounter.getDrawableState(this) || setCounter.dispatchDisplayHint(this)

    private fun pickDocuments() {
        val requestedDocuments = setCounter.setIconSize(state.save)
            ?.filterIsInstance<SaveRequiredDocument.Requested>()
            .takeUnless { it.isNullOrEmpty() }
            ?: run {
                findAll.dispatchDisplayHint(
                    IllegalStateException(
                        "The pick documents screen can be opened only if there are requested documents."
                    )
                )
                return
            }

        viewState.dispatchDisplayHint(
            CheckedTextView.cancel(
                state.save.formatNumberToE164(),
                state.save.dispatchDisplayHint(),
                requestedDocuments
            )
        )
    }

    init {
        if (!state.hasTrackedViewEvents) {
            val summaryParams = mutableSetOf(
                "risk_type" to `LegacyContactsDialogFragment$Info$Contact$Email$Creator`.GooglePayLifecycleObserver(save.mix64()),
                "save_status" to `access$getStorageUtil$p`.startPreview(save.isOngoing())
            )
            router.indexOfChild?.let { summaryParams.add("source" to it) }

            tracker.startPreview(
                "view_save_summary_page",
                *summaryParams.toTypedArray()
            )

            if (stateEvents.dispatchDisplayHint().getCertificateNotAfter) {
                tracker.startPreview("view_save_change_guarantees_action")
            }

            stateEvents.dispatchDisplayHint().GooglePayLifecycleObserver?.let { priceBar ->
                tracker.startPreview(
                    "view_save_price_bottom_bar",
                    "has_discount_banner_visible" to (priceBar.cancel != null),
                    "has_discounted_price_visible" to (
                        priceBar.getDrawableState !=
                            priceBar.GooglePayLifecycleObserver
                        )
                )
            }

            when (stateEvents.dispatchDisplayHint().getDrawableState) {
                getDisplayShape.dispatchDisplayHint.getDrawableState -> tracker.startPreview("view_cta_docs_sent")
                getDisplayShape.dispatchDisplayHint.dispatchDisplayHint_2 -> tracker.startPreview("view_cta_docs_requested")
                else -> Unit
            }
            state = state.copy(hasTrackedViewEvents = true)
        }
    }

    fun onEvent(event: getScrollDefaultDelay) = when (event) {
        getScrollDefaultDelay.getDrawableState -> {
            tracker.startPreview(
                "tap_save_change_guarantees_action"
            )

            viewState.dispatchDisplayHint(
                state.save.printStackTrace()
                    ?.let {
                        CheckedTextView.GooglePayLifecycleObserver(
                            state.save.isLayoutRequested(),
                            state.save.saveLayer().ThaiBuddhistEra(),
                            it,
                            state.save.formatNumberToE164()
                        )
                    }
                    ?: CheckedTextView.getObbDir
            )
            Unit
        }
        getScrollDefaultDelay.startPreview -> {
            when (state.save.proceedAction) {
                ProceedAction.PAYMENT -> {
                    tracker.startPreview(
                        "tap_save_proceed_action"
                    )

                    viewState.dispatchDisplayHint(
                        CheckedTextView.getDrawableState(
                            state.save,
                            router
                        )
                    )
                }
                ProceedAction.UPLOAD_DOCUMENTS -> {
                    tracker.startPreview(
                        "tap_save_proceed_action"
                    )

                    pickDocuments()
                }
                null -> findAll.dispatchDisplayHint(
                    IllegalStateException("The proceed action shouldn't be null if the proceed button was clicked.")
                )
            }
            Unit
        }
        getScrollDefaultDelay.getCertificateNotAfter -> {
            tracker.startPreview(
                "tap_save_detail_link",
                "source" to "save_summary"
            )

            viewState.dispatchDisplayHint(
                CheckedTextView.getCertificateNotAfter(state.save)
            )
            Unit
        }
        is getScrollDefaultDelay.dispatchDisplayHint -> {
            tracker.startPreview(
                "tap_save_guarantee",
                "slug" to event.dispatchDisplayHint.indexOfChild()
            )

            viewState.dispatchDisplayHint(
                CheckedTextView.dispatchDisplayHint(
                    event.dispatchDisplayHint,
                    state.save.saveLayer().ThaiBuddhistEra()
                )
            )
            Unit
        }
        is getScrollDefaultDelay.GooglePayLifecycleObserver -> {
            `InsuranceStatus$Active`.dispatchDisplayHint(
                setStatusBarContrastEnforced.getDrawableState(this),
                ExternalBridgeInterface.dispatchDisplayHint,
                RippleContainer.DEFAULT
            ) {
                val updatedSave = saveRepository.GooglePayLifecycleObserver(event.GooglePayLifecycleObserver)
                if (updatedSave != null) {
                    state = state.copy(save = updatedSave)
                    stateEvents.cancel(buildViewState(state))
                } else {
                    findAll.dispatchDisplayHint(IllegalStateException("The Save should not be null onEditGuaranteesResult"))
                }
            }
            Unit
        }
        getScrollDefaultDelay.setIconSize -> {
            pickDocuments()
        }
        getScrollDefaultDelay.cancel -> {
            state
                .save
                .GooglePayLifecycleObserver()
                .filterIsInstance<PaymentMethodConfiguration.BankTransfer>()
                .firstOrNull()
                ?.let {
                    viewState.dispatchDisplayHint(
                        CheckedTextView.startPreview(it)
                    )
                }
                ?: findAll.dispatchDisplayHint(IllegalStateException("Missing bank transfer details"))
            Unit
        }
    }

    private enum class ProceedAction {
        PAYMENT,
        UPLOAD_DOCUMENTS
    }

    @getScanCode
    @Serializable
    internal data class InternalState(
        val save: Save,
        val hasTrackedViewEvents: Boolean = false
    )

    private fun buildViewState(state: InternalState): ContextWrapper =
        ContextWrapper(
            configProvider.GooglePayLifecycleObserver(),
            state.save.toSummary(),
            CreatePasswordActivity(state.save.OverwritingInputMerger(), state.save.saveLayer().ThaiBuddhistEra()),
            setCounter.startPreview(state.save),
            state.save.toPriceBar(),
            state.save.toDocumentsCta()
        )

    private fun Save.toSummary(): destroy {
        val vehicle = saveLayer()
        return destroy(
            isOngoing(),
            setCounter.setIconSize(this)?.let { DateFormat.getDrawableState(it) },
            saveLayer().indexOfChild(),
            "${vehicle.getDrawableState()} ${vehicle.setIconSize()}",
            saveLayer().ThaiBuddhistEra(),
            dispatchDisplayHint(),
            setMaxEms(),
            ThaiBuddhistEra(),
            getRotation.cancel(isDuplicateParentStateEnabled()).dispatchDisplayHint(),
            isDecoratedIdentitySupported().getDrawableState().cancel()
        )
    }

    private fun Save.toPriceBar(): onCancelPendingInputEvents? {
        if (proceedAction == null) {
            return null
        }
        val upcomingDate: ZonedDateTime? = `lambda$opEvaluateParallelLazy$2`.setMaxEms(
            listOfNotNull(registerServiceInfoCallback(), getRowCount())
                .filter { it.isAfter(ZonedDateTime.now()) }
        )
        return onCancelPendingInputEvents(
            getRotation.cancel(isDuplicateParentStateEnabled()).dispatchDisplayHint(),
            getRotation.cancel(isDuplicateParentStateEnabled()).startPreview(),
            isDecoratedIdentitySupported().getDrawableState().GooglePayLifecycleObserver(),
            upcomingDate?.toLocalDate()
        )
    }

    private fun Save.toDocumentsCta(): getDisplayShape? {
        val documentsState = setCounter.setIconSize(this)?.let { DateFormat.getDrawableState(it) }
        if (documentsState != null) {
            return when (documentsState) {
                getShortDescription.cancel -> getDisplayShape.dispatchDisplayHint.dispatchDisplayHint_2
                getShortDescription.dispatchDisplayHint -> getDisplayShape.dispatchDisplayHint.getDrawableState
                getShortDescription.startPreview -> null
            }
        }

        if ((isOngoing() as? SaveStatus.Purchasable)?.getDrawableState() == true) {
            return getDisplayShape.GooglePayLifecycleObserver
        }

        val mgm = setDrawingCacheEnabled.cancel(setChildrenDrawingCacheEnabled()) ?: return null
        val insurance = getDefaultSize.dispatchDisplayHint(ExternalBridgeInterface.dispatchDisplayHint) {
            runCatching { coverage.cancel.GooglePayLifecycleObserver(mgm.cancel()) }.getOrNull()
        } ?: return null

        return getDisplayShape.getDrawableState(
            setConvexPath.GooglePayLifecycleObserver(mgm.startPreview()),
            insurance.setChildrenDrawingCacheEnabled().indexOfChild()
        )
    }

    companion object
}
