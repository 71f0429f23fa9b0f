/*
 * Marker type that merges Measurement and ComparableValue into one interface.
 */
package o;

public interface BiasUncertaintyNanos extends Measurement, ComparableValue {}
