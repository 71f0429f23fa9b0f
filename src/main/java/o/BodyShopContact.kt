package o

import kotlinx.serialization.Serializable

/**
 * A body shop's contacts: an email, a phone, or both; never neither.
 */
@Serializable
sealed class BodyShopContact<out A, out B> {
    @Serializable
    data class First<out A>(val first: A) : BodyShopContact<A, Nothing>()

    @Serializable
    data class Second<out B>(val second: B) : BodyShopContact<Nothing, B>()

    @Serializable
    data class Both<out A, out B>(val first: A, val second: B) : BodyShopContact<A, B>()

    companion object {
        /** Null when both are null. */
        fun <A, B> of(first: A?, second: B?): BodyShopContact<A, B>? = when {
            first != null && second != null -> Both(first, second)
            first != null -> First(first)
            second != null -> Second(second)
            else -> null
        }

        fun <A, B> create(first: A?, second: B?): BodyShopContact<A, B>? = of(first, second)
    }
}
