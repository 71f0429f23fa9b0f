/*
 * Creates a PrefetchCommonDocumentsWorker from a progress companion taken from a root-component
 * provider and one further root-component value, followed by the context and parameters.
 */
package o;

import android.content.Context;

import androidx.work.WorkerParameters;

import it.prima.feature.documents.common.PrefetchCommonDocumentsWorker;

class CommonDocumentsPrefetchWorkerFactory implements ErrorActivity {
  private HomeInsuranceStatusUnknown.RootComponent.RootProvider layout;

  CommonDocumentsPrefetchWorkerFactory(final HomeInsuranceStatusUnknown.RootComponent.RootProvider layout) {
    this.layout = layout;
  }

  @Override
  public final BaseWorker create(final Context context, final WorkerParameters parameters) {
    // The provider's get() result is cast to SaveDocumentsUploadWorkerProgressCompanion, so a
    // provider that yields another type fails here with ClassCastException.
    return new PrefetchCommonDocumentsWorker((SaveDocumentsUploadWorkerProgressCompanion) HomeInsuranceStatusUnknown.RootComponent.progressCompanionProvider(HomeInsuranceStatusUnknown.RootComponent.RootProvider.componentOf(this.layout)).get(), HomeInsuranceStatusUnknown.RootComponent.access$6300(HomeInsuranceStatusUnknown.RootComponent.RootProvider.componentOf(this.layout)), context, parameters);
  }
}
