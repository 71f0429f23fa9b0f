/*
 * Converts the login mutation's JSON response to and from typed LoginMutation objects for the
 * Apollo GraphQL runtime. DataAdapter reads the "login" field through a buffered LoginAdapter.
 * LoginAdapter reads __typename first, then rewinds and passes the same object to
 * LoginSuccessAdapter or LoginFailureAdapter, depending on which type condition matches. Each
 * fromJson loops on selectName until no listed name is left, and required fields that stay unset
 * throw at the final !! check.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import java.util.Arrays
import java.util.Collections

internal object LoginMutationResponseAdapter {
    object DataAdapter : Adapter<LoginMutation.Data> {
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginMutation.Data) {
            writer.name("login")
            // obj(true) buffers the whole login object in memory, which is what lets LoginAdapter
            // call rewind on it later; nullable() writes JSON null when value.login is null.
            LoginAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.login)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginMutation.Data {
            var login: LoginMutation.Login? = null

            while (true) {
                // selectName returns the index of a matched key in names, here only 0 for "login";
                // any other result ends the loop.
                when (reader.selectName(names)) {
                    0 -> login = LoginAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If "login" never appears, login stays null and Data holds null instead of failing.
            return LoginMutation.Data(login)
        }

        val names: List<String> = Collections.singletonList("login")
    }

    object LoginAdapter : Adapter<LoginMutation.Login> {
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginMutation.Login) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Fragment fields are written into the same object as __typename, so a success writes
            // __typename, token, refreshToken and userId side by side; with both fragments null,
            // only __typename is written.
            value.onLoginSuccess?.let { LoginSuccessAdapter.toJson(writer, customScalarAdapters, it) }
            value.onLoginFailure?.let { LoginFailureAdapter.toJson(writer, customScalarAdapters, it) }
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginMutation.Login {
            var __typename: String? = null
            var onLoginSuccess: LoginMutation.LoginSuccess? = null
            var onLoginFailure: LoginMutation.LoginFailure? = null

            while (true) {
                when (reader.selectName(names)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // The type conditions below need the typename, so a login object without
                        // __typename fails here instead of being parsed.
                        if (__typename == null) {
                            throw IllegalStateException("__typename was not found")
                        }

                        // Each matching type condition reads the same object again from the start
                        val loginSuccessTypes = arrayOf("LoginSuccess")
                        // evaluate checks __typename against the listed type names; for example,
                        // "LoginSuccess" matches here and not at the failure check, which leaves
                        // onLoginFailure null.
                        if (possibleTypes(*loginSuccessTypes).evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                            // rewind moves the buffered reader back to the start of the login
                            // object, so the fragment adapter can find its keys wherever they sit
                            // relative to __typename.
                            reader.rewind()
                            onLoginSuccess = LoginSuccessAdapter.fromJson(reader, customScalarAdapters)
                        }

                        val loginFailureTypes = arrayOf("LoginFailure")
                        if (possibleTypes(*loginFailureTypes).evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                            reader.rewind()
                            onLoginFailure = LoginFailureAdapter.fromJson(reader, customScalarAdapters)
                        }
                        // Returning from inside the loop ends parsing of this object; a typename
                        // matching neither condition yields a Login with both fragments null.
                        return LoginMutation.Login(__typename = __typename, onLoginSuccess = onLoginSuccess, onLoginFailure = onLoginFailure)
                    }
                }
            }
        }

        val names: List<String> = listOf("__typename")
    }

    object LoginFailureAdapter : Adapter<LoginMutation.LoginFailure> {
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginMutation.LoginFailure) {
            writer.name("error")
            LoginErrorCodeAdapter.toJson(writer, customScalarAdapters, value.error)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginMutation.LoginFailure {
            var error: LoginErrorCode? = null

            while (true) {
                when (reader.selectName(names)) {
                    0 -> error = LoginErrorCodeAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing "error" key leaves error null, and the !! throws a NullPointerException.
            return LoginMutation.LoginFailure(error = error!!)
        }

        val names: List<String> = Collections.singletonList("error")
    }

    object LoginSuccessAdapter : Adapter<LoginMutation.LoginSuccess> {
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginMutation.LoginSuccess) {
            writer.name("token")
            StringAdapter.toJson(writer, customScalarAdapters, value.token)
            writer.name("refreshToken")
            StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
            writer.name("userId")
            StringAdapter.toJson(writer, customScalarAdapters, value.userId)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginMutation.LoginSuccess {
            var token: String? = null
            var refreshToken: String? = null
            var userId: String? = null

            while (true) {
                // Indexes follow the order of names: 0 token, 1 refreshToken, 2 userId. Any other
                // result builds the object, and each field is required, so a missing one throws on
                // its !!.
                when (reader.selectName(names)) {
                    0 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> return LoginMutation.LoginSuccess(token = token!!, refreshToken = refreshToken!!, userId = userId!!)
                }
            }
        }

        /**
         * The order here must match the index branches in fromJson.
         */
        val names: List<String> = Arrays.asList("token", "refreshToken", "userId")
    }
}
