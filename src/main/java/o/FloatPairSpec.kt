/*
 * Evaluates two float lambdas on every onActivityLayout call and forwards to a nestedScrollBy
 * built from those values, so later changes in the providers are picked up. Equality and hashing
 * compare the lambda objects, not the floats they return.
 */
package o

/**
 * Reads both float providers and delegates to a [nestedScrollBy] built from their values.
 */
class FloatPairSpec private constructor(
  private val first: () -> Float,
  private val second: () -> Float
) : isAnimating {

  /**
   * Both providers yield 0f.
   */
  constructor() : this({ 0f }, { 0f })

  override fun onActivityLayout(
    expansionSet: Long,
    parentWidthConstraint: Long,
    pdt: setWidth
  ): Long {
    val firstValue = first.invoke()
    val secondValue = second.invoke()
    return nestedScrollBy(firstValue, secondValue).onActivityLayout(
      expansionSet, parentWidthConstraint, pdt
    )
  }

  override fun toString(): String {
    return "getMinDaysRequiredToChangeExpirationDate(extraCallback=$first, extraCallbackWithResult=$second)"
  }

  override fun hashCode(): Int {
    // Combines the two lambda hashes as first * 31 + second, matching equals.
    return first.hashCode() * 31 + second.hashCode()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is FloatPairSpec) {
      return false
    }
    if (first != other.first) {
      return false
    }
    if (second != other.second) {
      return false
    }
    return true
  }
}
