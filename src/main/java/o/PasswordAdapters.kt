/*
 * Converts the reset-password mutation result to and from JSON. ResetPassword reads the
 * "resetPassword" field and hands its object to Success, which reads the boolean "success" field.
 * Each read loops on nextFieldIndex, and a field that never arrives leaves its value null. write
 * emits the same field names in the same nesting.
 */
package o

import java.util.Collections

object PasswordAdapters {

    object ResetPassword : Adapter<ResetPasswordMutation.Data> {
        @JvmField
        val names: List<String> = Collections.singletonList("resetPassword")

        override fun read(reader: JsonReader3, customScalarAdapters: AdapterContext): ResetPasswordMutation.Data {
            var _success: ResetPasswordMutation.ResetPassword? = null
            while (true) {
                // Any index other than 0 ends the loop, so the value read so far, or null, goes
                // into the result.
                when (reader.nextFieldIndex(names)) {
                    0 -> _success = Adapters.optional(Adapters.wrap(Success)).read(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ResetPasswordMutation.Data(_success)
        }

        override fun write(writer: JsonWriter, customScalarAdapters: AdapterContext, value: ResetPasswordMutation.Data) {
            // Only the field name and value are written here; this method neither begins nor ends
            // an enclosing object.
            writer.name("resetPassword")
            Adapters.optional(Adapters.wrap(Success)).write(writer, customScalarAdapters, value.resetPassword)
        }
    }

    object Success : Adapter<ResetPasswordMutation.ResetPassword> {
        @JvmField
        val names: List<String> = Collections.singletonList("success")

        override fun read(reader: JsonReader3, customScalarAdapters: AdapterContext): ResetPasswordMutation.ResetPassword {
            var _success: Boolean? = null
            while (true) {
                when (reader.nextFieldIndex(names)) {
                    // A value read twice is overwritten, so the last one wins.
                    0 -> _success = Adapters.booleanAdapter.read(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ResetPasswordMutation.ResetPassword(_success)
        }

        override fun write(writer: JsonWriter, customScalarAdapters: AdapterContext, value: ResetPasswordMutation.ResetPassword) {
            writer.name("success")
            Adapters.booleanAdapter.write(writer, customScalarAdapters, value.success)
        }
    }

}
