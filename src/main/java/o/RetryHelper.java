package o;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RetryHelper {
    public static final <T> T retry(int numberOfRetries, List<? extends Class<? extends Throwable>> exceptionToNeverRetry, Function0<? extends T> block) {
        Intrinsics.checkNotNullParameter(exceptionToNeverRetry, "");
        Intrinsics.checkNotNullParameter(block, "");
        int currentNumberOfRetry = 1;

        do {
            try {
                return block.invoke();
            } catch (Throwable ex) {
                // Matches the exact class only, so subclasses of a listed exception are still
                // retried.
                if (exceptionToNeverRetry.contains(ex.getClass())) {
                    throw ex;
                }

                // After the fifth failed attempt, the last exception propagates to the caller.
                if (currentNumberOfRetry == 5) {
                    throw ex;
                }

                ++currentNumberOfRetry;
            }
        } while (true);
    }
}
