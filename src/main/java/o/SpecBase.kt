/*
 * Sealed root type; NamedExpression is one of its subclasses.
 */
package o

sealed class SpecBase
