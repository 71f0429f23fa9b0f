package o

internal object LoginVariablesAdapter : o7<LoginMutation> {
    /**
     * Variables are only ever written, so reading always throws.
     */
    override fun extraCallback(reader: raa, context: p6c): LoginMutation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: LoginMutation) {
        // Key names must match the document's variable names.
        writer.onActivityResized("username")
        o4d.onMessageChannelReady.ICustomTabsCallback(writer, context, value.username)
        writer.onActivityResized("password")
        o4d.onMessageChannelReady.ICustomTabsCallback(writer, context, value.password)
    }
}
