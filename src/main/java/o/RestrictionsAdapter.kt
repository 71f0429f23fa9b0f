/*
 * Converts RestrictionsValue through fromRawValue when reading and rawValue() when writing; a null
 * raw value on read throws NullPointerException.
 */
package o

public object RestrictionsAdapter : o7<RestrictionsValue> {
    public override fun extraCallback(reader: raa, customScalarAdapters: p6c): RestrictionsValue {
        val value = reader.onUnminimized()!!
        return RestrictionsValue.Companion.fromRawValue(value)
    }

    public override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: RestrictionsValue) {
        writer.onActivityLayout(value.rawValue())
    }
}
