/*
 * Declares a singleton with no state or members, so only its identity carries meaning.
 */
package o

object EmptyMarker
