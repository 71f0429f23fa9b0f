package o;

import android.content.Context;
import android.content.Intent;

import it.prima.feature.roadassistance.vehicles.RoadAssistanceVehiclesActivity;

public final class RoadAssistanceIntentProvider implements IntentProvider {
  @Injectable
  public RoadAssistanceIntentProvider() {
  }

  @Override
  public final Intent createIntent(Context context) {
    return RoadAssistanceVehiclesActivity.Companion.createIntent(context);
  }
}
