/*
 * Single stateless instance of Marker that adds no members of its own.
 */
package o

object DefaultMarker : Marker
