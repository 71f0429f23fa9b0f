/*
 * Creates a SyncIssuingCompaniesWorker from one root-component value and the given context and
 * parameters. It serves as an implementation of PrimitiveIteratorOfDouble by overriding that
 * type's create method.
 */
package o;

import android.content.Context;

import androidx.work.WorkerParameters;

import it.prima.feature.issuingcompany.SyncIssuingCompaniesWorker;

class IssuingCompaniesSyncWorkerFactory implements PrimitiveIteratorOfDouble {
  private HomeInsuranceStatusUnknown.RootComponent.RootProvider layout;

  IssuingCompaniesSyncWorkerFactory(final HomeInsuranceStatusUnknown.RootComponent.RootProvider layout) {
    this.layout = layout;
  }

  @Override
  public final BaseWorker create(final Context context, final WorkerParameters parameters) {
    return new SyncIssuingCompaniesWorker(HomeInsuranceStatusUnknown.RootComponent.access$11700(HomeInsuranceStatusUnknown.RootComponent.RootProvider.componentOf(this.layout)), context, parameters);
  }
}
