/*
 * Declares a singleton object with no members, identifiable only by identity.
 */
package o

object EmptyMarker
