/*
 * Memberless sealed class; any subclass must be declared in this same package and module.
 */
package o

sealed class Utility
