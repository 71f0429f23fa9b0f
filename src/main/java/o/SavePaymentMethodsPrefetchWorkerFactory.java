/*
 * Creates the PrefetchSavePaymentMethodsWorker from it.prima.feature.sync from one root-component
 * value plus context and parameters. The worker is named in full because package o also has a type
 * PrefetchSavePaymentMethodsWorker, which the simple name would resolve to.
 */
package o;

import android.content.Context;

import androidx.work.WorkerParameters;

class SavePaymentMethodsPrefetchWorkerFactory implements PrefetchSavePaymentMethodsWorkerAssistedFactory {
  private HomeInsuranceStatusUnknown.RootComponent.RootProvider layout;

  SavePaymentMethodsPrefetchWorkerFactory(final HomeInsuranceStatusUnknown.RootComponent.RootProvider layout) {
    this.layout = layout;
  }

  @Override
  public final BaseWorker create(final Context context, final WorkerParameters parameters) {
    return new it.prima.feature.sync.PrefetchSavePaymentMethodsWorker(HomeInsuranceStatusUnknown.RootComponent.access$7200(HomeInsuranceStatusUnknown.RootComponent.RootProvider.componentOf(this.layout)), context, parameters);
  }
}
