package it.prima.domain.motor.save

import java.time.ZonedDateTime
import kotlinx.serialization.Serializable
import serializers.ZonedDateTimeSerializer

@Serializable
public sealed class SaveAction {

    @Serializable
    internal data class ChangeEffectiveDate(
        @Serializable(with = ZonedDateTimeSerializer::class)
        private val firstAllowedEffectiveDate: ZonedDateTime,
        @Serializable(with = ZonedDateTimeSerializer::class)
        private val lastAllowedEffectiveDate: ZonedDateTime
    ) : SaveAction() {

        override fun hashCode(): Int {
            return firstAllowedEffectiveDate.hashCode() * 31 + lastAllowedEffectiveDate.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true
            if (other !is ChangeEffectiveDate)
                return false
            if (firstAllowedEffectiveDate != other.firstAllowedEffectiveDate)
                return false
            if (lastAllowedEffectiveDate != other.lastAllowedEffectiveDate)
                return false
            return true
        }
    }

    internal companion object
}
