/*
 * Callback for a client configuration load. It receives the configuration and an exception.
 */
package o;

public interface AndroidThreadReportKtDslCompanion {
    void onResult(ClientConfiguration configuration, Exception exception);
}
