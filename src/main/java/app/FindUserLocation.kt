/*
 * Runs as a coroutine that asks the view model's location provider for one location and converts a
 * success into the app's own Location type. It then moves the map there at zoom 17. The label
 * field records where it paused: 0 before the request, 1 after the request resumes and 2 after
 * updateLocation resumes. A failed request only writes a log line and ends.
 */
package app

import android.location.Location

internal class FindUserLocation(
   private var viewModel: RoadAssistanceViewModel,
   completion: ContinuationCallback<in FindUserLocation>?
) : SuspendingLambda(2, completion), BinaryFunction<ApplicationScope, ContinuationCallback<UnitValue>, Any?> {

   private var label: Int = 0

   override fun invokeSuspend(input: Any?): Any? {
      var result = input
      val coroutine_suspended = SuspendMarker.COROUTINE_SUSPENDED
      when (label) {
         0 -> {
            if (result is ResultValue.Failure) {
               throw result.exception
            }
            val receiver = RoadAssistanceViewModel.locationProvider(viewModel)
            val request = RoadAssistanceViewModel.locationRequest(viewModel)
            val completion = this
            label = 1
            // Suspends on the provider with 30000L as the second argument. An immediate answer
            // falls through to the conversion below with label already set to 1.
            result = receiver.requestLocation(request, 30000L, completion)
            if (result === coroutine_suspended) {
               return coroutine_suspended
            }
         }
         // Resuming here leaves result holding the provider's Outcome, which the code after the
         // when converts.
         1 -> {
            if (result is ResultValue.Failure) {
               throw result.exception
            }
         }
         2 -> {
            if (result is ResultValue.Failure) {
               throw result.exception
            }
            // updateLocation has finished, so nothing is left to do.
            return UnitValue.INSTANCE
         }
         else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
      val result2 = result as Outcome<*>
      // The platform location is converted into the app's location type
      val result3 = when (result2) {
         is Outcome.Success -> {
            val location = result2.value as Location
            val location2 = it.prima.feature.places.Location(location.latitude, location.longitude, location.accuracy)
            Outcome.Success(location2)
         }
         is Outcome.Failure -> result2
         else -> throw UnmatchedBranchException()
      }
      val viewModel = this.viewModel
      when (result3) {
         is Outcome.Success -> {
            val location3 = result3.value as it.prima.feature.places.Location
            label = 2
            // Label is set to 2 before the call so that a later resume returns straight from the
            // branch for 2.
            if (RoadAssistanceViewModel.updateLocation(viewModel, location3, 17.0F, this) === coroutine_suspended) {
               return coroutine_suspended
            }
         }
         is Outcome.Failure -> {
            val error = result3.error as LocationError
            AppLog.log("Find user location request timed out.")
         }
         else -> throw UnmatchedBranchException()
      }
      return UnitValue.INSTANCE
   }

   override fun invoke(p1: ApplicationScope, p2: ContinuationCallback<UnitValue>): Any? {
      // A fresh instance is built on each invocation, so its label starts at 0. The scope argument
      // is not kept.
      return ((this.create(p1, p2) as FindUserLocation).invokeSuspend(UnitValue.INSTANCE))
   }

   override fun create(p1: Any?, completion: ContinuationCallback<*>): ContinuationCallback<UnitValue> {
      return FindUserLocation(viewModel, completion as ContinuationCallback<in FindUserLocation>) as ContinuationCallback<UnitValue>
   }
}
