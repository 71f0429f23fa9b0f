/*
 * Creates a PrefetchBraintreeClientTokenWorker on each create call. It resolves the root component
 * from the stored provider every time and hands one of its values, followed by the given context
 * and parameters, to the worker.
 */
package o;

import android.content.Context;

import androidx.work.WorkerParameters;

import it.prima.feature.sync.PrefetchBraintreeClientTokenWorker;

class BraintreeTokenPrefetchWorkerFactory implements PrefetchBraintreeClientTokenWorkerAssistedFactory {
  private HomeInsuranceStatusUnknown.RootComponent.RootProvider layout;

  BraintreeTokenPrefetchWorkerFactory(final HomeInsuranceStatusUnknown.RootComponent.RootProvider layout) {
    this.layout = layout;
  }

  @Override
  public final BaseWorker create(final Context context, final WorkerParameters parameters) {
    return new PrefetchBraintreeClientTokenWorker(HomeInsuranceStatusUnknown.RootComponent.access$4800(HomeInsuranceStatusUnknown.RootComponent.RootProvider.componentOf(this.layout)), context, parameters);
  }
}
