/*
 * Wraps RoadAssistanceViewModel.saveState, bound to a receiver, as a two-argument function. invoke
 * passes the ViewState through and never uses the continuation argument.
 */
package app

internal class SaveStateReference : BoundFunctionReference, BinaryFunction<ViewState, ContinuationCallback<UnitValue>, Any?>, AdaptedFunction {
    constructor(receiver: Any?) : super(2, receiver, RoadAssistanceViewModel::class.java, "saveState", "saveState(Lit/prima/feature/roadassistance/ViewState;)V", 4)

    override fun invoke(p1: ViewState, p2: ContinuationCallback<UnitValue>): Any? = RoadAssistanceViewModel.saveState(receiver as RoadAssistanceViewModel, p1)
}
