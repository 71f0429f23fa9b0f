/*
 * Closes a resource at the end of a guarded block, letting a close failure escape when nothing
 * else is pending, or folding it into the exception already in flight so the first error wins.
 */
package o;

import kotlin.ExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.io.Closeable;
import java.io.IOException;

public final class Closer {
    // Closes the resource; a failure while closing is attached to the pending throwable.
    public static final void close(Closeable closeable, Throwable th) {
        if (closeable == null) {
            return;
        }

        if (th == null) {
            try {
                closeable.close();
            } catch (IOException closeError) {
                // sneakyThrow rethrows the checked IOException unchanged without a throws clause;
                // the call never returns, and the throw keyword only satisfies the compiler.
                throw sneakyThrow(closeError);
            }
            return;
        }

        try {
            closeable.close();
        } catch (Throwable th2) {
            Intrinsics.checkNotNullParameter(th, "");
            Intrinsics.checkNotNullParameter(th2, "");
            // A throwable cannot suppress itself, so the identical object is skipped.
            if (th != th2) {
                ExceptionsKt.addSuppressed(th, th2);
            }
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
