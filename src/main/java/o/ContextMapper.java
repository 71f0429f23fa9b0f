/*
 * A generic callback that turns a report context and an input value into a result.
 */
package o;

public interface ContextMapper<R, T> {
    T apply(EmptyReportContext processInfo, R r);
}
