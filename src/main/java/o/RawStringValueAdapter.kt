/*
 * Maps RawStringValue to and from its raw string, using fromRawValue to read it and rawValue to
 * write it.
 */
package o

object RawStringValueAdapter : o7<RawStringValue> {

    override fun extraCallback(reader: raa, context: p6c): RawStringValue {
        // Throws if the reader yields null.
        return RawStringValue.Companion.fromRawValue(reader.onUnminimized()!!)
    }

    override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: RawStringValue) {
        writer.onActivityLayout(value.rawValue)
    }

    @JvmStatic
    fun writeValue(writer: dismiss, context: p6c, value: RawStringValue) {
        writer.onActivityLayout(value.rawValue)
    }
}
