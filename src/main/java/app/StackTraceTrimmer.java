/*
 * One-method contract that maps a stack trace array to a trimmed array.
 */
package app;

public interface StackTraceTrimmer {
    StackTraceElement[] trim(StackTraceElement[] stackTraceElementArr);
}
