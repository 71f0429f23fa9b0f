/*
 * A callback that receives one error message string through report.
 */
package o;

public interface ErrorReporter {
    void report(String message);
}
