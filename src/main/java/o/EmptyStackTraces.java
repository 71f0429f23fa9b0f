/*
 * Gives every caller the same zero-length StackTraceElement array, so no new array is allocated
 * per call.
 */
package o;

public final class EmptyStackTraces {
    private static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    public static final StackTraceElement[] getEmptyStackTrace() {
        return EMPTY_STACK_TRACE;
    }
}
