/*
 * Runs a screen that asks the user which guarantees of a quote price configuration to keep. The
 * constructor derives the candidate guarantees and a starting selection from its arguments.
 * onEvent then changes that selection, switches dialogState between request, exclusion and
 * dependency dialogs, or emits one-off effects. Proceeding with nothing left unselected, or
 * confirming an exclusion, emits the unselected slugs. Going back from the request dialog emits a
 * separate effect. Views and taps are reported to the tracker, and exclusion and dependency views
 * are reported at most once per instance.
 */
package it.prima.feature.quotation.motor.guarantees.continuity

import it.prima.domain.motor.quotation.model.QuoteGuaranteePriceConfiguration
import it.prima.domain.motor.quotation.model.QuoteGuaranteeSlug
import it.prima.domain.motor.quotation.model.QuotePriceConfiguration
import o.Constraints
import o.`DetailViewModel_HiltModules$KeyModule` as KeyModule
import o.disallowAddToBackStack
import o.getDeviceName
import o.getManagedSubscriptionsPolicy
import o.getPackageInfo
import o.getSubscriptionPlans
import o.getWeightSum
import o.setCardElevation
import o.setErrorEnabled
import o.setLightColor
import o.setLockTaskFeatures
import o.setScrollX
import o.setScrollY
import o.wipeData

