package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * An unchecked Error. Intrinsics.checkNotNullParameter runs on the message only after super.
 */
public final class FatalError extends Error {
    public FatalError(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "");
    }
}
