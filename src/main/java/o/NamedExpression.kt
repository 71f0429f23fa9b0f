/*
 * Sealed SpecBase subtype whose instances carry a name exposed as a Java field.
 */
package o

sealed class NamedExpression(@JvmField val name: String) : SpecBase()
