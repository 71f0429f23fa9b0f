/*
 * Models the status of a motor insurance as a sealed tree of kotlinx.serialization classes, where
 * a top-level state may carry dates, an interruption request or a nested substatus. Active,
 * Suspended and Expired each nest their own sealed Substatus, so a full status is one state plus a
 * substatus from that state's family. The file-level UseSerializers sends every ZonedDateTime
 * property here, nullable ones included, through ZonedDateTimeSerializer. The classes hold only
 * data, so any state logic lives in code that builds or matches on them.
 */
@file:UseSerializers(ZonedDateTimeSerializer::class)

package it.prima.feature.insurance.motor.model

import it.prima.feature.insurance.motor.model.interruption.InterruptionRequest
import it.prima.feature.insurance.motor.model.lock.NextCoveragePeriodStart
import java.time.ZonedDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers
import app.ZonedDateTimeSerializer

@Serializable
sealed class InsuranceStatus {
    @Serializable
    data class Active(
        val substatus: Substatus,
        val interruptionRequest: InterruptionRequest?,
    ) : InsuranceStatus() {
        @Serializable
        sealed class Substatus {
            /**
             * The serial name ends in Substatus.Active rather than the class's own name,
             * ActiveStatus, and encoded values carry that name. The toString below prints the same
             * name, so changing either one breaks the match.
             */
            @Serializable
            @SerialName("it.prima.feature.insurance.motor.model.InsuranceStatus.Active.Substatus.Active")
            data object ActiveStatus : Substatus() {
                // Printed under the same name it is serialized with.
                override fun toString(): String = "Active"
            }

            @Serializable
            data object Unknown : Substatus()

            @Serializable
            data object RenewalIssued : Substatus()

            @Serializable
            data class Expiring(
                val expirationDate: ZonedDateTime,
            ) : Substatus()

            @Serializable
            data class SuspensionScheduled(
                val suspensionDate: ZonedDateTime,
            ) : Substatus()

            @Serializable
            data class SubstitutionScheduled(
                val substitutionDate: ZonedDateTime,
            ) : Substatus()

            @Serializable
            data object PaymentError : Substatus()

            @Serializable
            data class Unlocked(
                val nextCoveragePeriodStart: NextCoveragePeriodStart,
            ) : Substatus()
        }
    }

    @Serializable
    data class Suspended(
        val substatus: Substatus,
        val interruptionRequest: InterruptionRequest?,
        val reactivationDateLimit: ZonedDateTime,
    ) : InsuranceStatus() {
        @Serializable
        sealed class Substatus {
            @Serializable
            data class ReactivationScheduled(
                val reactivationDate: ZonedDateTime,
                val expectedExpirationDate: ZonedDateTime,
            ) : Substatus()

            /**
             * This follows the ActiveStatus pattern: it is encoded as Substatus.Suspended although
             * the class is SuspendedStatus.
             */
            @Serializable
            @SerialName("it.prima.feature.insurance.motor.model.InsuranceStatus.Suspended.Substatus.Suspended")
            data object SuspendedStatus : Substatus() {
                // Printed under the same name it is serialized with.
                override fun toString(): String = "Suspended"
            }

            @Serializable
            data object Unknown : Substatus()
        }
    }

    @Serializable
    data object Issued : InsuranceStatus()

    @Serializable
    data object Unknown : InsuranceStatus()

    @Serializable
    data class Expired(
        val substatus: Substatus,
    ) : InsuranceStatus() {
        @Serializable
        sealed class Substatus {
            /**
             * This is encoded as Substatus.Expired. Its toString is written by hand so it keeps
             * the generated Expired(expirationDate=...) shape under that name instead of printing
             * ExpiredStatus.
             */
            @Serializable
            @SerialName("it.prima.feature.insurance.motor.model.InsuranceStatus.Expired.Substatus.Expired")
            data class ExpiredStatus(
                val expirationDate: ZonedDateTime,
            ) : Substatus() {
                // Printed under the same name it is serialized with.
                override fun toString(): String = "Expired(expirationDate=$expirationDate)"
            }

            /**
             * interruptionDate may be null here, unlike the non-null date that Interrupted carries
             * below.
             */
            @Serializable
            data class PaymentError(
                val interruptionDate: ZonedDateTime?,
            ) : Substatus()

            @Serializable
            data object Unknown : Substatus()

            @Serializable
            data object Archived : Substatus()
        }
    }

    @Serializable
    data object Withdrawn : InsuranceStatus()

    /**
     * Only substitutionDate is required; insuranceId and substitutionRequestDate may be null.
     */
    @Serializable
    data class Substituted(
        val insuranceId: String?,
        val substitutionDate: ZonedDateTime,
        val substitutionRequestDate: ZonedDateTime?,
    ) : InsuranceStatus()

    @Serializable
    data class Paused(
        val pausedFrom: ZonedDateTime,
        val pausedTo: ZonedDateTime,
        val interruptionRequest: InterruptionRequest?,
    ) : InsuranceStatus()

    /**
     * nextCoveragePeriodStart has the same type as the field in Active's Unlocked substatus.
     */
    @Serializable
    data class Locked(
        val lockedAt: ZonedDateTime,
        val nextCoveragePeriodStart: NextCoveragePeriodStart,
    ) : InsuranceStatus()

    @Serializable
    data class Interrupted(
        val interruptionDate: ZonedDateTime,
    ) : InsuranceStatus()
}
