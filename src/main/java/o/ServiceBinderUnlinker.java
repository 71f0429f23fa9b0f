/*
 * Background task that works on the indicator's extraCallback connection. It logs the
 * unlinkToDeath step, unregisters the connection's onPostMessage recipient from the binder, and
 * then clears the binder field and the onNavigationEvent flag.
 */
package o;

import android.util.Log;

final class ServiceBinderUnlinker extends BackgroundTask {
  private TabLayoutSlidingTabIndicator indicator;

  // Stops watching the service binder and marks the connection as unbound.
  @Override
  public final void execute() {
    EndCompoundLayout connection = this.indicator.extraCallback;
    ServiceLogger logger = connection.onActivityResized;
    Object[] args = new Object[0];
    // Level 4 is Log.INFO, so the message is formatted only when info logging is enabled for that
    // tag.
    if (Log.isLoggable("PlayCore", 4)) {
      Log.i("PlayCore", ServiceLogger.format(logger.tag, "unlinkToDeath", args));
    }

    // Unlinking needs the binder, so it runs before the binder field is set to null.
    connection.ICustomTabsCallbackDefault.asBinder().unlinkToDeath(connection.onPostMessage, 0);
    this.indicator.extraCallback.ICustomTabsCallbackDefault = null;
    this.indicator.extraCallback.onNavigationEvent = false;
  }

  ServiceBinderUnlinker(TabLayoutSlidingTabIndicator indicator) {
    super();
    this.indicator = indicator;
  }
}
