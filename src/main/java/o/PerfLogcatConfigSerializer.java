/*
 * Extends Marker only, declaring no methods or fields of its own.
 */
package o;

public interface PerfLogcatConfigSerializer extends Marker {
}
