/*
 * Creates a SaveDocumentsUploadWorker from two root-component values, a DocumentUploadService
 * taken from a root provider, and the result of documentUploadNotifier, followed by the context
 * and parameters.
 */
package o;

import android.content.Context;

import androidx.work.WorkerParameters;

import it.prima.feature.uploaddocuments.upload.SaveDocumentsUploadWorker;

class SaveDocumentsUploadWorkerFactory implements SaveDocumentsUploadWorkerAssistedFactory {
  private HomeInsuranceStatusUnknown.RootComponent.RootProvider layout;

  SaveDocumentsUploadWorkerFactory(final HomeInsuranceStatusUnknown.RootComponent.RootProvider layout) {
    this.layout = layout;
  }

  @Override
  public final BaseWorker create(final Context context, final WorkerParameters params) {
    // The service provider's get() result is cast to DocumentUploadService, so a mismatched
    // binding throws ClassCastException when create runs.
    return new SaveDocumentsUploadWorker(HomeInsuranceStatusUnknown.RootComponent.access$9800(HomeInsuranceStatusUnknown.RootComponent.RootProvider.componentOf(this.layout)),
        HomeInsuranceStatusUnknown.RootComponent.access$2900(HomeInsuranceStatusUnknown.RootComponent.RootProvider.componentOf(this.layout)),
        (DocumentUploadService) HomeInsuranceStatusUnknown.RootComponent.documentUploadServiceProvider(HomeInsuranceStatusUnknown.RootComponent.RootProvider.componentOf(this.layout)).get(),
        HomeInsuranceStatusUnknown.RootComponent.documentUploadNotifier(HomeInsuranceStatusUnknown.RootComponent.RootProvider.componentOf(this.layout)), context, params);
  }
}
