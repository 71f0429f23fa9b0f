/*
 * Sealed holder of a value, paired with a view that code in this module can replace.
 */
package o

sealed class ValueHolder<out T : Any?>(val value: T, internal var view: CustomView)
