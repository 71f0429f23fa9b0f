/*
 * Creates a SyncRoadAssistanceRequestsWorker on each create call from one root-component value,
 * followed by the context and parameters the caller supplies for that worker.
 */
package o;

import android.content.Context;

import androidx.work.WorkerParameters;

import it.prima.feature.sync.SyncRoadAssistanceRequestsWorker;

class RoadAssistanceSyncWorkerFactory implements SyncRoadAssistanceRequestsWorkerAssistedFactory {
  private HomeInsuranceStatusUnknown.RootComponent.RootProvider layout;

  RoadAssistanceSyncWorkerFactory(final HomeInsuranceStatusUnknown.RootComponent.RootProvider layout) {
    this.layout = layout;
  }

  @Override
  public final BaseWorker create(final Context context, final WorkerParameters parameters) {
    return new SyncRoadAssistanceRequestsWorker(HomeInsuranceStatusUnknown.RootComponent.access$12100(HomeInsuranceStatusUnknown.RootComponent.RootProvider.componentOf(this.layout)), context, parameters);
  }
}
