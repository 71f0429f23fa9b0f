/*
 * Converts AccountsByType values to and from JSON through one adapter object. writeTo emits both
 * string fields by name. readFrom fills local slots as the reader matches names against FIELDS,
 * then builds the value from them.
 */
package o

object AccountsByTypeUtils {

    object AccountsByTypeAdapter : Adapter<AccountsByType> {

        /**
         * Index order matters: selectName returns 0 for "type" and 1 for "slug", which the
         * branches in readFrom depend on.
         */
        val FIELDS: List<String> = listOf("type", "slug")

        override fun writeTo(jsonWriter: JsonWriter, customScalarAdapters: AdapterContext, value: AccountsByType) {
            jsonWriter.name("type")
            Adapters.StringAdapter.writeTo(jsonWriter, customScalarAdapters, value.type)
            jsonWriter.name("slug")
            Adapters.StringAdapter.writeTo(jsonWriter, customScalarAdapters, value.slug)
        }

        override fun readFrom(reader: JsonReader3, customScalarAdapters: AdapterContext): AccountsByType {
            var type: String? = null
            var slug: String? = null
            // Reads the known fields until the reader reports a name outside FIELDS
            loop@ while (true) {
                // A repeated name overwrites the value read earlier, so the last occurrence wins.
                when (reader.selectName(FIELDS)) {
                    0 -> type = Adapters.StringAdapter.readFrom(reader, customScalarAdapters)
                    1 -> slug = Adapters.StringAdapter.readFrom(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The non-null assertions throw NullPointerException if either field never appeared
            // before the loop ended.
            return AccountsByType(type!!, slug!!)
        }

    }
}
