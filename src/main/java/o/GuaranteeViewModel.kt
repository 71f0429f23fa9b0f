/*
 * Holds the screen state for an insurance's selected guarantees, restoring it from the saved-state
 * store under "view_state" or building it fresh, and writing each new state back to that store.
 * Events change only the navigation field, each through a read-then-conditional-write loop that
 * retries until viewState accepts the write. A guarantee click is validated against the insurance,
 * tracked and turned into an intent before the write.
 */
package o

import it.prima.feature.insurance.home.HomeInsurance
import it.prima.feature.quotation.home.save.HomeGuarantee

open class GuaranteeViewModel @createLocalApprovalIntent constructor(
    private val insurance: HomeInsurance,
    private val stateStore: ApiUsageEventa,
    private val homeGuaranteeIntent: GuaranteeIntentFactory,
    private val guaranteeTracker: GuaranteeTracker
) : extendOrCreateSessionlibrary_release() {

    private val initialState: GuaranteeViewState
    val viewState: withDimensionality<GuaranteeViewState>

    init {
        val items = simple.onActivityResized(
            guarantees(insurance).map { guarantee ->
                GuaranteeItem(guarantee.slug, guarantee.label)
            }
        )

        initialState = GuaranteeViewState(items, null)
        // A saved state takes precedence over initialState, so items rebuilt from the insurance
        // are not used on restore.
        val savedState: GuaranteeViewState? = stateStore.onActivityResized("view_state")
        viewState = inDaylightTime.extraCallbackWithResult(savedState ?: initialState)

        // Persist every emitted state so it survives process death
        val saveState: suspend (GuaranteeViewState) -> Unit = { state ->
            stateStore.ICustomTabsCallback("view_state", state)
        }
        val savingFlow: floorDivide<GuaranteeViewState> = getUnit.onActivityLayout(viewState, saveState)
        setGroupingSeparator.extraCallbackWithResult(isHeapRegistered.extraCallback(this), null, null, millisToJulianDay.onActivityResized(savingFlow, null), 3)
    }

    open fun onEvent(
        event: GuaranteeEvent
    ) {
        when (event) {
            is GuaranteeEvent.GuaranteeClicked -> {
                val selectedGuaranteeSlug = event.slug
                val guarantee = guarantees(insurance).firstOrNull {
                    it.slug == selectedGuaranteeSlug
                }
                // An unknown slug is logged and dropped, leaving the state and the tracker
                // untouched.
                if (guarantee == null) {
                    ErrorLogger.logError(IllegalStateException("HomeInsurance doesn't have the guarantee clicked."))
                    return
                }

                this.guaranteeTracker.trackGuaranteeClicked(selectedGuaranteeSlug)

                do {
                    val current = viewState.extraCallbackWithResult()
                    // Runs again on every retry, so a fresh intent is built each time the
                    // conditional write fails.
                    val intent = homeGuaranteeIntent.createIntent(guarantee, GuaranteeSource.INSURANCE)
                } while (!viewState.extraCallbackWithResult(current, GuaranteeViewState.withNavigation(current, GuaranteeNavigation.OpenIntent(intent))))
            }

            GuaranteeEvent.CloseClicked -> {
                do {
                    val current = viewState.extraCallbackWithResult()
                } while (!viewState.extraCallbackWithResult(current, GuaranteeViewState.withNavigation(current, GuaranteeNavigation.Close)))
            }

            GuaranteeEvent.NavigationHandled -> {
                do {
                    // Sets navigation back to null once the view reports it handled, keeping items
                    // as they are.
                    val current = viewState.extraCallbackWithResult()
                } while (!viewState.extraCallbackWithResult(current, GuaranteeViewState.withNavigation(current, null)))
            }
        }
    }

    companion object {

        /**
         * Flattens selected guarantees package by package in order, keeping duplicates so
         * firstOrNull picks the earliest match; with no packages the list is empty and every click
         * is logged as unknown.
         */
        private fun guarantees(insurance: HomeInsurance): List<HomeGuarantee> {
            return insurance.selection.packages
                .flatMap { it.selectedGuarantees }
        }
    }
}
