/*
 * Holds an exception's name, message and stack trace in final fields, with cause pointing to the
 * next ExceptionInfo in a chain.
 */
package o;

public class ExceptionInfo {
    public final ExceptionInfo cause;
    public final String message;
    public final String name;
    public final StackTraceElement[] stackTrace;

    public ExceptionInfo(String name, String message, StackTraceElement[] stackTrace, ExceptionInfo cause) {
        this.name = name;
        this.message = message;
        this.stackTrace = stackTrace;
        this.cause = cause;
    }
}
