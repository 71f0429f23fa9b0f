/*
 * Provides one shared Behavior instance that declares no members of its own.
 */
package o

object DefaultBehavior: Behavior
