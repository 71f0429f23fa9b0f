/*
 * Converts a due-amount item to and from JSON. Reading loops over field names, decodes the name
 * with the built-in string adapter and the amount with the adapter registered for the decimal
 * scalar, and stops at the first name it doesn't recognise. Writing emits both fields in the same
 * order.
 */
package o

import java.math.BigDecimal

object DueAmountAdapters {
    object ItemAdapter : ResponseJsonAdapter<DueAmountItem> {
        val responseNames: List<String> = listOf("name", "dueAmount")

        override fun fromJson(reader: JsonInput, customScalarAdapters: ScalarAdapters): DueAmountItem {
            var name: String? = null
            var dueAmount: BigDecimal? = null
            while (true) {
                // The returned index is the position in responseNames, so 0 is "name" and 1 is
                // "dueAmount".
                when (reader.selectName(responseNames)) {
                    0 -> name = BuiltInAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> dueAmount = customScalarAdapters.responseAdapterFor<BigDecimal>(DecimalScalar.type)
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields must have been read; if either is missing, the non-null assertion throws
            // a NullPointerException.
            return DueAmountItem(name!!, dueAmount!!)
        }

        override fun toJson(writer: JsonOutput, customScalarAdapters: ScalarAdapters, value: DueAmountItem) {
            writer.name("name")
            BuiltInAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("dueAmount")
            customScalarAdapters.responseAdapterFor<BigDecimal>(DecimalScalar.type)
                .toJson(writer, customScalarAdapters, value.dueAmount)
        }
    }
}
