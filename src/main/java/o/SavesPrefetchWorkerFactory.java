/*
 * Creates a PrefetchSavesWorker from two root-component values and the given context and
 * parameters. Its first value comes from the same accessor that
 * AllSavesPaymentMethodsPrefetchWorkerFactory uses for its worker.
 */
package o;

import android.content.Context;

import androidx.work.WorkerParameters;

import it.prima.feature.sync.PrefetchSavesWorker;

class SavesPrefetchWorkerFactory implements PrefetchSavesWorkerAssistedFactory {
  private HomeInsuranceStatusUnknown.RootComponent.RootProvider layout;

  SavesPrefetchWorkerFactory(final HomeInsuranceStatusUnknown.RootComponent.RootProvider layout) {
    this.layout = layout;
  }

  @Override
  public final BaseWorker create(final Context context, final WorkerParameters parameters) {
    return new PrefetchSavesWorker(HomeInsuranceStatusUnknown.RootComponent.access$5600(HomeInsuranceStatusUnknown.RootComponent.RootProvider.componentOf(this.layout)), HomeInsuranceStatusUnknown.RootComponent.access$7600(HomeInsuranceStatusUnknown.RootComponent.RootProvider.componentOf(this.layout)), context, parameters);
  }
}
