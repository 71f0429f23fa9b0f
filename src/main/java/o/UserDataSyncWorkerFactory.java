/*
 * Creates a SyncUserDataWorker from a UserDataRepository and UserPreferences read from
 * root-component providers, three root accessor values, and then the context and parameters.
 */
package o;

import android.content.Context;

import androidx.work.WorkerParameters;

import it.prima.feature.sync.SyncUserDataWorker;

class UserDataSyncWorkerFactory implements SyncUserDataWorkerAssistedFactory {
  private HomeInsuranceStatusUnknown.RootComponent.RootProvider layout;

  UserDataSyncWorkerFactory(final HomeInsuranceStatusUnknown.RootComponent.RootProvider layout) {
    this.layout = layout;
  }

  @Override
  public final BaseWorker create(final Context context, final WorkerParameters parameters) {
    // The repository and preferences come from provider get() calls cast to their types, so a
    // wrong binding fails here with ClassCastException. The arguments alternate between provider
    // results and accessor values to match the constructor.
    return new SyncUserDataWorker((UserDataRepository) HomeInsuranceStatusUnknown.RootComponent.userDataRepositoryProvider(HomeInsuranceStatusUnknown.RootComponent.RootProvider.componentOf(this.layout)).get(), HomeInsuranceStatusUnknown.RootComponent.access$9700(HomeInsuranceStatusUnknown.RootComponent.RootProvider.componentOf(this.layout)), (UserPreferences) HomeInsuranceStatusUnknown.RootComponent.userPreferencesProvider(HomeInsuranceStatusUnknown.RootComponent.RootProvider.componentOf(this.layout)).get(), HomeInsuranceStatusUnknown.RootComponent.access$10300(HomeInsuranceStatusUnknown.RootComponent.RootProvider.componentOf(this.layout)), HomeInsuranceStatusUnknown.RootComponent.access$9900(HomeInsuranceStatusUnknown.RootComponent.RootProvider.componentOf(this.layout)), context, parameters);
  }
}
