/*
 * Handles a coordinates-selected event by building a Location from the event's latitude and
 * longitude and the view model's last known accuracy. When the map is ready, it suspends on
 * updateLocation with the event's zoom. Otherwise it calls showLocation without suspending. Label
 * is 0 on the first run and 1 after updateLocation resumes.
 */
package app

import it.prima.feature.places.Location

internal class HandleCoordinatesSelected(
   private val event: RoadAssistanceEvent.CoordinatesSelected,
   private val viewModel: RoadAssistanceViewModel,
   completion: ContinuationCallback<in HandleCoordinatesSelected>?
) : SuspendingLambda(2, completion), BinaryFunction<ApplicationScope, ContinuationCallback<UnitValue>, Any?> {

   private var label: Int = 0

   override fun invokeSuspend(result: Any?): Any? {
      val coroutine_suspended = SuspendMarker.COROUTINE_SUSPENDED
      when (label) {
         0 -> {
            if (result is ResultValue.Failure) {
               throw result.exception
            }
            val location = Location(event.latitude, event.longitude, RoadAssistanceViewModel.lastAccuracy(viewModel))
            // Example: if the map is not ready, showLocation runs at once and the lambda returns
            // Unit with label still at 0.
            if (RoadAssistanceViewModel.currentViewState(viewModel).isMapReady) {
               val zoom = this.event.zoom
               val currentViewModel = this.viewModel
               val anon1 = this
               label = 1
               if (RoadAssistanceViewModel.updateLocation(currentViewModel, location, zoom, anon1) === coroutine_suspended) {
                  return coroutine_suspended
               }
            } else {
               RoadAssistanceViewModel.showLocation(this.viewModel, location, this.event.zoom)
            }
         }
         // Only reached after updateLocation has resumed. A failure is rethrown; otherwise the
         // work is done.
         1 -> {
            if (result is ResultValue.Failure) {
               throw result.exception
            }
         }
         else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
      return UnitValue.INSTANCE
   }

   override fun invoke(p1: ApplicationScope, p2: ContinuationCallback<UnitValue>): Any? = (this.create(p1, p2) as HandleCoordinatesSelected).invokeSuspend(UnitValue.INSTANCE)

   /**
    * Copies the event and view model into the new instance; the scope argument is ignored.
    */
   override fun create(p1: Any?, completion: ContinuationCallback<*>): ContinuationCallback<UnitValue> = HandleCoordinatesSelected(event, viewModel, completion as ContinuationCallback<in HandleCoordinatesSelected>) as ContinuationCallback<UnitValue>
}
