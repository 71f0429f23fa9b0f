/*
 * Runnable that, when run, passes the stored notifier and long value to the notifier's static
 * access method, on whichever thread runs it.
 */
package o;

final class ErrorNotificationTask implements Runnable {
    private final ErrorNotifier bindTimeMillis;
    private final long consentStatus;

    ErrorNotificationTask(ErrorNotifier notifier, long l) {
        this.consentStatus = l;
        this.bindTimeMillis = notifier;
    }

    @Override
    public final void run() {
        ErrorNotifier.access$600(this.bindTimeMillis, this.consentStatus);
    }
}
