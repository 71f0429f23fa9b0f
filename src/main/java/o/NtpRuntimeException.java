/*
 * Unchecked error whose message must not be null.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class NtpRuntimeException extends RuntimeException {
    public NtpRuntimeException(String message) {
        super(message);
        Intrinsics.checkNotNull(message, "");
    }
}
