/*
 * Writes a RequestInput as one field, request, using RequestAdapter wrapped by o4d.extraCallback.
 */
package app

import o.dismiss
import o.o4d
import o.o7
import o.p6c
import o.raa

object RequestInputAdapter : o7<RequestInput> {

    override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: RequestInput) {
        writer.onActivityResized("request")
        o4d.extraCallback(RequestAdapter).ICustomTabsCallback(writer, context, value.request)
    }

    /**
     * Reading always throws, so this adapter only serializes.
     */
    override fun extraCallback(reader: raa, context: p6c): RequestInput = throw IllegalStateException("Input type used in output position")
}
