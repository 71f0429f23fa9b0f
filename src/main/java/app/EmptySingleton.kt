/*
 * Declares a stateless singleton with no members, used only by its identity.
 */
package app

object EmptySingleton
