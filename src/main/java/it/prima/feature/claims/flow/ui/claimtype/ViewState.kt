package it.prima.feature.claims.flow.ui.claimtype

import it.prima.feature.insurance.motor.model.Insurance

/** The type selection's state: whether road assistance is offered, and a navigation to hand on. */
internal data class ViewState(val isRoadAssistanceVisible: Boolean, val message: ViewMessage?)

internal sealed class ViewMessage {
    /** Opens the road assistance request for the insurance. */
    data class Navigate(val insurance: Insurance) : ViewMessage()
}

sealed class ViewEvent {
    object RoadAssistanceClicked : ViewEvent()

    object RoadAssistanceOpened : ViewEvent()
}
