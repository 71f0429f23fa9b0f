/*
 * Converts a Coverage value, made of two BigDecimal amounts, between a field reader and a field
 * writer. The o7 overrides only forward to the static read and write, and both of those obtain the
 * BigDecimal adapter from customScalarAdapters for CurrencyAmount.type for each field, so reading
 * and writing use the same conversion.
 */
package app

import java.math.BigDecimal
import o.dismiss
import o.o4d
import o.o7
import o.p6c
import o.raa

public object CoverageResponseAdapter {
    public object CoverageAdapter : o7<Coverage> {
        @JvmField
        public val RESPONSE_NAMES: List<String>

        override fun extraCallback(
            reader: raa,
            customScalarAdapters: p6c
        ): Coverage = read(reader, customScalarAdapters)

        override fun ICustomTabsCallback(
            writer: dismiss,
            customScalarAdapters: p6c,
            value: Coverage
        ) {
            write(writer, customScalarAdapters, value)
        }

        @JvmStatic
        public fun read(
            reader: raa,
            customScalarAdapters: p6c
        ): Coverage {
            var adjustmentCoverageAmount: BigDecimal?  = null
            var coverageAmount: BigDecimal?  = null
        
            // Loops until the index returned for RESPONSE_NAMES falls outside 0 and 1. Either
            // amount that never appears stays null, so an input holding only coverageAmount gives
            // Coverage(null, amount).
            while (true) {
              when (reader.ICustomTabsCallback(RESPONSE_NAMES)) {
                0 -> adjustmentCoverageAmount = o4d.extraCallbackWithResult(customScalarAdapters.onActivityResized<BigDecimal>(CurrencyAmount.type)).extraCallback(reader, customScalarAdapters)
                1 -> coverageAmount = o4d.extraCallbackWithResult(customScalarAdapters.onActivityResized<BigDecimal>(CurrencyAmount.type)).extraCallback(reader, customScalarAdapters)
                else -> return Coverage(adjustmentCoverageAmount = adjustmentCoverageAmount, coverageAmount = coverageAmount)
              }
            }
          }

        @JvmStatic
        public fun write(
            writer: dismiss,
            customScalarAdapters: p6c,
            value: Coverage
        ) {
            writer.onActivityResized("adjustmentCoverageAmount")
          o4d.extraCallbackWithResult(customScalarAdapters.onActivityResized<BigDecimal>(CurrencyAmount.type)).ICustomTabsCallback(writer, customScalarAdapters, value.adjustmentCoverageAmount)
          writer.onActivityResized("coverageAmount")
          o4d.extraCallbackWithResult(customScalarAdapters.onActivityResized<BigDecimal>(CurrencyAmount.type)).ICustomTabsCallback(writer, customScalarAdapters, value.coverageAmount)
        }

        init {
          RESPONSE_NAMES = listOf("adjustmentCoverageAmount", "coverageAmount")
        }

    }

}
