/*
 * This ViewModel runs a dialog flow in which the user chooses which guarantees from the
 * withContinuityRequired list to keep. It holds the mutable selected slug set. handlerHolder
 * exposes the current dialog state (Request, Exclusion or Dependency), and eventSink carries
 * one-shot results such as the chosen slugs or Dismiss. onEvent is the single entry point: it
 * updates the selection, moves between states through setHandler or resetHandler, and sends
 * analytics events along the way. Construction fails if the guarantee list is empty.
 */
package app

import androidx.lifecycle.ViewModel
import common.dependentSlugs
import dagger.hilt.android.lifecycle.HiltViewModel
import it.prima.domain.motor.quotation.model.QuoteGuaranteePriceConfiguration
import it.prima.domain.motor.quotation.model.QuoteGuaranteeSlug
import it.prima.domain.motor.quotation.model.QuotePriceConfiguration
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import shared.AnalyticsTracker

@HiltViewModel
class GuaranteeContinuityInteractor @Inject constructor(
    quoteConfiguration: QuotePriceConfiguration,
    initialSlugs: List<QuoteGuaranteeSlug>,
    private val tracker: AnalyticsTracker,
) : ViewModel() {

    /**
     * Every price list placed in a dialog state is drawn from this list, so only its entries ever
     * appear in an Exclusion or Dependency state.
     */
    private val guaranteePrices: List<QuoteGuaranteePriceConfiguration> =
        quoteConfiguration.guarantees.withContinuityRequired()
    /**
     * Only slugs that belong to one of the shown guarantees start selected. Other entries in
     * initialSlugs are ignored.
     */
    private val selectedSlugs = initialSlugs
        .intersect(guaranteePrices.map { it.slug }.toSet())
        .toMutableSet()

    /**
     * Starts at Request with a copy of the initial selection. Later changes to selectedSlugs show
     * up only when a new state is set.
     */
    internal val handlerHolder = MutableStateFlow<ContinuityHandler>(
        ContinuityHandler.Request(guaranteePrices, selectedSlugs.toSet()),
    )

    /**
     * tryEmit never suspends here. With 100 extra slots and DROP_OLDEST, the oldest pending action
     * is dropped when the buffer is full. With no replay, an action emitted while nothing collects
     * is lost.
     */
    internal val eventSink = MutableSharedFlow<ContinuityAction>(
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    // The view events of the exclusion and dependency alerts are each tracked only once
    private var sentExclusion = false
    private var sentDependency = false

    init {
        // error throws IllegalStateException, so an instance can't exist without at least one
        // guarantee. The request view event is therefore tracked once per instance.
        if (guaranteePrices.isEmpty()) {
            error(
                "The guarantees continuity screen needs " +
                    "at least one guarantee with continuity required.",
            )
        }

        tracker.track("view_guarantee_coverage_continuity_request")
    }

    private fun selectedPrices() = guaranteePrices.filter { it.slug in selectedSlugs }

    /**
     * List minus removes every guarantee equal to a selected one, so the selected and unselected
     * prices split guaranteePrices between them.
     */
    private fun unselectedPrices() = guaranteePrices - selectedPrices()

    private fun unselectedSlugs() = unselectedPrices()
        .map { it.slug }
        .toSet()

    fun onEvent(event: ContinuityEvent) {
        when (event) {
            is ContinuityEvent.SlugsChanged -> {
                // The new slugs replace the selection as given, without the intersect done at
                // construction. Slugs outside guaranteePrices are ignored by the price filters but
                // are still carried into the next Request state.
                selectedSlugs.clear()
                selectedSlugs += event.slugs
            }
            ContinuityEvent.Proceed -> {
                tracker.track("tap_guarantee_coverage_continuity_request_proceed")
                // With nothing unselected, no alert is needed: the emitted set is empty and the
                // dialog state stays as it is.
                if (unselectedSlugs().isEmpty()) {
                    eventSink.tryEmit(ContinuityAction.SlugsSelected(unselectedSlugs()))
                    return
                }

                // Selected guarantees mapped to the unselected guarantees they depend on
                val dependencies = selectedPrices()
                    .map {
                        val dependencies = guaranteePrices.dependentSlugs(it.slug)
                        it to dependencies.filter { dep -> dep in unselectedSlugs() }
                            .mapNotNull { slug ->
                                guaranteePrices.firstOrNull {
                                    it.slug == slug
                                }
                            }
                    }
                    .filter { it.second.isNotEmpty() }
                    .associate { it.first to it.second }

                if (dependencies.isEmpty()) {
                    setHandler(ContinuityHandler.Exclusion(unselectedPrices()))
                } else {
                    setHandler(ContinuityHandler.Dependency(dependencies))
                }
            }
            ContinuityEvent.ExclusionConfirm -> {
                tracker.track("tap_guarantee_coverage_continuity_exclusion_confirm")

                // Emits the unselected slugs without changing the dialog state.
                eventSink.tryEmit(ContinuityAction.SlugsSelected(unselectedSlugs()))
            }
            ContinuityEvent.Back -> resetHandler()
            ContinuityEvent.ExclusionBack -> {
                tracker.track("tap_guarantee_coverage_continuity_exclusion_back")

                resetHandler()
            }
            ContinuityEvent.DependencyBack -> {
                tracker.track("tap_guarantee_coverage_continuity_dependency_back")

                resetHandler()
            }
            ContinuityEvent.Quit -> {
                // Only tracks; the state stays the same. The when has no else branch, so any new
                // ContinuityHandler subtype needs a dialog_type here.
                val dialogType = when (handlerHolder.value) {
                    is ContinuityHandler.Request ->
                        "request"
                    is ContinuityHandler.Exclusion ->
                        "exclusion"
                    is ContinuityHandler.Dependency ->
                        "dependency"
                }

                tracker.track(
                    "quit_guarantee_coverage_continuity_dialog",
                    "dialog_type" to dialogType,
                )
            }
        }
    }

    /**
     * Going back from Request dismisses the screen. Going back from Exclusion or Dependency
     * returns to Request with the current selection.
     */
    private fun resetHandler() {
        when (handlerHolder.value) {
            is ContinuityHandler.Request -> eventSink.tryEmit(ContinuityAction.Dismiss)
            else -> setHandler(ContinuityHandler.Request(guaranteePrices, selectedSlugs.toSet()))
        }
    }

    companion object

    /**
     * The Exclusion and Dependency view events are each sent at most once per instance, even when
     * that state is entered again. Request sends no view event here.
     */
    private fun setHandler(handler: ContinuityHandler) {
        when (handler) {
            is ContinuityHandler.Exclusion -> {
                if (!sentExclusion) {
                    tracker.track("view_guarantee_coverage_continuity_exclusion")
                    sentExclusion = true
                }
            }
            is ContinuityHandler.Dependency -> {
                if (!sentDependency) {
                    tracker.track("view_guarantee_coverage_continuity_dependency")
                    sentDependency = true
                }
            }
            else -> { }
        }

        handlerHolder.value = handler
    }
}
