/*
 * Reads and writes the PreventivassPricesQuery response, with one adapter object for each response
 * type. DataAdapter reads the top-level field through PreventivassPricesAdapter. That adapter
 * reads __typename and then decodes the failure or success variant by type condition, and those
 * variants hand nested objects to ErrorAdapter and PriceAdapter. Each reader loop asks the reader
 * for the index of the next field name within its RESPONSE_NAMES and stops on any other index.
 * Writers emit each field name before its value, in the order the readers expect, and use the same
 * nested adapters.
 */
package app

import java.math.BigDecimal
import o.dismiss
import o.o4d
import o.o7
import o.p4
import o.p5
import o.p6c
import o.paa
import o.raa

object PreventivassPricesQuery_ResponseAdapter {
    object PreventivassPricesAdapter : o7<PreventivassPricesQuery.PreventivassPrices> {
        override fun extraCallback(reader: raa, customScalarAdapters: p6c): PreventivassPricesQuery.PreventivassPrices {
            var onPreventivassPricesSuccess: PreventivassPricesQuery.OnPreventivassPricesSuccess? = null
            var typename: String? = null
            // The loop consumes only __typename and ends as soon as the reader reports any index
            // other than 0, so typename holds the last value read.
            while (reader.ICustomTabsCallback(RESPONSE_NAMES) == 0) {
                typename = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
            }
            // Without __typename neither type condition can be tested, so reading fails here with
            // IllegalStateException.
            check(typename != null) { "__typename was not found" }
            // Each matching type condition rewinds the reader and reads the same object again
            val onPreventivassPricesFailure = if (p4.extraCallbackWithResult(
                    p5.extraCallback(paa(arrayOf("PreventivassPricesFailure").toSet())),
                    customScalarAdapters.ICustomTabsCallback.extraCallback(),
                    typename,
                    customScalarAdapters.ICustomTabsCallback
                )
            ) {
                reader.ICustomTabsCallbackStubProxy()
                OnPreventivassPricesFailureAdapter.extraCallback(reader, customScalarAdapters)
            } else {
                null
            }
            // This check runs whether or not the failure check matched, so both variant fields,
            // one of them, or neither may end up filled.
            if (p4.extraCallbackWithResult(
                    p5.extraCallback(paa(arrayOf("PreventivassPricesSuccess").toSet())),
                    customScalarAdapters.ICustomTabsCallback.extraCallback(),
                    typename,
                    customScalarAdapters.ICustomTabsCallback
                )
            ) {
                reader.ICustomTabsCallbackStubProxy()
                onPreventivassPricesSuccess = OnPreventivassPricesSuccessAdapter.extraCallback(reader, customScalarAdapters)
            }
            // The result keeps typename alongside whichever variants matched; a variant that did
            // not match stays null.
            return PreventivassPricesQuery.PreventivassPrices(typename, onPreventivassPricesFailure, onPreventivassPricesSuccess)
        }

