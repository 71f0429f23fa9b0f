package o

/**
 * Adapters nest Data to Me to Logout, and each one handles the level below through that level's
 * adapter.
 */
internal object LogoutAdapters {
    object LogoutAdapter : o7<LogoutMutation.Logout> {
        val RESPONSE_NAMES = listOf("error", "success")
        override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: LogoutMutation.Logout) {
            // Each key is written before its value, in RESPONSE_NAMES order.
            writer.onActivityResized("error")
            o4d.onPostMessage.ICustomTabsCallback(writer, context, value.error)
            writer.onActivityResized("success")
            o4d.ICustomTabsCallback.ICustomTabsCallback(writer, context, value.success)
        }

        override fun extraCallback(reader: raa, context: p6c): LogoutMutation.Logout {
            var error: String? = null
            var success: Boolean? = null
            // Fields may arrive in any order. 0 and 1 map to RESPONSE_NAMES positions, and any
            // other result ends the loop.
            while (true) {
                when (reader.ICustomTabsCallback(RESPONSE_NAMES)) {
                    0 -> error = o4d.onPostMessage.extraCallback(reader, context)
                    1 -> success = o4d.ICustomTabsCallback.extraCallback(reader, context)
                    else -> break
                }
            }
            // An absent "error" stays null, but an absent "success" makes success!! throw a
            // NullPointerException.
            return LogoutMutation.Logout(
                error = error,
                success = success!!
            )
        }
    }

    object MeAdapter : o7<LogoutMutation.Me> {
        val RESPONSE_NAMES = listOf("logout")
        override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: LogoutMutation.Me) {
            writer.onActivityResized("logout")
            o4d.extraCallbackWithResult(o4d.extraCallback(LogoutAdapter)).ICustomTabsCallback(writer, context, value.logout)
        }

        override fun extraCallback(reader: raa, context: p6c): LogoutMutation.Me {
            // If "logout" never appears, the result is Me with a null logout.
            var logout: LogoutMutation.Logout? = null
            while (true) {
                when (reader.ICustomTabsCallback(RESPONSE_NAMES)) {
                    0 -> logout = o4d.extraCallbackWithResult(o4d.extraCallback(LogoutAdapter)).extraCallback(reader, context)
                    else -> break
                }
            }
            return LogoutMutation.Me(
                logout = logout
            )
        }
    }

    object DataAdapter : o7<LogoutMutation.Data> {
        val RESPONSE_NAMES = listOf("me")
        override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: LogoutMutation.Data) {
            writer.onActivityResized("me")
            o4d.extraCallbackWithResult(o4d.extraCallback(MeAdapter)).ICustomTabsCallback(writer, context, value.me)
        }

        override fun extraCallback(reader: raa, context: p6c): LogoutMutation.Data {
            // If "me" never appears, Data holds a null me rather than failing.
            var me: LogoutMutation.Me? = null
            while (true) {
                when (reader.ICustomTabsCallback(RESPONSE_NAMES)) {
                    0 -> me = o4d.extraCallbackWithResult(o4d.extraCallback(MeAdapter)).extraCallback(reader, context)
                    else -> break
                }
            }
            return LogoutMutation.Data(
                me = me
            )
        }
    }
}
