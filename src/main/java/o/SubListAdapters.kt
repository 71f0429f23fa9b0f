/*
 * Converts subscription JSON holding an interruption date, an overdue date and a list of payment
 * failures into SubList values and back. The list elements are handled by this object's own nested
 * ReasonAdapter, which reads and writes an attempt time and a reason slug through ZoneAdapter.
 * Each reader keeps one nullable local per field. It fills the locals as matching names arrive in
 * any order and builds the result when selectName stops matching. The writers always emit the
 * fields in the fixed order of their field lists.
 */
package o

import java.time.ZonedDateTime

object SubListAdapters {
    object SubListAdapter : ResponseAdapter {
        override fun read(reader: TokenReader, context: AdapterContext): SubList {
            return readSubList(reader, context)
        }

        override fun write(writer: JsonWriter, context: AdapterContext, value: Any?) {
            writeSubList(writer, context, value as SubList)
        }

        /**
         * Position in this list is the branch index in readSubList, so reordering names here
         * requires reordering the branches.
         */
        val fieldNames: List<String> = listOf("interruptionDate", "paymentOverdueDate", "paymentFailures")

        /**
         * All three fields are required. If a field is missing or null, its assertion throws when
         * the loop ends, even if the other fields were read.
         */
        fun readSubList(reader: TokenReader, context: AdapterContext): SubList {
            var nInterruption: ZonedDateTime? = null
            var nOverdue: ZonedDateTime? = null
            var nFailures: List<SubList.Reason?>? = null

            // A repeated name overwrites the earlier local, so the last value read wins.
            while (true) {
                when (reader.selectName(SubListAdapter.fieldNames)) {
                    0 -> nInterruption = context.adapterFor(TimeTypes.zonedDateTime()).read(reader, context)
                            as ZonedDateTime?
                    1 -> nOverdue = context.adapterFor(TimeTypes.zonedDateTime()).read(reader, context) as ZonedDateTime?
                    2 -> nFailures = Adapters.list(Adapters.nullable(SubListAdapters.ReasonAdapter)).read(reader, context)
                            as List<SubList.Reason?>?
                    else -> return SubList(nInterruption!!, nOverdue!!, nFailures!!)
                }
            }
        }

        /**
         * Both dates are written with the same zoned date-time adapter that readSubList uses, then
         * the nullable-element failure list.
         */
        fun writeSubList(writer: JsonWriter, context: AdapterContext, value: SubList) {
            writer.name("interruptionDate")
            context.adapterFor(TimeTypes.zonedDateTime()).write(writer, context, value.interruptionDate)
            writer.name("paymentOverdueDate")
            context.adapterFor(TimeTypes.zonedDateTime()).write(writer, context, value.paymentOverdueDate)
            writer.name("paymentFailures")
            Adapters.list(Adapters.nullable(SubListAdapters.ReasonAdapter)).write(writer, context, value.paymentFailures)
        }
    }

    object ReasonAdapter : ResponseAdapter {
        override fun read(reader: TokenReader, context: AdapterContext): SubList.Reason {
            return readReason(reader, context)
        }

        override fun write(writer: JsonWriter, context: AdapterContext, value: Any?) {
            writeReason(writer, context, value as SubList.Reason)
        }

        /**
         * Same two names as the payment reason adapter, but these build SubList.Reason values.
         */
        val fieldNames: List<String> = listOf("attemptedAt", "reasonSlug")

        /**
         * Builds a reason once selectName matches neither name. The attempt time and the slug must
         * both have been read, or the assertions throw.
         */
        fun readReason(reader: TokenReader, context: AdapterContext): SubList.Reason {
            var nTime: ZonedDateTime? = null
            var nSlug: ResultUri? = null

            while (true) {
                when (reader.selectName(SubListAdapters.ReasonAdapter.fieldNames)) {
                    0 -> nTime = context.adapterFor(TimeTypes.zonedDateTime()).read(reader, context) as ZonedDateTime?
                    1 -> nSlug = ZoneAdapter.read(reader, context)
                    else -> return SubList.Reason(nTime!!, nSlug!!)
                }
            }
        }

        /**
         * Writes "attemptedAt" first and then "reasonSlug", whose value goes through ZoneAdapter.
         */
        fun writeReason(writer: JsonWriter, context: AdapterContext, value: SubList.Reason) {
            writer.name("attemptedAt")
            context.adapterFor(TimeTypes.zonedDateTime()).write(writer, context, value.time)
            writer.name("reasonSlug")
            ZoneAdapter.write(writer, context, value.uri)
        }
    }
}
