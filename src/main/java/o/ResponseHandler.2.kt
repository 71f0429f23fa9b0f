/*
 * Serializes NamedValue through its raw value, writing it with writer.onActivityLayout and
 * rebuilding it with NamedValue.fromRawValue.
 */
package o

object ResponseHandler : o7<NamedValue> {

    override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: NamedValue) {
        writer.onActivityLayout(value.rawValue)
    }

    override fun extraCallback(reader: raa, context: p6c): NamedValue {
        // The !! makes a null from onUnminimized fail with NullPointerException before
        // fromRawValue is reached.
        val rawValue = reader.onUnminimized()!!
        return NamedValue.fromRawValue(rawValue)
    }

    @JvmStatic
    fun readValue(reader: raa, context: p6c): NamedValue {
        val rawValue = reader.onUnminimized()!!
        return NamedValue.fromRawValue(rawValue)
    }

    @JvmStatic
    fun writeValue(writer: dismiss, context: p6c, value: NamedValue) {
        writer.onActivityLayout(value.rawValue)
    }
}
