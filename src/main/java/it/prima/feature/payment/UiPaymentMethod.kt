/*
 * Models the payment methods shown in the UI as a closed set of serializable variants: CreditCard,
 * GooglePayCard and PayPal. Each variant carries an id, a default flag and an erasable flag, and
 * the two card variants also implement CardPaymentMethod. The file-level serializers let the UUID,
 * YearMonth and SecretString fields be serialized.
 */
@file:UseSerializers(UuidSerializer::class, YearMonthSerializer::class, SecretStringSerializer::class)

package it.prima.feature.payment

import common.CardPaymentMethod
import app.SecretStringSerializer
import app.UuidSerializer
import o.YearMonthSerializer
import it.prima.secret.SecretString
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers
import java.time.YearMonth
import java.util.UUID

@Serializable
sealed class UiPaymentMethod {
    /**
     * Each variant defaults this to a fresh random UUID, so two values built without an explicit
     * id are never equal even if every other field matches.
     */
    abstract val id: UUID
    abstract val isDefault: Boolean
    abstract val isErasable: Boolean

    @Serializable
    data class CreditCard(
        override val id: UUID = UUID.randomUUID(),
        override val lightDrawableRes: Int?,
        override val lastFour: String?,
        override val expirationDate: YearMonth?,
        override val isErasable: Boolean,
        override val isDefault: Boolean
    ) : UiPaymentMethod(), CardPaymentMethod

    /**
     * The private constructor keeps code outside this class from building a GooglePayCard
     * directly.
     */
    @Serializable
    data class GooglePayCard private constructor(
        override val id: UUID = UUID.randomUUID(),
        override val lightDrawableRes: Int?,
        override val lastFour: String?,
        override val isErasable: Boolean,
        override val isDefault: Boolean
    ) : UiPaymentMethod(), CardPaymentMethod {
        // Kept out of the constructor, so equals, hashCode and toString ignore it
        override var expirationDate: YearMonth? = null
            private set
    }

    /**
     * Unlike the card variants, PayPal does not implement CardPaymentMethod and holds its email as
     * a SecretString instead of card fields.
     */
    @Serializable
    data class PayPal(
        override val id: UUID = UUID.randomUUID(),
        val email: SecretString,
        override val isErasable: Boolean,
        override val isDefault: Boolean
    ) : UiPaymentMethod()
}
