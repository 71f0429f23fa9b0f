package common

/**
 * Declares an empty sealed class, so its set of direct subclasses is fixed at compile time.
 */
sealed class Variant
