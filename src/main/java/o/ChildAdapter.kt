/*
 * Serializes a ChildValue as a single "id" field and hands the id value to another adapter.
 * Reading throws, because this type only appears in input position.
 */
package o

object ChildAdapter : o7<ChildValue> {
    override fun extraCallback(reader: raa, customScalarAdapters: p6c): ChildValue {
        error("Input type used in output position")
    }

    override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: ChildValue) {
        writeChild(writer, customScalarAdapters, value)
    }

    @JvmStatic
    fun writeChild(writer: dismiss, customScalarAdapters: p6c, value: ChildValue) {
        // The field name goes out first; the delegated call then writes its value.
        writer.onActivityResized("id")
        o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.id)
    }
}
