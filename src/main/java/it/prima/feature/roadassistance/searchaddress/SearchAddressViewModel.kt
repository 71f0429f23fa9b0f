package it.prima.feature.roadassistance.searchaddress

import it.prima.domain.motor.roadassistance.model.Address
import it.prima.domain.motor.roadassistance.model.Location
import o.Constraints
import o.ExternalBridgeInterface
import o.`InsuranceStatus$Active`
import o.RippleContainer
import o.`WhileOps$DropWhileOp`
import o.`WindowInsetsCompat$Impl29$$ExternalSyntheticApiModelOutline0$GooglePayLifecycleObserver`
import o.`WindowInsetsCompat$Impl29$$ExternalSyntheticApiModelOutline1`
import o.getManagedProfileCallerIdAccessPolicy
import o.getSubscriptionPlans
import o.getWeightSum
import o.isIncompatibleInAccordanceWithBuiltInOverridabilityRules
import o.onConfigurationChanged
import o.`parseObject$getDrawableState`
import o.removeAccessibilityServicesStateChangeListener
import o.setCardElevation
import o.setGradientType
import o.setLockTaskFeatures
import o.setOnSeekBarChangeListener
import o.setOverriddenInsets
import o.setParameter
import o.setScrollX
import o.setScrollY
import o.setStatusBarContrastEnforced
import o.setStrokeMiter
import o.wipeData

/**
 * Turns typed text into search requests and exposes the resulting state and the chosen results.
 */
internal open class SearchAddressViewModel @setCardElevation constructor(
    internal val parameter: setParameter,
    private val constraints: Constraints,
    internal val location: Location?
) : getWeightSum() {

    private val queryChannel: setScrollX<String> =
        setScrollY.getDrawableState(0, 100, setLockTaskFeatures.DROP_OLDEST, 1)

    internal val state: wipeData<`WhileOps$DropWhileOp`> =
        getSubscriptionPlans.getDrawableState(`WhileOps$DropWhileOp`.dispatchDisplayHint)
    internal val searchResults: setScrollX<getManagedProfileCallerIdAccessPolicy> =
        setScrollY.getDrawableState(0, 100, setLockTaskFeatures.DROP_OLDEST, 1)

    init {
        // Sent once for each view model instance, when it is created.
        constraints.startPreview("view_road_assistance_location_searchpage")
        val queries = `WindowInsetsCompat$Impl29$$ExternalSyntheticApiModelOutline1`.GooglePayLifecycleObserver(
            setOnSeekBarChangeListener.dispatchDisplayHint(queryChannel, 500L)
        )
        val onQuery = `WindowInsetsCompat$Impl29$$ExternalSyntheticApiModelOutline0$GooglePayLifecycleObserver`(queries) { query: String ->
            if (query.isEmpty()) {
                updateState(`WhileOps$DropWhileOp`.dispatchDisplayHint)
            } else {
                search(query)
            }
        }
        `InsuranceStatus$Active`.dispatchDisplayHint(
            setStatusBarContrastEnforced.getDrawableState(this), ExternalBridgeInterface.dispatchDisplayHint,
            RippleContainer.DEFAULT, `parseObject$getDrawableState`(onQuery, null)
        )
    }

    open fun onEvent(event: setGradientType) {
        when (event) {
            is setGradientType.GooglePayLifecycleObserver -> {
                // Typed text only enters queryChannel. Searches are started by the flow set up in
                // init, never directly from here.
                queryChannel.dispatchDisplayHint(event.cancel)
            }

            is setGradientType.cancel -> {
                val address: Address = event.startPreview
                // Recorded before the selected address is emitted.
                constraints.startPreview("select_road_assistance_location_search")
                searchResults.dispatchDisplayHint(getManagedProfileCallerIdAccessPolicy.startPreview(address))
            }
        }.also { }
    }

    /**
     * Only this one error kind emits a result. Every other error leaves searchResults unchanged.
     */
    internal fun onSearchError(error: setParameter.cancel) {
        when (error) {
            setParameter.cancel.startPreview -> searchResults.dispatchDisplayHint(getManagedProfileCallerIdAccessPolicy.GooglePayLifecycleObserver)
            else -> {}
        }
    }

    internal fun onSearchSuccess(query: String, suggestions: List<setStrokeMiter>) {
        // The query is stored in state together with the first suggestion's data, or on its own
        // when the first branch matches.
        when (val firstSuggestion = onConfigurationChanged.startPreview.cancel(
            isIncompatibleInAccordanceWithBuiltInOverridabilityRules.dispatchDisplayHint(suggestions)
        )) {
            is setOverriddenInsets -> `WhileOps$DropWhileOp`.startPreview(query)
            is removeAccessibilityServicesStateChangeListener -> `WhileOps$DropWhileOp`.GooglePayLifecycleObserver(query, firstSuggestion.getDrawableState)
        }.also(state::cancel)
    }

    private fun updateState(op: `WhileOps$DropWhileOp`) {
        state.cancel(op)
    }

    /**
     * Each non-empty query starts its own request in the view model's scope.
     */
    private fun search(query: String) {
        `InsuranceStatus$Active`.dispatchDisplayHint(
            setStatusBarContrastEnforced.getDrawableState(this), ExternalBridgeInterface.dispatchDisplayHint,
            RippleContainer.DEFAULT, SearchAddressRequest(this, query)
        )
    }

    companion object
}
