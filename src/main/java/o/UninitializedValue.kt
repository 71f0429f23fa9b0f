/*
 * Stateless singleton with no members; its one shared instance is all it provides.
 */
package o

object UninitializedValue
