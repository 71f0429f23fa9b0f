/*
 * Starts a location search for the view model. Unless locationEnabled is true, it first awaits
 * checkLocationPermission and then checkLocationSettings, stopping if either returns false. Once
 * past the checks, it prepares the search, logs, launches FindUserLocation in the stored scope and
 * hands the returned job to setLocationJob. Label is 0 at the start, 1 while the permission check
 * is pending and 2 while the settings check is pending.
 */
package app

internal class StartLocationSearch(
   private val locationEnabled: Boolean,
   private val viewModel: RoadAssistanceViewModel,
   private val permissionRequest: RoadAssistanceViewModel.PermissionRequest,
   completion: ContinuationCallback<in StartLocationSearch>?
) : SuspendingLambda(2, completion), BinaryFunction<ApplicationScope, ContinuationCallback<UnitValue>, Any?> {

   private var launchScope: Any? = null
   private var label = 0

   override fun invokeSuspend(input: Any?): Any? {
      var result = input
      val coroutine_suspended = SuspendMarker.COROUTINE_SUSPENDED
      // The scope is set only in create, so an instance must come from create before it runs.
      val scope = launchScope as ApplicationScope 
      when (label) {
         0 -> {
            if (result is ResultValue.Failure) {
               throw result.exception
            }
            // Unless the flag is set, permission and location settings are checked before searching
            if (!locationEnabled) {
               val viewModel = this.viewModel
               val permissionRequest = this.permissionRequest
               val anon1 = this
               label = 1
               result = RoadAssistanceViewModel.checkLocationPermission(viewModel, permissionRequest, anon1)
               if (result === coroutine_suspended) {
                  return coroutine_suspended
               }
            }
         }
         1 -> {
            if (result is ResultValue.Failure) {
               throw result.exception
            }
         }
         2 -> {
            if (result is ResultValue.Failure) {
               throw result.exception
            }
         }
         else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
      // Reached both when the permission check answered at once and after it resumed. A label of 1
      // means result holds the check's Boolean.
      if (label == 1) {
         if (!(result as Boolean)) {
            return UnitValue.INSTANCE
         }
         val viewModel2 = this.viewModel
         label = 2
         result = RoadAssistanceViewModel.checkLocationSettings(viewModel2, this)
         if (result === coroutine_suspended) {
            return coroutine_suspended
         }
      }
      // With locationEnabled true, label stays at 0 and both checks are skipped. Example:
      // permission true and settings false leaves label at 2, so the search returns without
      // launching.
      if (label == 2 && !(result as Boolean)) {
         return UnitValue.INSTANCE
      }
      RoadAssistanceViewModel.prepareLocationSearch(this.viewModel)
      AppLog.log("Finding user location...")
      // The launched FindUserLocation is created with no completion, and the job returned by
      // launch is kept on the view model.
      RoadAssistanceViewModel.setLocationJob(this.viewModel, CoroutineLauncher.launch(scope, null, null, FindUserLocation(viewModel, null), 3) as LaunchedJob)
      return UnitValue.INSTANCE
   }

   override fun invoke(p1: ApplicationScope, p2: ContinuationCallback<UnitValue>): Any? {
      return ((this.create(p1, p2) as StartLocationSearch).invokeSuspend(UnitValue.INSTANCE))
   }

   override fun create(scope: Any?, completion: ContinuationCallback<*>): ContinuationCallback<UnitValue> {
      val lambda = StartLocationSearch(locationEnabled, viewModel, permissionRequest, completion as ContinuationCallback<in StartLocationSearch>)
      lambda.launchScope = scope
      return lambda as ContinuationCallback<UnitValue> 
   }
}
