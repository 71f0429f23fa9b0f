/*
 * Receives info, debug and error messages, and flush requests.
 */
package o;

public interface LogSink {
    void logInfo(String message);

    void logError(String message, Throwable throwable);

    void logDebug(String message);

    void flush();
}
