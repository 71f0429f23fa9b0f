/*
 * Serializes a PasswordFields value as password, passwordCheck and token, in that order. Each pair
 * is a name written by writer.onActivityResized and a value written by the
 * o4d.onMessageChannelReady adapter.
 */
package o

public object PasswordFieldsAdapter : o7<PasswordFields> {
    override fun extraCallback(reader: raa, scalarAdapters: p6c): PasswordFields {
        // Reading always fails, since this type is input-only.
        throw IllegalStateException("Input type used in output position")
    }

    override fun ICustomTabsCallback(writer: dismiss, scalarAdapters: p6c, value: PasswordFields) {
        writer.onActivityResized("password")
        o4d.onMessageChannelReady.ICustomTabsCallback(writer, scalarAdapters, value.password)
        writer.onActivityResized("passwordCheck")
        o4d.onMessageChannelReady.ICustomTabsCallback(writer, scalarAdapters, value.passwordCheck)
        writer.onActivityResized("token")
        o4d.onMessageChannelReady.ICustomTabsCallback(writer, scalarAdapters, value.token)
    }
}
