/*
 * Declares an empty class with no members, no constructor parameters and no behavior.
 */
package o

internal class MethodNameHolder
