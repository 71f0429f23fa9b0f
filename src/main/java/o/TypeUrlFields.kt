/*
 * Converts NotificationTrackingDataTrackingValue to and from a token stream as an object with type
 * and url fields. write emits type before url, and read accepts the two fields in either order.
 */
package o

object TypeUrlFields {
    object TypeUrl : ResponseAdapter {
        val names = listOf("type", "url")

        override fun write(writer: TokenWriter, customScalarAdapters: AdapterContext, value: Any) {
            // Throws ClassCastException if value isn't a NotificationTrackingDataTrackingValue.
            writeTypeUrl(writer, customScalarAdapters, value as NotificationTrackingDataTrackingValue)
        }

        override fun read(reader: TokenReader, customScalarAdapters: AdapterContext): Any {
            return readTypeUrl(reader, customScalarAdapters)
        }

        fun writeTypeUrl(
            writer: TokenWriter,
            customScalarAdapters: AdapterContext,
            value: NotificationTrackingDataTrackingValue,
        ) {
            writer.name("type")
            TypeAdapter.writeType(writer, customScalarAdapters, value.type)
            writer.name("url")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.url)
        }

        fun readTypeUrl(
            reader: TokenReader,
            customScalarAdapters: AdapterContext,
        ): NotificationTrackingDataTrackingValue {
            var type: Type? = null
            var url: String? = null
            while (true) {
                // selectName returns an index into names, so 0 means type and 1 means url. Any
                // other result ends the loop, and a field that appears twice keeps its later
                // value.
                when (reader.selectName(TypeUrl.names)) {
                    0 -> type = TypeAdapter.readType(reader, customScalarAdapters)
                    1 -> url = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Throws NullPointerException if either field never appeared in the input.
            return NotificationTrackingDataTrackingValue(type!!, url!!)
        }
    }
}
