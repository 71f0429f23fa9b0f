/*
 * Empty final class with no members; its instances carry no state.
 */
package o;

public final class FeatureKeyMarker {}
