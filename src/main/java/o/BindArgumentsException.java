/*
 * IllegalStateException subtype whose constructor passes the message to the superclass, then
 * rejects a null message with Intrinsics.checkNotNull.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class BindArgumentsException extends IllegalStateException {
    public BindArgumentsException(String message) {
        super(message);
        Intrinsics.checkNotNull(message, "");
    }
}
