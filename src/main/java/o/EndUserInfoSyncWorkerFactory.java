/*
 * Creates a SyncEndUserInfoWorker on each create call. It resolves the root component through the
 * stored provider and passes one of its values, followed by the given context and parameters.
 */
package o;

import android.content.Context;

import androidx.work.WorkerParameters;

import it.prima.feature.sync.SyncEndUserInfoWorker;

class EndUserInfoSyncWorkerFactory implements SyncEndUserInfoWorkerAssistedFactory {
  private HomeInsuranceStatusUnknown.RootComponent.RootProvider layout;

  EndUserInfoSyncWorkerFactory(final HomeInsuranceStatusUnknown.RootComponent.RootProvider layout) {
    this.layout = layout;
  }

  @Override
  public final BaseWorker create(final Context context, final WorkerParameters parameters) {
    return new SyncEndUserInfoWorker(HomeInsuranceStatusUnknown.RootComponent.access$11400(HomeInsuranceStatusUnknown.RootComponent.RootProvider.componentOf(this.layout)), context, parameters);
  }
}
