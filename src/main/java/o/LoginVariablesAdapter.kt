/*
 * Writes the login mutation's two variables as JSON fields named username and password, each
 * through StringAdapter. The adapter only serves writing: fromJson throws IllegalStateException,
 * because the mutation object is never read back from JSON.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object LoginVariablesAdapter : Adapter<LoginMutation> {
    override fun fromJson(reader: JsonReader, context: CustomScalarAdapters): LoginMutation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, context: CustomScalarAdapters, value: LoginMutation) {
        writer.name("username")
        StringAdapter.toJson(writer, context, value.username)
        writer.name("password")
        StringAdapter.toJson(writer, context, value.password)
    }
}
