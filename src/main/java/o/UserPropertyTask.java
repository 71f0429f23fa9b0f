/*
 * Sends one user property to the analytics service of an AnalyticsClient, or sends null in its
 * place when discardIfNull is set. When no service is available, the data is logged as discarded
 * and the task ends there.
 */
package o;

final class UserPropertyTask implements Runnable {
    private final AppInfo appInfo;
    private final boolean discardIfNull;
    private final AnalyticsClient owner;
    private final UserProperty value;

    UserPropertyTask(AnalyticsClient analyticsClient, AppInfo info, boolean discard, UserProperty property) {
        this.appInfo = info;
        this.discardIfNull = discard;
        this.value = property;
        this.owner = analyticsClient;
    }

    @Override
    public final void run() {
        AnalyticsService service = AnalyticsClient.serviceOf(this.owner);
        if (service == null) {
            this.owner.log().error().write("Discarding data. Failed to set user property");
            return;
        }
        Guard.notNull(this.appInfo);
        // When discardIfNull is true, the stored property is ignored and null is sent.
        this.owner.sendUserProperty(service, this.discardIfNull ? null : this.value, this.appInfo);
        // Runs only after the send call, not on the missing-service path.
        this.owner.afterServiceCall();
    }
}
