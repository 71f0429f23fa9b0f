/*
 * Builds a FetchBodyShopsWorker each time create is called. It takes one dependency from the root
 * component and a second from InsuranceStatusActiveSubstatusExpiringCompanion.instance(), then
 * appends the context and parameters.
 */
package o;

import android.content.Context;

import androidx.work.WorkerParameters;

import it.prima.feature.bodyshops.worker.FetchBodyShopsWorker;

class BodyShopsFetchWorkerFactory implements FetchBodyShopsWorkerAssistedFactory {
  private HomeInsuranceStatusUnknown.RootComponent.RootProvider layout;

  BodyShopsFetchWorkerFactory(final HomeInsuranceStatusUnknown.RootComponent.RootProvider layout) {
    this.layout = layout;
  }

  @Override
  public final BaseWorker create(final Context context, final WorkerParameters parameters) {
    // The arguments follow the worker constructor's order: the component value, then the companion
    // instance, then context, then parameters.
    return new FetchBodyShopsWorker(HomeInsuranceStatusUnknown.RootComponent.access$4300(HomeInsuranceStatusUnknown.RootComponent.RootProvider.componentOf(this.layout)), InsuranceStatusActiveSubstatusExpiringCompanion.instance(), context, parameters);
  }
}
