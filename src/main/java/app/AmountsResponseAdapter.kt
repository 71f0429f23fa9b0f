/*
 * Converts an Amounts object to and from two named BigDecimal fields, amountToBePaid and
 * fullAmount. Each value is handled by the BigDecimal adapter that the context supplies for
 * BigDecimalType.type.
 */
package app

import o.dismiss
import o.o7
import o.p6c
import o.raa
import java.math.BigDecimal

object AmountsResponseAdapter {
    object AmountsAdapter : o7<Amounts> {

        /**
         * Writes each field name and then its value, always amountToBePaid first and fullAmount
         * second.
         */
        override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: Amounts) {
            writer.onActivityResized("amountToBePaid")
            context.onActivityResized<BigDecimal>(BigDecimalType.type).ICustomTabsCallback(writer, context, value.amountToBePaid)
            writer.onActivityResized("fullAmount")
            context.onActivityResized<BigDecimal>(BigDecimalType.type).ICustomTabsCallback(writer, context, value.fullAmount)
        }

        /**
         * The position of each name here is the index that the when branches in extraCallback
         * match on.
         */
        val RESPONSE_NAMES = listOf("amountToBePaid", "fullAmount")

        override fun extraCallback(reader: raa, context: p6c): Amounts {
            var amountToBePaid: BigDecimal? = null
            var fullAmount: BigDecimal? = null

            while (true) {
                // The reader returns the index of the next matching name. Any other result ends
                // the loop, and then a field that was never read throws NullPointerException
                // through the !! operator.
                when (reader.ICustomTabsCallback(RESPONSE_NAMES)) {
                    0 -> amountToBePaid = context.onActivityResized<BigDecimal>(BigDecimalType.type).extraCallback(reader, context)
                    1 -> fullAmount = context.onActivityResized<BigDecimal>(BigDecimalType.type).extraCallback(reader, context)
                    else -> return Amounts(
                        amountToBePaid = amountToBePaid!!,
                        fullAmount = fullAmount!!
                    )
                }
            }
        }
    }
}
