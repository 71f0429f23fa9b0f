package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** The reasons that the login mutation gives for refusing a login, as the server spells them. */
enum class LoginErrorCode(val rawValue: String) {
    WRONG_CREDENTIALS("WRONG_CREDENTIALS"),
    GENERIC_ERROR("GENERIC_ERROR"),
    UNEXPECTED_ERROR("UNEXPECTED_ERROR"),
}

/** Reads and writes LoginErrorCode as its raw value. */
internal object LoginErrorCodeAdapter : Adapter<LoginErrorCode> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginErrorCode {
        val rawValue = reader.nextString()!!
        return LoginErrorCode.entries.first { it.rawValue == rawValue }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginErrorCode) {
        writer.value(value.rawValue)
    }
}
