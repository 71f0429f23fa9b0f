/*
 * Converts TextLabel values to and from a response, field by field, by name. The full field is
 * read and written as a nullable string, and label as a required string.
 */
package o

public object TextLabelResponseAdapter {
    public object TextLabelAdapter : ResponseAdapter<TextLabel> {
        @JvmField
        val responseNames: List<String>

        init {
            val strings =
                arrayOf(
                    "full",
                    "label"
                )
            responseNames = (strings.asList())
        }

        override fun fromJson(
            reader: ResponseReader,
            scalars: ScalarAdapters
        ): TextLabel {
            var label: String? = null
            var full: String? = null

            // Read fields until the reader reports a name outside responseNames.
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> full = StandardAdapters.nullableString.fromJson(reader, scalars)
                    1 -> label = StandardAdapters.string.fromJson(reader, scalars)
                    else -> {
                        // A response with no label fails here on label!!. A missing full stays
                        // null, and a field that repeats keeps its last value.
                        return TextLabel((full), (label!!))
                    }
                }
            }
        }

        override fun toJson(
            writer: ResponseWriter,
            scalars: ScalarAdapters,
            value: TextLabel
        ) {
            // Both names are always written in a fixed order, full first, and a null full goes to
            // the nullable string adapter.
            writer.name("full")
            StandardAdapters.nullableString.toJson(writer, scalars, value.full)
            writer.name("label")
            StandardAdapters.string.toJson(writer, scalars, value.label)
        }
    }
}
