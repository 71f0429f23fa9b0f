/*
 * Converts AddressFields to and from a named-field form. Reading pulls values from a reader into
 * nine local slots and builds an AddressFields once the reader signals the end. Writing emits each
 * name followed by its value. The two o7 overrides only cast or forward to readAddress and
 * writeAddress, so both directions use the same nine field names.
 */
package app

import o.dismiss
import o.o4d
import o.o7
import o.p6c
import o.raa

object AddressFieldAdapters {

    object AddressFieldsAdapter : o7 {
        /**
         * Order matters: readAddress maps the reader's result by position in this list, so 0 is
         * countryCode and 8 is surname. Reordering or inserting a name without changing the when
         * branches would put values into the wrong properties.
         */
        private val fieldNames = listOf(
            "countryCode",
            "email",
            "givenName",
            "locality",
            "phoneNumber",
            "postalCode",
            "region",
            "streetAddress",
            "surname"
        )

        override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: Any?) {
            // A null or non-AddressFields value makes this cast throw before anything is written.
            writeAddress(writer, context, value as AddressFields)
        }

        override fun extraCallback(reader: raa, context: p6c): AddressFields {
            return readAddress(reader, context)
        }

        fun readAddress(reader: raa, context: p6c): AddressFields {
            // Every slot starts as null, so a field the reader never reports stays null in the
            // result. A name reported twice keeps the last value read.
            var countryCode: String? = null
            var email: String? = null
            var givenName: String? = null
            var locality: String? = null
            var phoneNumber: String? = null
            var postalCode: String? = null
            var region: String? = null
            var streetAddress: String? = null
            var surname: String? = null
            // The loop runs until the reader gives a result outside 0..8. For example, an input
            // holding only email and region yields 1 and 6, then the end value, which returns an
            // AddressFields with the other seven properties null.
            while (true) {
                when (reader.ICustomTabsCallback(
                    fieldNames
                )) {
                    0 -> countryCode = o4d.onPostMessage.extraCallback(reader, context)
                    1 -> email = o4d.onPostMessage.extraCallback(reader, context)
                    2 -> givenName = o4d.onPostMessage.extraCallback(reader, context)
                    3 -> locality = o4d.onPostMessage.extraCallback(reader, context)
                    4 -> phoneNumber = o4d.onPostMessage.extraCallback(reader, context)
                    5 -> postalCode = o4d.onPostMessage.extraCallback(reader, context)
                    6 -> region = o4d.onPostMessage.extraCallback(reader, context)
                    7 -> streetAddress = o4d.onPostMessage.extraCallback(reader, context)
                    8 -> surname = o4d.onPostMessage.extraCallback(reader, context)
                    else -> return AddressFields(
                        countryCode,
                        email,
                        givenName,
                        locality,
                        phoneNumber,
                        postalCode,
                        region,
                        streetAddress,
                        surname
                    )
                }
            }
        }

        fun writeAddress(writer: dismiss, context: p6c, address: AddressFields) {
            // Each name is written before its value, without any check on the value, and all nine
            // go out in the same order as fieldNames.
            writer.onActivityResized("countryCode")
            o4d.onPostMessage.ICustomTabsCallback(writer, context, address.countryCode)
            writer.onActivityResized("email")
            o4d.onPostMessage.ICustomTabsCallback(writer, context, address.email)
            writer.onActivityResized("givenName")
            o4d.onPostMessage.ICustomTabsCallback(writer, context, address.givenName)
            writer.onActivityResized("locality")
            o4d.onPostMessage.ICustomTabsCallback(writer, context, address.locality)
            writer.onActivityResized("phoneNumber")
            o4d.onPostMessage.ICustomTabsCallback(writer, context, address.phoneNumber)
            writer.onActivityResized("postalCode")
            o4d.onPostMessage.ICustomTabsCallback(writer, context, address.postalCode)
            writer.onActivityResized("region")
            o4d.onPostMessage.ICustomTabsCallback(writer, context, address.region)
            writer.onActivityResized("streetAddress")
            o4d.onPostMessage.ICustomTabsCallback(writer, context, address.streetAddress)
            writer.onActivityResized("surname")
            o4d.onPostMessage.ICustomTabsCallback(writer, context, address.surname)
        }
    }
}
