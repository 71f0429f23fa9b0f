/*
 * Marker interface with no methods and no behaviour.
 */
package o;

public interface ReportMarker {
}
