/*
 * Closed set of TypefaceFamily subtypes, all built with the flag true.
 */
package o

sealed class PresetTypefaceFamily : TypefaceFamily(true)
