/*
 * Holds the saved state of a suspended checkLocationPermission call on RoadAssistanceViewModel.
 * When resumed, it stores the incoming result, flags itself as resumed and re-enters that method,
 * passing itself.
 */
package app

internal class CheckLocationPermissionContinuation(
   private val viewModel: RoadAssistanceViewModel,
   completion: ContinuationCallback<in CheckLocationPermissionContinuation>?
) : ContinuationFrame(completion) {

   var spilledFirst: Any? = null
   var spilledSecond: Any? = null
   var label: Int = 0
   var result: Any? = null

   override fun invokeSuspend(result: Any?): Any? {
      this.result = result
      // The sign bit marks the frame as resumed
      this.label = this.label or Int.MIN_VALUE
      return RoadAssistanceViewModel.checkLocationPermission(viewModel, null, this)
   }
}
