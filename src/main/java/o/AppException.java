/*
 * Checked exception whose message must be non-null, as must its cause when one is given; a null
 * argument is rejected right after the superclass constructor runs.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class AppException extends Exception {
    public AppException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "");
    }

    public AppException(String message, Throwable cause) {
        super(message, cause);
        Intrinsics.checkNotNullParameter(message, "");
        Intrinsics.checkNotNullParameter(cause, "");
    }
}
