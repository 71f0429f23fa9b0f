package o

import java.nio.charset.Charset

object BasicAuth {
    fun header(userRoute: String, pass: String, charset: Charset): String {
        // Basic auth joins user and password with one colon.
        val headerValue = "$userRoute:$pass"
        val encoded = addUserRoute.ICustomTabsCallback.onActivityLayout(headerValue, charset).onActivityResized()
        return "Basic $encoded"
    }
}
