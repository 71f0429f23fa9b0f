/*
 * Builds a PrefetchInsuranceDocumentsWorker from six root-component values plus the context and
 * parameters. The class implements PrefetchSavePaymentMethodsWorker by supplying its create
 * method. The root component is looked up again, through componentOf, for every argument.
 */
package o;

import android.content.Context;

import androidx.work.WorkerParameters;

import it.prima.feature.documents.PrefetchInsuranceDocumentsWorker;

class InsuranceDocumentsPrefetchWorkerFactory implements PrefetchSavePaymentMethodsWorker {
  private HomeInsuranceStatusUnknown.RootComponent.RootProvider layout;

  InsuranceDocumentsPrefetchWorkerFactory(
      final HomeInsuranceStatusUnknown.RootComponent.RootProvider layout) {
    this.layout = layout;
  }

  @Override
  public final BaseWorker create(final Context context, final WorkerParameters params) {
    // The six accessors are not in numeric order because the order must match the worker's
    // constructor parameters. Swapping two arguments of the same type would still compile but
    // would wire them wrongly.
    return new PrefetchInsuranceDocumentsWorker(HomeInsuranceStatusUnknown.RootComponent.access$6400(HomeInsuranceStatusUnknown.RootComponent.RootProvider.componentOf(this.layout)),
        HomeInsuranceStatusUnknown.RootComponent.access$6500(HomeInsuranceStatusUnknown.RootComponent.RootProvider.componentOf(this.layout)),
        HomeInsuranceStatusUnknown.RootComponent.access$6900(HomeInsuranceStatusUnknown.RootComponent.RootProvider.componentOf(this.layout)),
        HomeInsuranceStatusUnknown.RootComponent.access$6700(HomeInsuranceStatusUnknown.RootComponent.RootProvider.componentOf(this.layout)),
        HomeInsuranceStatusUnknown.RootComponent.access$6200(HomeInsuranceStatusUnknown.RootComponent.RootProvider.componentOf(this.layout)),
        HomeInsuranceStatusUnknown.RootComponent.access$6100(HomeInsuranceStatusUnknown.RootComponent.RootProvider.componentOf(this.layout)), context, params);
  }
}
