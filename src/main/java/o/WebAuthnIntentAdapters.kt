/*
 * Converts WebAuthnIntent values to and from JSON objects that hold two string fields, slug and
 * displayValue.
 */
package o

public object WebAuthnIntentAdapters {
    public object WebAuthnIntentAdapter : Adapter<WebAuthnIntent> {
        private val names: List<String> = listOf("slug", "displayValue")

        override fun fromJson(reader: JsonReader3, customScalarAdapters: AdapterContext):
                WebAuthnIntent {
            var slug: String? = null
            var displayValue: String? = null
            loop@ while (true) {
                // Results 0 and 1 are positions in names. Any other result ends the loop.
                when (reader.selectName(names)) {
                    0 -> slug = Adapters.StringAdapter.fromJson(reader,
                        customScalarAdapters)
                    1 -> displayValue =
                        Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The !! throws if either field was never read, so both keys are required.
            return WebAuthnIntent(slug = slug!!,displayValue = displayValue!!)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: AdapterContext,
            value: WebAuthnIntent,
        ) {
            // Only the name and value pairs are written here. No beginObject or endObject call is
            // made.
            writer.name("slug")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.slug)

            writer.name("displayValue")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.displayValue)
        }
    }
}
