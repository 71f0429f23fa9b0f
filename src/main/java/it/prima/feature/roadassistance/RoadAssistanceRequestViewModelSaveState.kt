/*
 * Adapts the view model's saveState method to a two-argument callable, so each new ViewState can
 * be passed to it. The JVM descriptor shows saveState takes a ViewState and returns void.
 */
package it.prima.feature.roadassistance

import o.AbstractTask
import o.clampApplyScroll
import o.findResources
import o.setHorizontalGap

/**
 * Bound reference to the view model's `saveState`, called with each new [ViewState].
 * */
internal class RoadAssistanceRequestViewModelSaveState(receiver: Any?) : findResources, AbstractTask(
    2,
    receiver,
    RoadAssistanceRequestViewModel::class.java,
    "saveState",
    "saveState(Lit/prima/feature/roadassistance/ViewState;)V",
    4
), clampApplyScroll {

    /**
     * Casts both arguments, then forwards viewState with the bound receiver to
     * RoadAssistanceRequestViewModel.dispatchDisplayHint.
     */
    override fun invoke(viewState: Any?, savedState: Any?): Any? {
        // The value is only type-checked here and never passed on; a wrong type throws
        // ClassCastException.
        savedState as setHorizontalGap<*>
        return RoadAssistanceRequestViewModel.dispatchDisplayHint(startPreview as RoadAssistanceRequestViewModel, viewState as ViewState)
    }
}
