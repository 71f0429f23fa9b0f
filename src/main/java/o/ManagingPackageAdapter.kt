/*
 * Converts ManagingPackageValue through fromRawValue when reading and rawValue() when writing; a
 * null raw value on read throws NullPointerException.
 */
package o

public object ManagingPackageAdapter : o7<ManagingPackageValue> {
    public override fun extraCallback(reader: raa, customScalarAdapters: p6c): ManagingPackageValue {
        val value = reader.onUnminimized()!!
        return ManagingPackageValue.Companion.fromRawValue(value)
    }

    public override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: ManagingPackageValue) {
        writer.onActivityLayout(value.rawValue())
    }
}
