/*
 * Models payment method configurations as a closed kotlinx.serialization hierarchy, so a
 * polymorphic decoder picks the subclass from its type discriminator; bank and postal transfers
 * share one nested sealed branch.
 */
package it.prima.domain.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class PaymentMethodConfiguration {
    @Serializable
    class PayPal(
        val amount: PaymentMethodAmount,
        val hasEarlyDiscount: Boolean = false
    ) : PaymentMethodConfiguration()

    @Serializable
    sealed class Bonifico : PaymentMethodConfiguration() {
        @Serializable
        @SerialName("bonificobancario")
        class Bonifico(
            @SerialName("intestazione") val titolo: String,
            @SerialName("linea_valoreBollettino") val primaRigaBollettino: String,
            @SerialName("linea_valoreBollettino_secondaria") val secondariaRigaBollettino: String,
            val importo: PaymentMethodAmount,
            val iban: String,
        ) : Bonifico()

        @Serializable
        @SerialName("bonificopostale")
        class Postale(
            @SerialName("intestazione") val titolo: String,
            @SerialName("linea_valoreBollettino") val primaRigaBollettino: String,
            @SerialName("linea_valoreBollettino_secondaria") val secondariaRigaBollettino: String,
            val importo: PaymentMethodAmount,
            val cc: String,
        ) : Bonifico()
    }
}
