/*
 * Models the bottom bar's two serializable states, a standard price view or a substitution view,
 * with BigDecimal and LocalDate fields written through custom serializers.
 */
package it.prima.feature.quotation.motor.guarantees

import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.serialization.Serializable
import app.BigDecimalSerializer
import app.LocalDateSerializer

/**
 * Sealed, so kotlinx serialization encodes each subclass polymorphically with a type
 * discriminator.
 */
@Serializable
sealed class BottomBarViewState {

    @Serializable
    data class Standard(
        @Serializable(with = BigDecimalSerializer::class) val price: BigDecimal,
        @Serializable(with = BigDecimalSerializer::class) val fullPrice: BigDecimal,
        @Serializable(with = LocalDateSerializer::class) val discountExpirationDate: LocalDate?,
        val isProceedButtonEnabled: Boolean,
    ) : BottomBarViewState()

    /**
     * isRefund uses compareTo, so scale is ignored: -5.00 gives true, while 0.00 and 0 both give
     * false.
     */
    @Serializable
    data class Substitution(
        @Serializable(with = BigDecimalSerializer::class) val adjustmentCoveragePrice: BigDecimal,
        @Serializable(with = BigDecimalSerializer::class) val coveragePrice: BigDecimal?,
        val isProceedButtonEnabled: Boolean,
    ) : BottomBarViewState() {
        // Derived from the adjustment price, but still serialized when it differs from that default.
        val isRefund: Boolean = adjustmentCoveragePrice < BigDecimal.ZERO
    }
}
