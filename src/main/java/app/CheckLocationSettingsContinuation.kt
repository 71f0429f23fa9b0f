/*
 * Keeps the saved state of a suspended checkLocationSettings call. On resume it records the
 * incoming result, sets the resumed flag in resultFlags and calls checkLocationSettings again with
 * itself.
 */
package app

internal class CheckLocationSettingsContinuation(private val viewModel: RoadAssistanceViewModel, completion: ContinuationCallback<in CheckLocationSettingsContinuation>?) : ContinuationFrame(completion) {
   var spilledFirst: Any? = null
   var result: Any? = null
   var resultFlags: Int = 0
   override fun invokeSuspend(result: Any?): Any? {
      this.result = result
      // The sign bit marks the frame as resumed
      this.resultFlags = this.resultFlags or Int.MIN_VALUE
      return RoadAssistanceViewModel.checkLocationSettings(viewModel, this)
   }
}
