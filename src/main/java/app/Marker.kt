/*
 * Declares an empty singleton object, visible only inside this module.
 */
package app

internal object Marker {
}
