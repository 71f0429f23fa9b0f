/*
 * Declares a log callback taking a message, a priority, a boxed code and a throwable, and
 * returning a long.
 */
package app;

public interface LogHandler {
    long handle(String message, int priority, Integer code, Throwable throwable);
}
