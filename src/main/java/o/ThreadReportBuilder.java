/*
 * Empty public interface with no members; it acts purely as a type.
 */
package o;

public interface ThreadReportBuilder {
}
