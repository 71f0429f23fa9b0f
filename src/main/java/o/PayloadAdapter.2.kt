/*
 * Converts Payload to and from its string form. Reading parses the reader's string with
 * Payload.fromString, and writing emits value(). The static pair repeats the overrides for direct
 * calls.
 */
package o

object PayloadAdapter : o7<Payload> {
    override fun extraCallback(reader: raa, customScalarAdapters: p6c): Payload {
        // A null from the reader makes !! throw instead of producing a Payload.
        return Payload.fromString(reader.onUnminimized()!!)
    }

    override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: Payload) {
        writer.onActivityLayout(value.value())
    }

    @JvmStatic
    fun fromReader(reader: raa, customScalarAdapters: p6c): Payload {
        return Payload.fromString(reader.onUnminimized()!!)
    }

    @JvmStatic
    fun writePayload(writer: dismiss, customScalarAdapters: p6c, value: Payload) {
        writer.onActivityLayout(value.value())
    }
}
