/*
 * Declares a singleton object with no members, so only its single identity is usable.
 */
package o

internal object InstantAppCookie
