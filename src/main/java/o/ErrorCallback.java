/*
 * Callback interface with separate hooks for exceptions, network, parse and unknown errors, plus
 * plain messages and warnings.
 */
package o;

public interface ErrorCallback {
    void onException(Throwable error);

    void onMessage(String message);

    void onNetworkError(Throwable error);

    void onParseError(Throwable error);

    void onUnknownError(Throwable error);

    void onWarning(String message);
}
