/*
 * Declares one shared exception instance that every throw reuses.
 */
package o

object UnavailableException : Exception()
