/*
 * Injectable RoadAssistanceVehiclesRouter that builds the vehicles screen intent by delegating to
 * RoadAssistanceVehiclesActivity's companion factory and returning its result unchanged.
 */
package o;

import android.content.Context;
import android.content.Intent;

import common.RoadAssistanceVehiclesRouter;
import it.prima.feature.roadassistance.vehicles.RoadAssistanceVehiclesActivity;
import javax.inject.Inject;

public final class RoadAssistanceIntentProvider implements RoadAssistanceVehiclesRouter {
  @Inject
  public RoadAssistanceIntentProvider() {
  }

  @Override
  public final Intent createIntent(Context context) {
    return RoadAssistanceVehiclesActivity.Companion.createIntent(context);
  }
}
