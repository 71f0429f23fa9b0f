/*
 * Creates a SyncInsurancesAndSavesWorker on each create call from one root-component value,
 * passing the given context and parameters through. The root component is reached from the
 * provider stored at construction.
 */
package o;

import android.content.Context;

import androidx.work.WorkerParameters;

import it.prima.feature.sync.SyncInsurancesAndSavesWorker;

class InsurancesAndSavesSyncWorkerFactory implements SyncInsurancesAndSavesWorkerAssistedFactory {
  private HomeInsuranceStatusUnknown.RootComponent.RootProvider layout;

  InsurancesAndSavesSyncWorkerFactory(
      final HomeInsuranceStatusUnknown.RootComponent.RootProvider layout) {
    this.layout = layout;
  }

  @Override
  public final BaseWorker create(final Context context, final WorkerParameters params) {
    return new SyncInsurancesAndSavesWorker(HomeInsuranceStatusUnknown.RootComponent.access$11500(HomeInsuranceStatusUnknown.RootComponent.RootProvider.componentOf(this.layout)), context, params);
  }
}
