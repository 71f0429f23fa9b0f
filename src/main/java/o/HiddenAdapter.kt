/*
 * Converts PasswordResult to and from its raw value; reading throws NullPointerException if the
 * reader yields null.
 */
package o

public object HiddenAdapter : o7<PasswordResult> {
    public override fun extraCallback(reader: raa, customScalarAdapters: p6c): PasswordResult {
        val value = reader.onUnminimized()!!
        return PasswordResult.Companion.fromRawValue(value)
    }

    public override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: PasswordResult) {
        writer.onActivityLayout(value.rawValue())
    }
}
