/*
 * Describes a stored credit card as a payment method that kotlinx can serialize.
 */
package it.prima.domain.motor.payments.model

import common.CardNetwork
import o.YearMonthSerializer
import java.time.YearMonth
import kotlinx.serialization.Serializable

/**
 * The expiry is serialized through YearMonthSerializer, and token and isDefault override members
 * of PaymentMethod.
 */
@Serializable
data class CreditCard(
    @Serializable(with = YearMonthSerializer::class)
    val expirationDate: YearMonth,
    val number: String,
    val network: CardNetwork,
    override val token: String,
    override val isDefault: Boolean,
    val isErasable: Boolean,
) : PaymentMethod()
