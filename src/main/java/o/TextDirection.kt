package o

/**
 * Horizontal text direction with exactly two values.
 */
enum class TextDirection {
  /** Left to right. */
  Ltr,

  /** Right to left. */
  Rtl
}
