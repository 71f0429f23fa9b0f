/*
 * Predicate over ProcessName: matches returns true when the given process passes the filter.
 */
package o;

public interface ParentProcessFilter {
    boolean matches(ProcessName processName);
}
