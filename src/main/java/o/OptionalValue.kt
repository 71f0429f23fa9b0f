/*
 * Reports whether a value is present and returns it as a nullable T.
 */
package o

interface OptionalValue<T : Any> {

    fun isPresent(): Boolean

    fun get(): T?
}
