/*
 * Declares a memberless singleton; every reference to it yields the same instance.
 */
package o

object EmptyObject