class GuaranteesContinuityViewModel @setCardElevation constructor(
    configuration: QuotePriceConfiguration,
    guaranteeSlugs: List<QuoteGuaranteeSlug>,
    private val tracker: Constraints,
) : getWeightSum() {

    /**
     * Every other member works on this list, and init rejects it when it is empty.
     */
    private val continuityGuarantees: List<QuoteGuaranteePriceConfiguration> =
        getManagedSubscriptionsPolicy.cancel(configuration.cancel())

    /**
     * Keeps only the incoming slugs that belong to a listed guarantee, and the set merges
     * duplicates; with guarantees A and B and input [B, C, B], the selection is {B}.
     */
    private val selectedSlugs: MutableSet<QuoteGuaranteeSlug> = continuityGuarantees
        .map { it.obbDir }
        .let { slugs -> guaranteeSlugs.filter { it in slugs } }
        .toTypedArray()
        .toMutableSet()

    /**
     * Set up with no replay and a 100-item buffer that drops the oldest item on overflow.
     */
    @JvmField
    val effects: setScrollX<setErrorEnabled> = setScrollY.getDrawableState<setErrorEnabled>(
        replay = 0,
        extraBufferCapacity = 100,
        onBufferOverflow = setLockTaskFeatures.DROP_OLDEST,
    )

    /**
     * Starts on the request dialog with a copy of the selection taken with toSet, so later changes
     * to selectedSlugs appear only after a new state is set.
     */
    @JvmField
    val dialogState: wipeData<KeyModule> = getSubscriptionPlans.getDrawableState(
        KeyModule.GooglePayLifecycleObserver(continuityGuarantees, selectedSlugs.toSet()),
    )

    private var dependencyShown = false
    private var exclusionShown = false

    init {
        // Construction throws IllegalStateException when no guarantee was found.
        check(continuityGuarantees.isNotEmpty()) {
            "The guarantees continuity screen needs at least one guarantee with continuity required."
        }
        tracker.startPreview(TRACK_REQUEST)
    }

    fun onEvent(event: setLightColor) {
        when (event) {
            is setLightColor.dispatchDisplayHint -> {
                // Clearing first means the event's value replaces the old selection rather than
                // adding to it; dialogState is not refreshed here.
                selectedSlugs.clear()
                disallowAddToBackStack.GooglePayLifecycleObserver(selectedSlugs, event.startPreview)
            }

            setLightColor.getSavePassword -> {
                tracker.startPreview(TRACK_TAP_REQUEST_PROCEED)

                // With every guarantee selected, no dialog opens and the effect carries an empty
                // set.
                if (remainingSlugs().isEmpty()) {
                    showExclusions()
                } else {
                    // Selected guarantees paired with their related guarantees that are still unselected
                    val map = selectedGuarantees().mapNotNull { guarantee ->
                        val dependencies = getDeviceName.cancel(continuityGuarantees, guarantee.obbDir)
                            .filter { it in remainingSlugs() }
                            .mapNotNull { slug -> continuityGuarantees.firstOrNull { it.obbDir == slug } }
                        if (dependencies.isNotEmpty()) guarantee to dependencies else null
                    }.toMap()

                    // Example: A is selected and relates to B, which is unselected, giving the
                    // dependency dialog {A: [B]}; if A relates to nothing that is unselected, the
                    // exclusion dialog lists B.
                    if (map.isEmpty()) {
                        setDialog(KeyModule.startPreview(unselectedGuarantees()))
                    } else {
                        setDialog(KeyModule.cancel(map))
                    }
                }
            }

            setLightColor.startPreview -> {
                tracker.startPreview(TRACK_TAP_EXCLUSION_CONFIRM)
                showExclusions()
            }

            setLightColor.cancel -> handleBack()

            setLightColor.GooglePayLifecycleObserver -> {
                tracker.startPreview(TRACK_TAP_EXCLUSION_BACK)
                handleBack()
            }

            setLightColor.getDrawableState -> {
                tracker.startPreview(TRACK_TAP_DEPENDENCY_BACK)
                handleBack()
            }

            setLightColor.setIconSize -> {
                // The label follows the dialog that is currently open, and any other state throws.
                val value = when (dialogState.dispatchDisplayHint()) {
                    is KeyModule.GooglePayLifecycleObserver -> "request"
                    is KeyModule.startPreview -> "exclusion"
                    is KeyModule.cancel -> "dependency"
                    else -> throw getPackageInfo()
                }

                tracker.startPreview(TRACK_QUIT_DIALOG, "dialog_type" to value)
            }
        }
    }

    /**
     * Back from the request dialog emits an effect; back from any other dialog reopens the request
     * dialog, rebuilt from the current selection.
     */
    private fun handleBack() {
        when (dialogState.dispatchDisplayHint()) {
            is KeyModule.GooglePayLifecycleObserver -> effects.dispatchDisplayHint(setErrorEnabled.getDrawableState)
            else -> setDialog(KeyModule.GooglePayLifecycleObserver(continuityGuarantees, selectedSlugs.toSet()))
        }
    }

    private fun showExclusions() {
        // Carries the slugs of the guarantees that are still unselected.
        effects.dispatchDisplayHint(setErrorEnabled.GooglePayLifecycleObserver(remainingSlugs()))
    }

    private fun selectedGuarantees() = continuityGuarantees.filter { it.obbDir in selectedSlugs }

    private fun unselectedGuarantees() = continuityGuarantees - selectedGuarantees()

    /**
     * Recomputed on each call, so the filter in onEvent rebuilds this set once per related slug.
     */
    private fun remainingSlugs() = (continuityGuarantees - selectedGuarantees())
        .map { it.obbDir }
        .toSet()

    private fun setDialog(keyModule: KeyModule) {
        // Each view is reported only the first time its dialog is set; the request dialog is never
        // reported here.
        if (keyModule is KeyModule.startPreview && !exclusionShown) {
            tracker.startPreview(TRACK_VIEW_EXCLUSION)
            exclusionShown = true
        } else if (keyModule is KeyModule.cancel && !dependencyShown) {
            tracker.startPreview(TRACK_VIEW_DEPENDENCY)
            dependencyShown = true
        }
        dialogState.cancel(keyModule)
    }

    companion object {
        private const val TRACK_REQUEST = "view_guarantee_coverage_continuity_request"
        private const val TRACK_TAP_REQUEST_PROCEED = "tap_guarantee_coverage_continuity_request_proceed"
        private const val TRACK_TAP_DEPENDENCY_BACK = "tap_guarantee_coverage_continuity_dependency_back"
        private const val TRACK_VIEW_EXCLUSION = "view_guarantee_coverage_continuity_exclusion"
        private const val TRACK_TAP_EXCLUSION_CONFIRM = "tap_guarantee_coverage_continuity_exclusion_confirm"
        private const val TRACK_TAP_EXCLUSION_BACK = "tap_guarantee_coverage_continuity_exclusion_back"
        private const val TRACK_VIEW_DEPENDENCY = "view_guarantee_coverage_continuity_dependency"
        private const val TRACK_QUIT_DIALOG = "quit_guarantee_coverage_continuity_dialog"
    }
}
