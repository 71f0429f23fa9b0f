/*
 * Runs a background-transition routine driven by one ensurePlayServicesAvailable task. run reads
 * the task's handler and two long values. It logs that the application is going to the background
 * and sets two flags on handler.onActivityLayout to true. Unless a check reports true, it makes
 * two calls with eventTime, in an order picked by a check against
 * NestmclearColorHex.notifyNotificationWithChannel. It then logs the timestamp and, when a second
 * check passes, calls newSession.
 */
package o;

/**
 * Handles the application moving to the background.
 */
public final class BackgroundTask
implements Runnable {
    private ensurePlayServicesAvailable task;


    public BackgroundTask(ensurePlayServicesAvailable ensurePlayServicesAvailable) {
        this.task = ensurePlayServicesAvailable;
    }

    @Override
    public final void run() {
        ensurePlayServicesAvailable task = this.task;
        showErrorDialogFragment handler = task.onActivityResized;
        long timestamp = task.onActivityLayout;
        long eventTime = task.extraCallbackWithResult;
        handler.onActivityLayout.ICustomTabsCallback_Parcel();
        handler.onActivityLayout.onNavigationEvent().extraCallbackWithResult()
                .extraCallback("Application going to the background");
        handler.onActivityLayout.ICustomTabsCallbackStub().onUnminimized.extraCallbackWithResult(true);
        handler.onActivityLayout.extraCallback(true);
        if (!handler.onActivityLayout.ICustomTabsCallback().extraCommand()) {
            // Both branches make the same two calls with eventTime; only their order changes.
            if (handler.onActivityLayout.ICustomTabsCallback()
                    .onActivityLayout(NestmclearColorHex.notifyNotificationWithChannel)) {
                handler.onActivityLayout.extraCallback(false, false, eventTime);
                handler.onActivityLayout.onActivityLayout.ICustomTabsCallback(eventTime);
            } else {
                handler.onActivityLayout.onActivityLayout.ICustomTabsCallback(eventTime);
                handler.onActivityLayout.extraCallback(false, false, eventTime);
            }
        }
        handler.onActivityLayout.onNavigationEvent().ICustomTabsCallbackDefault()
                .ICustomTabsCallback("Application backgrounded at: timestamp_millis", timestamp);
        if (handler.onActivityLayout.ICustomTabsCallback()
                .onActivityLayout(NestmclearColorHex.IResultReceiverDefault)) {
            handler.onActivityLayout.ICustomTabsCallbackDefault().newSession();
        }
    }

}
