/*
 * Models save states as a closed hierarchy that kotlinx.serialization can encode, with each case
 * carrying only the data its state needs.
 */
package it.prima.feature.quotation.motor.save.model

import java.time.ZonedDateTime
import kotlinx.serialization.Serializable
import app.ZonedDateTimeSerializer

/**
 * Because the class is sealed, a when over SaveStatus can be exhaustive without an else branch.
 */
@Serializable
sealed class SaveStatus {
    @Serializable
    data class Bookable(
        @Serializable(with = ZonedDateTimeSerializer::class) val paymentDate: ZonedDateTime
    ) : SaveStatus()

    @Serializable
    data class Booked(
        @Serializable(with = ZonedDateTimeSerializer::class) val paymentDate: ZonedDateTime
    ) : SaveStatus()

    @Serializable
    data class DocumentsRequired(val substatus: Substatus) : SaveStatus() {
        @Serializable
        sealed class Substatus {
            @Serializable
            object Authorized : Substatus()

            @Serializable
            data class NotAuthorized(val canBeAuthorized: Boolean) : Substatus()

            @Serializable
            object Unknown : Substatus()
        }
    }

    @Serializable
    object NotIssued : SaveStatus()

    @Serializable
    data class Purchasable(val hasRequestedBankTransfer: Boolean) : SaveStatus()

    /**
     * Distinct from DocumentsRequired.Substatus.Unknown, which only qualifies the
     * documents-required case.
     */
    @Serializable
    object Unknown : SaveStatus()
}
