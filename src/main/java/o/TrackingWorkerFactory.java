/*
 * Creates a PrimaTrackingWorker from three root-component values plus the context and parameters.
 * Its last two values come from the same accessors, in the same order, that
 * UserDataSyncWorkerFactory passes at the end of its own worker's argument list.
 */
package o;

import android.content.Context;

import androidx.work.WorkerParameters;

import it.prima.tracking.prima.PrimaTrackingWorker;

class TrackingWorkerFactory implements TrackingWorkerAssistedFactory {
  private HomeInsuranceStatusUnknown.RootComponent.RootProvider layout;

  TrackingWorkerFactory(final HomeInsuranceStatusUnknown.RootComponent.RootProvider layout) {
    this.layout = layout;
  }

  @Override
  public final BaseWorker create(final Context context, final WorkerParameters parameters) {
    return new PrimaTrackingWorker(HomeInsuranceStatusUnknown.RootComponent.access$8200(HomeInsuranceStatusUnknown.RootComponent.RootProvider.componentOf(this.layout)), HomeInsuranceStatusUnknown.RootComponent.access$10300(HomeInsuranceStatusUnknown.RootComponent.RootProvider.componentOf(this.layout)), HomeInsuranceStatusUnknown.RootComponent.access$9900(HomeInsuranceStatusUnknown.RootComponent.RootProvider.componentOf(this.layout)), context, parameters);
  }
}
