/*
 * Serializes a PasswordChangeFields value as three name/value pairs, in the order oldPassword,
 * newPassword, newPasswordCheck. Each name is written through writer.onActivityResized and each
 * value through the shared o4d.onMessageChannelReady adapter.
 */
package o

public object PasswordChangeFieldsAdapter : o7<PasswordChangeFields> {
    override fun extraCallback(reader: raa, scalarAdapters: p6c): PasswordChangeFields {
        // Deserializing always throws, because the type may only appear as input.
        throw IllegalStateException("Input type used in output position")
    }

    override fun ICustomTabsCallback(writer: dismiss, scalarAdapters: p6c, value: PasswordChangeFields) {
        writer.onActivityResized("oldPassword")
        o4d.onMessageChannelReady.ICustomTabsCallback(writer, scalarAdapters, value.oldPassword)
        writer.onActivityResized("newPassword")
        o4d.onMessageChannelReady.ICustomTabsCallback(writer, scalarAdapters, value.newPassword)
        writer.onActivityResized("newPasswordCheck")
        o4d.onMessageChannelReady.ICustomTabsCallback(writer, scalarAdapters, value.newPasswordCheck)
    }
}
