/*
 * Creates a SyncCommonDocumentsWorker from one root-component value and the progress companion,
 * followed by the context and parameters. It reads the companion through the same provider that
 * CommonDocumentsPrefetchWorkerFactory uses.
 */
package o;

import android.content.Context;

import androidx.work.WorkerParameters;

import it.prima.feature.documents.common.SyncCommonDocumentsWorker;

class CommonDocumentsSyncWorkerFactory implements SyncCommonDocumentsWorkerAssistedFactory {
  private HomeInsuranceStatusUnknown.RootComponent.RootProvider layout;

  CommonDocumentsSyncWorkerFactory(final HomeInsuranceStatusUnknown.RootComponent.RootProvider layout) {
    this.layout = layout;
  }

  @Override
  public final BaseWorker create(final Context context, final WorkerParameters parameters) {
    // Here the companion comes second, the reverse of the prefetch factory's order, because this
    // worker's constructor expects it there.
    return new SyncCommonDocumentsWorker(HomeInsuranceStatusUnknown.RootComponent.access$5400(HomeInsuranceStatusUnknown.RootComponent.RootProvider.componentOf(this.layout)), (SaveDocumentsUploadWorkerProgressCompanion) HomeInsuranceStatusUnknown.RootComponent.progressCompanionProvider(HomeInsuranceStatusUnknown.RootComponent.RootProvider.componentOf(this.layout)).get(), context, parameters);
  }
}
