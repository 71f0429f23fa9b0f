/*
 * Creates a SyncWebsiteAccessLinksWorker from one root-component value and the given context and
 * parameters. The class serves as an implementation of BottomSheetLayoutBehavior by overriding
 * that type's create method.
 */
package o;

import android.content.Context;

import androidx.work.WorkerParameters;

import it.prima.feature.externallinks.sync.SyncWebsiteAccessLinksWorker;

class WebsiteLinksSyncWorkerFactory implements BottomSheetLayoutBehavior {
  private HomeInsuranceStatusUnknown.RootComponent.RootProvider layout;

  WebsiteLinksSyncWorkerFactory(final HomeInsuranceStatusUnknown.RootComponent.RootProvider layout) {
    this.layout = layout;
  }

  @Override
  public final BaseWorker create(final Context context, final WorkerParameters parameters) {
    return new SyncWebsiteAccessLinksWorker(HomeInsuranceStatusUnknown.RootComponent.access$12400(HomeInsuranceStatusUnknown.RootComponent.RootProvider.componentOf(this.layout)), context, parameters);
  }
}
