/*
 * Builds the guarantees screen state from an Insurance and updates it as SafeBrowsingResponse
 * events arrive. The init block derives the guarantee list, the vehicle type and whether adding
 * guarantees is allowed. It restores a saved ViewState if there is one, and launches a collector
 * that writes every state back to savedStateHandle. onEvent changes the state through retry loops
 * on stateFlow, or, for adding guarantees, through a job that calls repository and router and then
 * sets the result. Navigation is stored as a Destination inside the state rather than performed
 * here.
 */
package it.prima.feature.guarantee.motor.insurance

import it.prima.domain.motor.insurance.model.Insurance
import it.prima.domain.motor.insurance.model.actions.InsuranceAction
import it.prima.feature.quotation.QuotationRouter
import o.`$default$lengthOfYear`
import o.ExternalBridgeInterface
import o.InsuranceStatus
import o.LegalNote
import o.RippleContainer
import o.SQLiteTableLockedException
import o.SafeBrowsingResponse
import o.findAll
import o.getCameraDistance
import o.getDisplayLanguage
import o.getHtmlContent
import o.getSubscriptionPlans
import o.getWeightSum
import o.instantiateClassLoader
import o.setCardElevation
import o.setStatusBarContrastEnforced
import o.wipeData

internal open class InsuranceGuaranteesViewModel @setCardElevation constructor(
    private val insurance: Insurance,
    private val savedStateHandle: LegalNote.Creator,
    private val repository: getHtmlContent,
    private val intentFactory: getCameraDistance,
    private val router: QuotationRouter,
    private val tracker: SQLiteTableLockedException
) : getWeightSum() {

    // pending add guarantees request, cancelled when the loading is cancelled
    private var job: `$default$lengthOfYear`? = null
    /**
     * Holds the single ViewState; every branch of onEvent reads it with dispatchDisplayHint and
     * writes it back.
     */
    private val stateFlow: wipeData<ViewState>
    /**
     * Freshly derived state, used only when nothing is saved under SAVED_STATE_VIEW_STATE.
     */
    private val initialState: ViewState

    init {
        // Each guarantee becomes an item whose id is indexOfChild, the same value onEvent later
        // matches against the clicked id.
        val guarantees = insurance.asPortrait().map {
            InsuranceGuaranteeViewData(
                id = it.indexOfChild(),
                title = it.startPreview()
            )
        }
        val vehicleType = insurance.setChildrenDrawingCacheEnabled().ThaiBuddhistEra()

        val state = InsuranceGuaranteesViewState(guarantees, vehicleType)
        val addGuaranteesEvents = insurance.dispatchDisplayHint().filterIsInstance<InsuranceAction.AddGuarantees>()
        // Adding guarantees is enabled when the insurance has at least one AddGuarantees action;
        // more than one changes nothing.
        val addGuaranteesEnabled = addGuaranteesEvents.isNotEmpty()
        initialState = ViewState(
            content = state,
            addGuaranteesEnabled = addGuaranteesEnabled,
            loading = false,
            error = null,
            destination = null,
        )
        // A saved state wins over initialState, so loading, error and destination come back
        // exactly as they were saved.
        stateFlow = getSubscriptionPlans.getDrawableState(
            savedStateHandle.cancel<ViewState>(SAVED_STATE_VIEW_STATE) ?: initialState
        )
        InsuranceStatus.Active.dispatchDisplayHint(
            setStatusBarContrastEnforced.getDrawableState(this),
            ExternalBridgeInterface.dispatchDisplayHint,
            RippleContainer.DEFAULT
        ) {
            // Every emitted state is stored under the same key that is read back when stateFlow is
            // created.
            stateFlow.collect {
                savedStateHandle.getDrawableState(SAVED_STATE_VIEW_STATE, it)
            }
        }
    }

    open fun onEvent(event: SafeBrowsingResponse) {
        when (event) {
            is SafeBrowsingResponse.cancel -> {
                val selectedGuaranteeId = event.dispatchDisplayHint

                // find the guarantee clicked
                val guarantee = insurance.asPortrait().firstOrNull { it.indexOfChild() == selectedGuaranteeId }
                if (guarantee == null) {
                    // An unknown id is reported and then ignored, with no tracking call and no
                    // state change.
                    findAll.dispatchDisplayHint(IllegalStateException("Insurance doesn't have the guarantee clicked."))
                    return
                }
                tracker.startPreview(selectedGuaranteeId)
                // The loop re-reads the state on each pass and exits only when
                // GooglePayLifecycleObserver(current, updated) returns true, so the intent is
                // rebuilt on every retry.
                do {
                    val current = stateFlow.dispatchDisplayHint()
                    val intent = intentFactory.getDrawableState(
                        guarantee,
                        insurance.setChildrenDrawingCacheEnabled().ThaiBuddhistEra(),
                        instantiateClassLoader.INSURANCE
                    )
                } while (!stateFlow.GooglePayLifecycleObserver(
                        current,
                        current.copy(destination = Destination.Intent(intent))
                    )
                )
            }

            SafeBrowsingResponse.startPreview -> {
                // Read before the job starts, so the request uses this plate.
                val licensePlate = insurance.OverwritingInputMerger()
                // Snapshot taken before loading is switched on; both result states below are
                // copied from it.
                val state = stateFlow.dispatchDisplayHint()
                do {
                    val current = stateFlow.dispatchDisplayHint()
                } while (!stateFlow.GooglePayLifecycleObserver(current, current.copy(loading = true)))

                // Kept so that the getObbDir branch can cancel the request.
                job = InsuranceStatus.Active.dispatchDisplayHint(
                    setStatusBarContrastEnforced.getDrawableState(this),
                    ExternalBridgeInterface.dispatchDisplayHint,
                    RippleContainer.DEFAULT
                ) {
                    // Two outcomes: the dispatchDisplayHint response sets NETWORK_ERROR, while
                    // startPreview_2 supplies the data that the router turns into an intent.
                    val newState = when (val response = repository.GooglePayLifecycleObserver(licensePlate)) {
                        getHtmlContent.startPreview.dispatchDisplayHint -> {
                            state.copy(error = getDisplayLanguage.NETWORK_ERROR)
                        }

                        is getHtmlContent.startPreview.startPreview_2 -> {
                            val vehicleType = insurance.setChildrenDrawingCacheEnabled().ThaiBuddhistEra()
                            val intent = router.GooglePayLifecycleObserver(
                                QuotationRouter.GuaranteesSelectionData(
                                    response.startPreview,
                                    vehicleType,
                                    response.GooglePayLifecycleObserver,
                                    null,
                                    QuotationRouter.getDrawableState.INSURANCE_ADD_GUARANTEES
                                )
                            )
                            // Because this copies the earlier snapshot, loading returns to the
                            // snapshot's value, for example false when the screen was idle before
                            // the click.
                            state.copy(destination = Destination.Intent(intent))
                        }
                    }
                    // Sets the whole state directly, without the retry loop, so any change made
                    // while the request ran is replaced by newState.
                    stateFlow.cancel(newState)
                }
            }

            SafeBrowsingResponse.getDrawableState -> {
                // Same retry loop as above, here setting Back as the destination.
                do {
                    val current = stateFlow.dispatchDisplayHint()
                } while (!stateFlow.GooglePayLifecycleObserver(current, current.copy(destination = Destination.Back)))
            }

            SafeBrowsingResponse.dispatchDisplayHint -> {
                do {
                    val current = stateFlow.dispatchDisplayHint()
                } while (!stateFlow.GooglePayLifecycleObserver(current, current.copy(error = null)))
            }

            SafeBrowsingResponse.GooglePayLifecycleObserver -> {
                // Sets destination back to null, so the stored state no longer holds the last
                // navigation.
                do {
                    val current = stateFlow.dispatchDisplayHint()
                } while (!stateFlow.GooglePayLifecycleObserver(current, current.copy(destination = null)))
            }

            SafeBrowsingResponse.getObbDir -> {
                // Cancels the pending request, if one was started, before loading is cleared.
                job?.getDrawableState(null)
                do {
                    val current = stateFlow.dispatchDisplayHint()
                } while (!stateFlow.GooglePayLifecycleObserver(current, current.copy(loading = false)))
            }
        }
    }

    companion object {
        /**
         * Key shared by the restore at creation and the collector that saves every state.
         */
        private const val SAVED_STATE_VIEW_STATE = "view_state"
    }

}
