/*
 * Writes a UserInput as two named fields, userCode then mobilePhone. Each name is passed to
 * onActivityResized before its value is written through o4d.onMessageChannelReady.
 */
package app

import o.dismiss
import o.o4d
import o.o7
import o.p6c
import o.raa

object UserInputAdapter : o7<UserInput> {
    override fun ICustomTabsCallback(requestBuilder: dismiss, context: p6c, value: UserInput) {
        requestBuilder.onActivityResized("userCode")
        o4d.onMessageChannelReady.ICustomTabsCallback(requestBuilder, context, value.userCode)
        requestBuilder.onActivityResized("mobilePhone")
        o4d.onMessageChannelReady.ICustomTabsCallback(requestBuilder, context, value.mobilePhone)
    }

    override fun extraCallback(reader: raa, context: p6c): UserInput {
        // Reading always throws, so this type can only be written, never parsed.
        throw IllegalStateException("Input type used in output position")
    }
}
