/*
 * Stores the label, spilled values, a saved zoom and the latest result for a suspended
 * updateLocation call. Resuming marks the frame and re-enters updateLocation on the view model
 * with itself.
 */
package app

internal class UpdateLocationContinuation(
  private val viewModel: RoadAssistanceViewModel,
  completion: ContinuationCallback<in UpdateLocationContinuation>?
) : ContinuationFrame(completion) {

   var label: Int = 0
   var spilledFirst: Any? = null
   var spilledZoom: Float = 0.0f
   var spilledSecond: Any? = null
   var result: Any? = null

   override fun invokeSuspend(result: Any?): Any? {
      this.result = result
      // The sign bit marks the frame as resumed
      this.label = this.label or Int.MIN_VALUE
      return RoadAssistanceViewModel.updateLocation(viewModel, null, 0.0f, this)
   }
}
