/*
 * Models a PayPal payment method that keeps its email and erasable flag private behind getters,
 * while token and default flag override the PaymentMethod base.
 */
package it.prima.domain.motor.payments.model

import it.prima.secret.SecretString
import kotlinx.serialization.Serializable

@Serializable
data class PayPal(
    private val email: SecretString,
    override val token: String,
    override val isDefault: Boolean,
    private val isErasable: Boolean
) : PaymentMethod() {

    fun isErasable() = isErasable

    fun getEmail() = email

    /**
     * Hashes the same four properties that equals compares, so equal instances always hash alike.
     */
    override fun hashCode(): Int {
        var result = email.hashCode()
        result = 31 * result + token.hashCode()
        result = 31 * result + isDefault.hashCode()
        result = 31 * result + isErasable.hashCode()
        return result
    }

    /**
     * Email equality goes through SecretString's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PayPal) return false

        if (email != other.email) return false
        if (token != other.token) return false
        if (isDefault != other.isDefault) return false
        if (isErasable != other.isErasable) return false

        return true
    }

    companion object
}
