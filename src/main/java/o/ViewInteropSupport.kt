package o

/**
 * Empty class with no members; each construction yields a distinct instance that uses identity
 * equality.
 */
class ViewInteropSupport