        /**
         * Writes __typename first, then each non-null variant writes its own fields right after
         * it.
         */
        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: PreventivassPricesQuery.PreventivassPrices) {
            writer.onActivityResized("__typename")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.__typename)
            if (value.onPreventivassPricesFailure != null) {
                OnPreventivassPricesFailureAdapter.ICustomTabsCallback(writer, customScalarAdapters, value.onPreventivassPricesFailure)
            }
            if (value.onPreventivassPricesSuccess != null) {
                OnPreventivassPricesSuccessAdapter.ICustomTabsCallback(writer, customScalarAdapters, value.onPreventivassPricesSuccess)
            }
        }

        /**
         * A field's position in this list is the index the reader returns; only __typename is
         * looked up here.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    object PriceAdapter : o7<PreventivassPricesQuery.Price> {
        override fun extraCallback(reader: raa, customScalarAdapters: p6c): PreventivassPricesQuery.Price {
            var label: String? = null
            var price: BigDecimal? = null
            while (true) {
                val i = reader.ICustomTabsCallback(RESPONSE_NAMES)
                if (i == 0) {
                    label = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
                } else if (i != 1) {
                    // Any index other than 0 or 1 ends the object, and a label or price that never
                    // arrived makes !! throw NullPointerException. For example, fields label then
                    // price give indices 0 then 1, and the following end index returns
                    // Price(label, price).
                    return PreventivassPricesQuery.Price(label!!, price!!)
                } else {
                    // Price is a custom scalar: its adapter is looked up in customScalarAdapters
                    // by DecimalType.type and decodes to BigDecimal.
                    price = customScalarAdapters.onActivityResized<BigDecimal>(DecimalType.type).extraCallback(reader, customScalarAdapters)
                }
            }
        }

        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: PreventivassPricesQuery.Price) {
            writer.onActivityResized("label")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.label)
            writer.onActivityResized("price")
            // Uses the same scalar adapter as the read path, so writing and reading agree on the
            // price format.
            customScalarAdapters.onActivityResized<BigDecimal>(DecimalType.type).ICustomTabsCallback(writer, customScalarAdapters, value.price)
        }

        /**
         * Order matters: label is index 0 and price is index 1 in extraCallback.
         */
        val RESPONSE_NAMES: List<String> = listOf("label", "price")
    }

    object OnPreventivassPricesSuccessAdapter : o7<PreventivassPricesQuery.OnPreventivassPricesSuccess> {
        override fun extraCallback(reader: raa, customScalarAdapters: p6c): PreventivassPricesQuery.OnPreventivassPricesSuccess {
            var prices: List<PreventivassPricesQuery.Price?>? = null
            while (true) {
                val i = reader.ICustomTabsCallback(RESPONSE_NAMES)
                if (i == 0) {
                    // PriceAdapter is wrapped so that the decoded value fits List<Price?>?, which
                    // allows both a null list and null items.
                    prices = o4d.extraCallbackWithResult(o4d.onActivityLayout(o4d.extraCallback(PriceAdapter))).extraCallback(reader, customScalarAdapters)
                } else {
                    // If the prices field never appears, prices stays null and the success object
                    // carries a null list.
                    return PreventivassPricesQuery.OnPreventivassPricesSuccess(prices)
                }
            }
        }

        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: PreventivassPricesQuery.OnPreventivassPricesSuccess) {
            writer.onActivityResized("prices")
            // Uses the same wrapping as the read path, so the nullable list and its nullable items
            // are handled the same way in both directions.
            o4d.extraCallbackWithResult(o4d.onActivityLayout(o4d.extraCallback(PriceAdapter))).ICustomTabsCallback(writer, customScalarAdapters, value.prices)
        }

        val RESPONSE_NAMES: List<String> = listOf("prices")
    }

    object DataAdapter : o7<PreventivassPricesQuery.Data> {
        override fun extraCallback(reader: raa, customScalarAdapters: p6c): PreventivassPricesQuery.Data {
            var preventivassPrices: PreventivassPricesQuery.PreventivassPrices? = null
            while (true) {
                val i = reader.ICustomTabsCallback(RESPONSE_NAMES)
                if (i == 0) {
                    // Decodes the polymorphic preventivassPrices object; the loop repeats until
                    // the reader reports a field that is not in RESPONSE_NAMES.
                    preventivassPrices = o4d.extraCallback(PreventivassPricesAdapter, true).extraCallback(reader, customScalarAdapters)
                } else {
                    // The preventivassPrices field is required, so a response without it throws
                    // NullPointerException here.
                    return PreventivassPricesQuery.Data(preventivassPrices!!)
                }
            }
        }

        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: PreventivassPricesQuery.Data) {
            writer.onActivityResized("preventivassPrices")
            // Writes with the same adapter and flag as the read path, so the shape written matches
            // the shape read.
            o4d.extraCallback(PreventivassPricesAdapter, true).ICustomTabsCallback(writer, customScalarAdapters, value.preventivassPrices)
        }

        val RESPONSE_NAMES: List<String> = listOf("preventivassPrices")
    }

    object ErrorAdapter : o7<PreventivassPricesQuery.Error> {
        override fun extraCallback(reader: raa, customScalarAdapters: p6c): PreventivassPricesQuery.Error {
            var code: String? = null
            var message: String? = null
            while (true) {
                val i = reader.ICustomTabsCallback(RESPONSE_NAMES)
                // Index 0 is code and index 1 is message; any other index returns, and a missing
                // code or message makes !! throw.
                if (i != 0) {
                    if (i != 1) {
                        return PreventivassPricesQuery.Error(code!!, message!!)
                    }
                    message = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
                } else {
                    code = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
                }
            }
        }

        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: PreventivassPricesQuery.Error) {
            writer.onActivityResized("code")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.code)
            writer.onActivityResized("message")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.message)
        }

        val RESPONSE_NAMES: List<String> = listOf("code", "message")
    }

    object OnPreventivassPricesFailureAdapter : o7<PreventivassPricesQuery.OnPreventivassPricesFailure> {
        override fun extraCallback(reader: raa, customScalarAdapters: p6c): PreventivassPricesQuery.OnPreventivassPricesFailure {
            var error: PreventivassPricesQuery.Error? = null
            while (true) {
                val i = reader.ICustomTabsCallback(RESPONSE_NAMES)
                if (i == 0) {
                    // The error object is decoded by ErrorAdapter, so both code and message must
                    // be present inside it.
                    error = o4d.extraCallback(ErrorAdapter).extraCallback(reader, customScalarAdapters)
                } else {
                    // The error field is required, so a failure variant without it throws
                    // NullPointerException.
                    return PreventivassPricesQuery.OnPreventivassPricesFailure(error!!)
                }
            }
        }

        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: PreventivassPricesQuery.OnPreventivassPricesFailure) {
            writer.onActivityResized("error")
            // The error object is written with ErrorAdapter, which emits code and then message.
            o4d.extraCallback(ErrorAdapter).ICustomTabsCallback(writer, customScalarAdapters, value.error)
        }

        val RESPONSE_NAMES: List<String> = listOf("error")
    }
}
