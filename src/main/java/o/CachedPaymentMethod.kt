/*
 * A closed pair of singletons, Primary and Secondary, so a when over them needs no else.
 */
package o

sealed class CachedPaymentMethod {
    object Primary : CachedPaymentMethod()

    object Secondary : CachedPaymentMethod()
}
