/*
 * Closes a resource without letting any failure escape. Anything thrown by close, errors included,
 * is wrapped in an IllegalStateException naming the resource and passed to reportError.
 */
package o;

import static common.ErrorReportingKt.reportError;

public final class CloseUtils {
    public static final void closeSafely(AutoCloseable autoCloseable) {
        try {
            autoCloseable.close();
        } catch (Throwable error) {
            StringBuilder sb = new StringBuilder("Failed to close ");
            sb.append(autoCloseable);
            sb.append('.');
            reportError(new IllegalStateException(sb.toString(), error));
        }
    }
}
