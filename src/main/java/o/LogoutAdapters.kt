/*
 * Converts the logout mutation's response between JSON and the LogoutMutation data classes through
 * three nested adapters: DataAdapter reads me through MeAdapter, and MeAdapter reads logout
 * through LogoutAdapter. Each fromJson loops on selectName against its RESPONSE_NAMES list. A
 * matching index stores that field, and any other result ends the loop. Each toJson writes the
 * same fields in the same order.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object LogoutAdapters {
    object LogoutAdapter : Adapter<LogoutMutation.Logout> {
        /**
         * The order of this list matters because selectName returns the index of the matched name,
         * so in fromJson 0 means error and 1 means success.
         */
        val RESPONSE_NAMES = listOf("error", "success")
        override fun toJson(writer: JsonWriter, context: CustomScalarAdapters, value: LogoutMutation.Logout) {
            writer.name("error")
            NullableStringAdapter.toJson(writer, context, value.error)
            writer.name("success")
            BooleanAdapter.toJson(writer, context, value.success)
        }

        override fun fromJson(reader: JsonReader, context: CustomScalarAdapters): LogoutMutation.Logout {
            var error: String? = null
            var success: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> error = NullableStringAdapter.fromJson(reader, context)
                    1 -> success = BooleanAdapter.fromJson(reader, context)
                    else -> break
                }
            }
            // success is non-nullable in Logout, so a response with no success field makes the !!
            // throw NullPointerException; an absent error simply stays null.
            return LogoutMutation.Logout(
                error = error,
                success = success!!
            )
        }
    }

    object MeAdapter : Adapter<LogoutMutation.Me> {
        val RESPONSE_NAMES = listOf("logout")
        override fun toJson(writer: JsonWriter, context: CustomScalarAdapters, value: LogoutMutation.Me) {
            writer.name("logout")
            LogoutAdapter.obj().nullable().toJson(writer, context, value.logout)
        }

        override fun fromJson(reader: JsonReader, context: CustomScalarAdapters): LogoutMutation.Me {
            var logout: LogoutMutation.Logout? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Wrapping LogoutAdapter in obj() and nullable() lets a JSON null for logout
                    // produce a null Logout instead of an attempt to parse an object.
                    0 -> logout = LogoutAdapter.obj().nullable().fromJson(reader, context)
                    else -> break
                }
            }
            return LogoutMutation.Me(
                logout = logout
            )
        }
    }

    object DataAdapter : Adapter<LogoutMutation.Data> {
        val RESPONSE_NAMES = listOf("me")
        override fun toJson(writer: JsonWriter, context: CustomScalarAdapters, value: LogoutMutation.Data) {
            writer.name("me")
            MeAdapter.obj().nullable().toJson(writer, context, value.me)
        }

        override fun fromJson(reader: JsonReader, context: CustomScalarAdapters): LogoutMutation.Data {
            var me: LogoutMutation.Me? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // If the response has no me field, the loop ends without assigning it, so Data
                    // is built with me set to null.
                    0 -> me = MeAdapter.obj().nullable().fromJson(reader, context)
                    else -> break
                }
            }
            return LogoutMutation.Data(
                me = me
            )
        }
    }
}
