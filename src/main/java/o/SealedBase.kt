/*
 * Holds three immutable variants: a single effective date, an expiration progress together with
 * its date, and a progress value on its own. Each variant writes its own toString, hashCode and
 * equals over all of its fields, so two instances compare by value rather than by identity.
 */
package o

import java.time.ZonedDateTime

sealed class SealedBase {
    class EffectiveDate(
        val effectiveDate: ZonedDateTime
    ) : SealedBase() {
        override fun toString(): String = "EffectiveDate(effectiveDate=$effectiveDate)"
        override fun hashCode(): Int = effectiveDate.hashCode()
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EffectiveDate) return false
            if (effectiveDate != other.effectiveDate) return false
            return true
        }
    }
    class ExpirationProgress(
        val progress: Double,
        val expirationDate: ZonedDateTime
    ) : SealedBase() {
        override fun toString(): String = "ExpirationProgress(progress=$progress, expirationDate=$expirationDate)"
        override fun hashCode(): Int {
            var result = progress.hashCode()
            // Field hashes are combined with the multiplier 31, so the same progress paired with
            // different dates usually hashes differently.
            result = 31 * result + expirationDate.hashCode()
            return result
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ExpirationProgress) return false
            // Double.compareTo treats NaN as equal to itself and 0.0 as different from -0.0. This
            // matches Double.hashCode, so objects that are equal also hash alike.
            if (progress.compareTo(other.progress) != 0) return false
            if (expirationDate != other.expirationDate) return false
            return true
        }
    }
    class ExpirationProgressSuspended(
        val progress: Double
    ) : SealedBase() {
        override fun toString(): String = "ExpirationProgressSuspended(progress=$progress)"
        override fun hashCode(): Int = progress.hashCode()
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ExpirationProgressSuspended) return false
            return progress.compareTo(other.progress) == 0
        }
    }
}
