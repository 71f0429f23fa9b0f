package o

import java.util.Arrays
import java.util.Collections

/**
 * Adapters for each level of the login mutation response. ICustomTabsCallback writes a value and
 * extraCallback reads one back, using field names in the same order.
 */
internal object LoginMutationResponseAdapter {
    object DataAdapter : o7<LoginMutation.Data> {
        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: LoginMutation.Data) {
            writer.onActivityResized("login")
            o4d.extraCallbackWithResult(o4d.extraCallback(LoginAdapter, true)).ICustomTabsCallback(writer, customScalarAdapters, value.login)
        }

        override fun extraCallback(reader: raa, customScalarAdapters: p6c): LoginMutation.Data {
            var login: LoginMutation.Login? = null

            while (true) {
                // Any index other than 0 ends the loop, so a response without "login" yields Data
                // with a null login.
                when (reader.ICustomTabsCallback(names)) {
                    0 -> login = o4d.extraCallbackWithResult(o4d.extraCallback(LoginAdapter, true)).extraCallback(reader, customScalarAdapters)
                    else -> break
                }
            }

            return LoginMutation.Data(login)
        }

        val names: List<String> = Collections.singletonList("login")
    }

    object LoginAdapter : o7<LoginMutation.Login> {
        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: LoginMutation.Login) {
            writer.onActivityResized("__typename")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.__typename)
            // Each fragment is written only when present, after __typename, so writing a Login
            // with neither fragment emits only __typename.
            value.onLoginSuccess?.let { LoginSuccessAdapter.ICustomTabsCallback(writer, customScalarAdapters, it) }
            value.onLoginFailure?.let { LoginFailureAdapter.ICustomTabsCallback(writer, customScalarAdapters, it) }
        }

        override fun extraCallback(reader: raa, customScalarAdapters: p6c): LoginMutation.Login {
            var __typename: String? = null
            var onLoginSuccess: LoginMutation.LoginSuccess? = null
            var onLoginFailure: LoginMutation.LoginFailure? = null

            while (true) {
                when (reader.ICustomTabsCallback(names)) {
                    0 -> __typename = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
                    else -> {
                        // __typename has to be read before any type condition can be checked. The
                        // first index other than 0 is where fragment matching starts, and a
                        // missing __typename throws here.
                        if (__typename == null) {
                            throw IllegalStateException("__typename was not found")
                        }

                        // Each matching type condition reads the same object again from the start
                        val loginSuccessTypes = arrayOf("LoginSuccess")
                        if (p4.extraCallbackWithResult(p5.extraCallback(paa(loginSuccessTypes.toSet())), customScalarAdapters.ICustomTabsCallback.extraCallback(), __typename, customScalarAdapters.ICustomTabsCallback)) {
                            // The two type checks are independent. A typename matching both
                            // conditions fills both fields, and one matching neither leaves both
                            // null.
                            reader.ICustomTabsCallbackStubProxy()
                            onLoginSuccess = LoginSuccessAdapter.extraCallback(reader, customScalarAdapters)
                        }

                        val loginFailureTypes = arrayOf("LoginFailure")
                        if (p4.extraCallbackWithResult(p5.extraCallback(paa(loginFailureTypes.toSet())), customScalarAdapters.ICustomTabsCallback.extraCallback(), __typename, customScalarAdapters.ICustomTabsCallback)) {
                            reader.ICustomTabsCallbackStubProxy()
                            onLoginFailure = LoginFailureAdapter.extraCallback(reader, customScalarAdapters)
                        }
                        // Returns from inside the loop, so fields after the point where matching
                        // starts are read only by the fragment adapters.
                        return LoginMutation.Login(__typename = __typename, onLoginSuccess = onLoginSuccess, onLoginFailure = onLoginFailure)
                    }
                }
            }
        }

        val names: List<String> = listOf("__typename")
    }

    object LoginFailureAdapter : o7<LoginMutation.LoginFailure> {
        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: LoginMutation.LoginFailure) {
            writer.onActivityResized("error")
            LoginErrorCodeAdapter.ICustomTabsCallback(writer, customScalarAdapters, value.error)
        }

        override fun extraCallback(reader: raa, customScalarAdapters: p6c): LoginMutation.LoginFailure {
            var error: LoginErrorCode? = null

            while (true) {
                when (reader.ICustomTabsCallback(names)) {
                    0 -> error = LoginErrorCodeAdapter.extraCallback(reader, customScalarAdapters)
                    else -> break
                }
            }

            // error is required. If the field is missing, the !! throws NullPointerException
            // instead of returning a partial LoginFailure.
            return LoginMutation.LoginFailure(error = error!!)
        }

        val names: List<String> = Collections.singletonList("error")
    }

    object LoginSuccessAdapter : o7<LoginMutation.LoginSuccess> {
        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: LoginMutation.LoginSuccess) {
            writer.onActivityResized("token")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.token)
            writer.onActivityResized("refreshToken")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.refreshToken)
            writer.onActivityResized("userId")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.userId)
        }

        override fun extraCallback(reader: raa, customScalarAdapters: p6c): LoginMutation.LoginSuccess {
            var token: String? = null
            var refreshToken: String? = null
            var userId: String? = null

            while (true) {
                when (reader.ICustomTabsCallback(names)) {
                    // Fields may come in any order because each index maps to its own variable.
                    0 -> token = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
                    1 -> refreshToken = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
                    2 -> userId = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
                    else -> return LoginMutation.LoginSuccess(token = token!!, refreshToken = refreshToken!!, userId = userId!!)
                }
            }
        }

        /**
         * The order here must match the branch indices above: token is 0, refreshToken is 1,
         * userId is 2.
         */
        val names: List<String> = Arrays.asList("token", "refreshToken", "userId")
    }
}
