/*
 * Converts a PermissionGrantValue to and from its string form through the reader and writer. The
 * static readValue and writeValue give direct calls with the same behaviour.
 */
package o

object PermissionGrantState : o7<PermissionGrantValue> {
    override fun extraCallback(reader: raa, context: p6c): PermissionGrantValue {
        // A null read throws NullPointerException here instead of reaching fromString.
        val s = reader.onUnminimized()!!
        return PermissionGrantValue.fromString(s)
    }

    override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: PermissionGrantValue) {
        writer.onActivityLayout(value.asString())
    }

    @JvmStatic
    fun readValue(reader: raa, context: p6c): PermissionGrantValue {
        val s = reader.onUnminimized()!!
        return PermissionGrantValue.fromString(s)
    }

    @JvmStatic
    fun writeValue(writer: dismiss, context: p6c, value: PermissionGrantValue) {
        writer.onActivityLayout(value.asString())
    }
}
