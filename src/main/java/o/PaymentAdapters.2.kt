/*
 * Converts payment JSON to parsed pairs and back. A pair holds an amount and a list of payment
 * failures, and each failure holds an attempt time and a reason slug. The outer adapter hands each
 * list element to the nested reason adapter, and the reason adapter hands the slug to ZoneAdapter.
 * Both readers map names through their field list and build the object once no listed name is
 * left, so every listed field must have appeared by then.
 */
package o

import java.math.BigDecimal
import java.time.ZonedDateTime

object PaymentAdapters {
    object PaymentAdapter : ResponseAdapter {
        override fun read(reader: TokenReader, context: AdapterContext): ParsedPair {
            return readPair(reader, context)
        }

        override fun write(writer: JsonWriter, context: AdapterContext, value: Any?) {
            writePair(writer, context, value as ParsedPair)
        }

        /**
         * Index order here must match the branches in readPair: 0 is the amount and 1 is the
         * failures.
         */
        val fieldNames: List<String> = listOf("amount", "paymentFailures")

        /**
         * Loops over names until selectName returns neither index. The not-null assertions then
         * throw if "amount" or "paymentFailures" was absent or null.
         */
        fun readPair(reader: TokenReader, context: AdapterContext): ParsedPair {
            var nAmount: BigDecimal? = null
            var nFailures: List<ParsedPair.Reason?>? = null
            while (true) {
                when (reader.selectName(PaymentAdapter.fieldNames)) {
                    // The amount goes through the context's generic adapter and is then cast, so a
                    // non-decimal value fails here with a cast error.
                    0 -> nAmount = context.adapterFor(AnyTypes.any()).read(reader, context) as BigDecimal?
                    1 -> nFailures = Adapters.list(Adapters.nullable(ReasonAdapter)).read(reader, context)
                            as List<ParsedPair.Reason?>?
                    else -> return ParsedPair(nAmount!!, nFailures!!)
                }
            }
        }

        /**
         * Writes both fields in a fixed order. Each element of the failure list may be null,
         * matching the nullable element adapter used on read.
         */
        fun writePair(writer: JsonWriter, context: AdapterContext, value: ParsedPair) {
            writer.name("amount")
            context.adapterFor(AnyTypes.any()).write(writer, context, value.amount)
            writer.name("paymentFailures")
            Adapters.list(Adapters.nullable(ReasonAdapter)).write(writer, context, value.failures)
        }
    }

    object ReasonAdapter : ResponseAdapter {
        override fun read(reader: TokenReader, context: AdapterContext): ParsedPair.Reason {
            return readReason(reader, context)
        }

        override fun write(writer: JsonWriter, context: AdapterContext, value: Any?) {
            writeReason(writer, context, value as ParsedPair.Reason)
        }

        /**
         * Index 0 is "attemptedAt" and index 1 is "reasonSlug", which readReason relies on.
         */
        val fieldNames: List<String> = listOf("attemptedAt", "reasonSlug")

        /**
         * Same loop as readPair. A missing time or slug throws at the assertion once reading of
         * names stops.
         */
        fun readReason(reader: TokenReader, context: AdapterContext): ParsedPair.Reason {
            var nTime: ZonedDateTime? = null
            var nSlugs: ResultUri? = null
            while (true) {
                when (reader.selectName(ReasonAdapter.fieldNames)) {
                    // The timestamp is decoded by whatever adapter the context registers for the
                    // zoned date-time type.
                    0 -> nTime = context.adapterFor(TimeTypes.zonedDateTime()).read(reader, context) as ZonedDateTime?
                    1 -> nSlugs = ZoneAdapter.read(reader, context)
                    else -> return ParsedPair.Reason(nTime!!, nSlugs!!)
                }
            }
        }

        fun writeReason(writer: JsonWriter, context: AdapterContext, value: ParsedPair.Reason) {
            writer.name("attemptedAt")
            context.adapterFor(TimeTypes.zonedDateTime()).write(writer, context, value.time)
            writer.name("reasonSlug")
            // The slug value is written by ZoneAdapter, the same adapter readReason uses, so both
            // directions stay symmetric.
            ZoneAdapter.write(writer, context, value.uri)
        }
    }
}
