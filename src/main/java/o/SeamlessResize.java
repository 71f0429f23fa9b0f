/*
 * Maps an isDemoted to a pair. It wraps the stored month as a ("data", month) pair and passes that
 * through singleThreadedNetworkDispatcherlambda0.EQ_. It then calls aQf_ on the input with the
 * config's onActivityLayout message and that result. The outcome is paired with the config's
 * onActivityLayout.
 */
package o;

public final class SeamlessResize implements getStagedSessionErrorCode {
    private deleteNotificationChannel config;
    private j$.time.YearMonth month;

    @Override
    public final Object invoke(Object obj) {
        deleteNotificationChannel channel = this.config;
        j$.time.YearMonth yearMonth = this.month;
        // The argument must be an isDemoted, or the cast throws ClassCastException. The input, the
        // message and the month are each passed to getGroupOfPlatformPermission.extraCallback
        // before use.
        isDemoted demoted = (isDemoted) obj;
        getGroupOfPlatformPermission.extraCallback(demoted, "");
        isBlockable.onPostMessage message = channel.onActivityLayout;
        getGroupOfPlatformPermission.extraCallback(message, "");
        getGroupOfPlatformPermission.extraCallback(yearMonth, "");
        return new isResourceOverlay<>(demoted.aQf_((isBlockable) message, singleThreadedNetworkDispatcherlambda0.EQ_(new isResourceOverlay<>("data", yearMonth))), channel.onActivityLayout);
    }

    public SeamlessResize(deleteNotificationChannel config, j$.time.YearMonth month) {
        this.config = config;
        this.month = month;
    }
}
