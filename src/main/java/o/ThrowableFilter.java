/*
 * Lets callers classify a Throwable by two separate questions, whether it is recoverable and
 * whether it is fatal, with each answer left to the implementation.
 */
package o;

public interface ThrowableFilter {
    boolean isRecoverable(Throwable throwable);

    boolean isFatal(Throwable throwable);
}
