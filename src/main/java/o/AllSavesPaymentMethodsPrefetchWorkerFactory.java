/*
 * Builds a PrefetchAllSavesPaymentMethodsWorker each time create is called. It takes one
 * dependency from the root component that the stored provider leads to, and passes the worker's
 * context and parameters through unchanged.
 */
package o;

import android.content.Context;

import androidx.work.WorkerParameters;

import it.prima.feature.sync.PrefetchAllSavesPaymentMethodsWorker;

class AllSavesPaymentMethodsPrefetchWorkerFactory implements PrefetchAllSavesPaymentMethodsWorkerAssistedFactory {
  /**
   * Handle to the root component, set by the constructor and read on every create call.
   */
  private HomeInsuranceStatusUnknown.RootComponent.RootProvider layout;

  AllSavesPaymentMethodsPrefetchWorkerFactory(final HomeInsuranceStatusUnknown.RootComponent.RootProvider layout) {
    this.layout = layout;
  }

  @Override
  public final BaseWorker create(final Context context, final WorkerParameters parameters) {
    return new PrefetchAllSavesPaymentMethodsWorker(HomeInsuranceStatusUnknown.RootComponent.access$5600(HomeInsuranceStatusUnknown.RootComponent.RootProvider.componentOf(this.layout)), context, parameters);
  }
}
