/*
 * Converts a card entry between the response reader and writer and a CardEntry. It reads the four
 * fields in whatever order they arrive and writes them back in a fixed order. Each field goes
 * through the built-in boolean or string adapter.
 */
package o

object CardEntryResponseAdapter {

    object CardEntryAdapter : ValueAdapter<CardEntry> {
        // Field names in the order the reader reports them by index
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("card", "completeName", "name", "slug")

        override fun fromJson(reader: ResponseReader, scalarAdapters: ScalarAdapters): CardEntry {
            var card: Boolean? = null
            var completeName: String? = null
            var name: String? = null
            var slug: String? = null
            while (true) {
                // Any index outside 0 to 3 ends the loop, and a key that appears twice keeps its
                // last value.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> card = BuiltInAdapters.BooleanAdapter.fromJson(reader, scalarAdapters)
                    1 -> completeName = BuiltInAdapters.StringAdapter.fromJson(reader, scalarAdapters)
                    2 -> name = BuiltInAdapters.StringAdapter.fromJson(reader, scalarAdapters)
                    3 -> slug = BuiltInAdapters.StringAdapter.fromJson(reader, scalarAdapters)
                    else -> break
                }
            }
            // All four fields must have been read, because a missing one throws a
            // NullPointerException from its non-null assertion here.
            return CardEntry(card!!, completeName!!, name!!, slug!!)
        }

        /**
         * Writes the keys in the same order as RESPONSE_NAMES, so the output maps back to indices
         * 0 to 3 when read again.
         */
        override fun toJson(writer: ResponseWriter, scalarAdapters: ScalarAdapters, value: CardEntry) {
            writer.name("card")
            BuiltInAdapters.BooleanAdapter.toJson(writer, scalarAdapters, value.card)
            writer.name("completeName")
            BuiltInAdapters.StringAdapter.toJson(writer, scalarAdapters, value.completeName)
            writer.name("name")
            BuiltInAdapters.StringAdapter.toJson(writer, scalarAdapters, value.name)
            writer.name("slug")
            BuiltInAdapters.StringAdapter.toJson(writer, scalarAdapters, value.slug)
        }
    }
}
