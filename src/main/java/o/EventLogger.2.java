/*
 * Declares logging of a named event with any number of key-value parameters.
 */
package o;

public interface EventLogger {
    void logEvent(String str, KeyValue<String, ? extends Object>... params);
}
