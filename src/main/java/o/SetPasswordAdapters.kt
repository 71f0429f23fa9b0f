/*
 * Defines the error values that a setPassword answer can carry, plus the adapters that move the
 * mutation through Apollo's JSON reader and writer. The variables adapter writes three strings
 * into an object the caller has already opened. The response adapter reads the data object, then
 * the setPassword union, choosing the success or failure branch by __typename and mapping error
 * names to the enums. Both response adapters only read; their toJson throws.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** Why the backend refused a new password, as the server spells it. */
enum class SetPasswordError {
    PASSWORD_CHECK_MISMATCH,
    ALREADY_USED,
    CONTAINS_EMAIL,
    CONTAINS_FORBIDDEN_WORDS,
    CONTAINS_MOBILE_PHONE,
    TOO_LONG,
    INVALID_TOKEN,
    /**
     * This is the fallback: an unlisted error name, or a failure with no error at all, becomes
     * this value.
     */
    GENERIC_ERROR,
}

/** A password rule that the backend found broken. */
enum class ValidationError {
    /**
     * Names the backend sends that aren't listed here are dropped from the list, not mapped.
     */
    TOO_SHORT,
    NOT_UPPER_CASE,
    NOT_LOWER_CASE,
    NOT_NUMBER,
}

/** Writes the setPassword document's variables, in the order the document names them. */
internal object SetPasswordVariablesAdapter {
    /**
     * Only names and values are written; no object is begun or ended here, so the caller must have
     * opened one.
     */
    fun serializeVariables(writer: JsonWriter, scalarAdapters: CustomScalarAdapters, value: SetPasswordMutation) {
        writer.name("password")
        StringAdapter.toJson(writer, scalarAdapters, value.password)
        writer.name("passwordCheck")
        StringAdapter.toJson(writer, scalarAdapters, value.passwordCheck)
        writer.name("token")
        StringAdapter.toJson(writer, scalarAdapters, value.token)
    }
}

/** Reads the setPassword answer; the union member is told by __typename. */
internal object SetPasswordResponseAdapter {
    object Data : Adapter<SetPasswordMutation.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetPasswordMutation.Data {
            var setPassword: SetPasswordMutation.SetPassword? = null
            // The loop reads setPassword each time selectName answers its index 0, and ends on any
            // other answer. A JSON null gives a null setPassword.
            while (reader.selectName(listOf("setPassword")) == 0) {
                setPassword = SetPasswordAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            }
            return SetPasswordMutation.Data(setPassword)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetPasswordMutation.Data) {
            // The mutation's data is never written, so serializing it fails at once.
            throw IllegalStateException("Mutation data is only read")
        }
    }

    private object SetPasswordAdapter : Adapter<SetPasswordMutation.SetPassword> {
        private val names = listOf("__typename", "success", "error", "validationErrors")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetPasswordMutation.SetPassword {
            var typename: String? = null
            var success: Boolean? = null
            var error: SetPasswordError? = null
            var validationErrors: List<ValidationError>? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> success = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // Unknown text becomes GENERIC_ERROR. For example, a raw TOO_SHORT is a
                    // ValidationError name, not a SetPasswordError, so it maps to GENERIC_ERROR. A
                    // null stays null here.
                    2 -> error = reader.nextString()?.let { raw -> SetPasswordError.entries.firstOrNull { it.name == raw } ?: SetPasswordError.GENERIC_ERROR }
                    3 -> validationErrors = readValidationErrors(reader)
                    else -> break
                }
            }
            // Without __typename no branch can be chosen, so reading fails with
            // IllegalStateException.
            val type = checkNotNull(typename) { "__typename was not found" }
            // One branch is filled for each of the two known typenames; any other typename leaves
            // both null.
            return SetPasswordMutation.SetPassword(
                type,
                if (type == "SetPasswordResponseSuccess") SetPasswordMutation.OnSetPasswordResponseSuccess(success) else null,
                if (type == "SetPasswordResponseFailure") {
                    SetPasswordMutation.OnSetPasswordResponseFailure(error ?: SetPasswordError.GENERIC_ERROR, validationErrors)
                } else {
                    null
                },
            )
        }

        private fun readValidationErrors(reader: JsonReader): List<ValidationError>? {
            // A JSON null is consumed and answered as null, while an empty array answers an empty
            // list, so callers can tell no list from an empty one.
            if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull().let { null }
            val errors = ArrayList<ValidationError>()
            reader.beginArray()
            while (reader.hasNext()) {
                val raw = reader.nextString()
                // For example, [TOO_SHORT, UNKNOWN_RULE, NOT_NUMBER] reads as [TOO_SHORT,
                // NOT_NUMBER].
                ValidationError.entries.firstOrNull { it.name == raw }?.let(errors::add)
            }
            reader.endArray()
            return errors
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetPasswordMutation.SetPassword) {
            throw IllegalStateException("Mutation data is only read")
        }
    }
}
