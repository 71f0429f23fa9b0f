/*
 * Serializes an EmailInput by writing the field name "email" and then passing value.email to the
 * adapter reached through o4d.onMessageChannelReady; reading always throws IllegalStateException.
 */
package o

object EmailInputAdapter : o7 {
    override fun extraCallback(reader: raa, adapters: p6c): Any {
        throw IllegalStateException("Input type used in output position")
    }

    override fun ICustomTabsCallback(writer: dismiss, adapters: p6c, value: Any) {
        write(writer, adapters, value as EmailInput)
    }

    @JvmStatic
    fun write(writer: dismiss, adapters: p6c, value: EmailInput) {
        writer.onActivityResized("email")
        o4d.onMessageChannelReady.ICustomTabsCallback(writer, adapters, value.email)
    }
}
