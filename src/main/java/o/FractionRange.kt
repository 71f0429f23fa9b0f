/*
 * Sealed base for a range described by abstract min and max bounds.
 */
package o

sealed class FractionRange {
  abstract val min: Float
  abstract val max: Float
}
