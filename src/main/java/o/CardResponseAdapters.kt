/*
 * Converts a payment card to and from a stream of named fields. Reading loops over the fields and
 * picks the target for each one by its position in responseNames, then builds the card once the
 * fields run out. Writing emits each name followed by its value. Network and provider go through
 * their own adapters, and the other fields go through the string or boolean scalar adapters.
 */
package o

object CardResponseAdapters {

    /**
     * Reads and writes a payment card field by field.
     */
    object PaymentCardAdapter : ValueAdapter<PaymentCard> {
        /**
         * The position of each name is the case number that read matches, so reordering this list
         * sends values to the wrong fields.
         */
        @JvmField
        var responseNames: List<String> =
            listOf("expirationDate", "network", "number", "token", "isDefault", "provider", "canBeDeleted")

        override fun read(reader: DataReader, context: AdapterContext): PaymentCard {
            // Every value starts as null so the final constructor call can insist that each of the
            // seven fields was seen.
            var isDefault: Boolean? = null
            var canBeDeleted: Boolean? = null
            var expirationDate: String? = null
            var network: CardNetwork? = null
            var number: String? = null
            var token: String? = null
            var provider: CardProvider? = null
            while (true) {
                // If a name appears twice, the later value overwrites the earlier one.
                when (reader.nextFieldIndex(responseNames)) {
                    0 -> expirationDate = ScalarAdapters.stringAdapter.read(reader, context)
                    1 -> network = CardNetworkAdapter.read(reader, context)
                    2 -> number = ScalarAdapters.stringAdapter.read(reader, context)
                    3 -> token = ScalarAdapters.stringAdapter.read(reader, context)
                    4 -> isDefault = ScalarAdapters.booleanAdapter.read(reader, context)
                    5 -> provider = CardProviderAdapter.read(reader, context)
                    6 -> canBeDeleted = ScalarAdapters.booleanAdapter.read(reader, context)
                    else -> return PaymentCard(
                        expirationDate!!,
                        network!!,
                        number!!,
                        token!!,
                        isDefault!!,
                        provider!!,
                        canBeDeleted!!
                    )
                }
            }
        }

        /**
         * Fields are written in the same order as responseNames, and all seven are always written.
         */
        override fun write(writer: DataWriter, context: AdapterContext, value: PaymentCard) {
            writer.name("expirationDate")
            ScalarAdapters.stringAdapter.write(writer, context, value.expirationDate)
            writer.name("network")
            CardNetworkAdapter.write(writer, context, value.network)
            writer.name("number")
            ScalarAdapters.stringAdapter.write(writer, context, value.number)
            writer.name("token")
            ScalarAdapters.stringAdapter.write(writer, context, value.token)
            writer.name("isDefault")
            ScalarAdapters.booleanAdapter.write(writer, context, value.isDefault)
            writer.name("provider")
            CardProviderAdapter.write(writer, context, value.provider)
            writer.name("canBeDeleted")
            ScalarAdapters.booleanAdapter.write(writer, context, value.canBeDeleted)
        }
    }
}
