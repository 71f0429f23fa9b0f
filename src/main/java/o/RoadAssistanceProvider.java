/*
 * Provides a RoadAssistanceRequest for an Activity by asking RoadAssistanceRequestModule.INSTANCE
 * to request location permissions.
 */
package o;

import android.app.Activity;

import it.prima.feature.roadassistance.RoadAssistanceRequestModule;

public final class RoadAssistanceProvider implements InstanceFactory<RoadAssistanceRequest> {
   private InstanceProvider<Activity> responder;

   public static RoadAssistanceRequest provideRoadAssistance(Activity activity) {
      RoadAssistanceRequest request = RoadAssistanceRequestModule.INSTANCE.requestLocationPermissions(activity);
      // A null result is turned into a NullPointerException rather than returned, so callers of
      // provideRoadAssistance never receive null.
      if (request == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
      RoadAssistanceRequest checked = (RoadAssistanceRequest) request;
      return request;
   }

   @Override
   public final Object get() {
      throw null;
   }
}
