/*
 * Holds a wrapped coroutine-suspended marker, created once at class load. invokeWith runs a
 * recursive function by building a RecursiveScope from the function's block and the starting
 * value, then returning what run yields.
 */
package o;

public final class CoroutineSupport {

    private static final Object suspendedValue;

    public static final Object getSuspendedValue() {
        return suspendedValue;
    }

    public static final <T, R> R invokeWith(RecursiveFunction<T, R> function, T value) {
        // The function is null-checked before its block field is read.
        NullCheck.checkNotNull(function, "");
        return (R)new RecursiveScope<T, R>(function.block, value).run();
    }

    static {

        ResultBox.Companion companion = ResultBox.Companion;

        suspendedValue = ResultBox.wrap(SuspensionMarker.COROUTINE_SUSPENDED);

    }
}
