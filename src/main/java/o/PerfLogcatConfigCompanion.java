/*
 * Empty interface that extends Marker and adds no members of its own.
 */
package o;

public interface PerfLogcatConfigCompanion extends Marker {
}
