/*
 * Adds a sealed BaseType subtype whose subclasses must share this package and module.
 */
package app

internal sealed class NestedBaseType : BaseType()
