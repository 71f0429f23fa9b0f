/*
 * Forwards every click to the static DashboardCallToActionView.ICustomTabsCallback method, passing
 * the callback object stored at construction. The listener holds no other state.
 */
package o;

import android.view.View;

import it.prima.feature.dashboard.calltoaction.ui.DashboardCallToActionView;

public final class CallToActionClickListener implements View.OnClickListener {

  public CallToActionClickListener(DashboardCallToActionView.onActivityLayout onactivitylayout) {
    this.callToAction = onactivitylayout;
  }

  @Override
  public final void onClick(View view) {
    DashboardCallToActionView.ICustomTabsCallback(callToAction);
  }

  private it.prima.feature.dashboard.calltoaction.ui.DashboardCallToActionView.onActivityLayout callToAction;
}
