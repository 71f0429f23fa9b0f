/*
 * Unchecked exception whose only state is its non-null message.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class PayloadException extends RuntimeException {
    public PayloadException(String str) {
        super(str);
        Intrinsics.checkNotNullParameter(str, "");
    }
}
