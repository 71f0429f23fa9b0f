/*
 * Declares a single memberless instance that implements MarkerItem.
 */
package o

public object ActionMarker : MarkerItem
