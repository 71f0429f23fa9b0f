/*
 * Converts the change-phone-number mutation's response between token streams and typed objects,
 * with one nested adapter per response level: Data handles "me", Me handles
 * "confirmChangePhoneNumber", and that object reads its type name and then hands off to the
 * success or failure fragment adapters. Each read loop keeps taking values only while selectName
 * returns 0 for the adapter's single expected key, so a repeated key leaves the last value.
 * Fragment parsing needs a reader that can rewind, because the type name has to be known before
 * the fragment fields are read from the same object.
 */
package app

import java.util.Collections

object ConfirmChangePhoneNumberResponseAdapter {
    object ConfirmChangePhoneNumber : ResponseAdapter<ConfirmChangePhoneNumberMutation.ConfirmChangePhoneNumber> {
        /**
         * The single key this adapter's read loop accepts; selectName returning 0 means the reader
         * is positioned at this key.
         */
        val RESPONSE_NAMES: List<String> = Collections.singletonList("__typename")

        /**
         * Emits the type name, then the fields of each present fragment straight into the same
         * object with no wrapping key, so a value with both fragments non-null writes both field
         * sets and one with neither writes only the type name.
         */
        override fun write(writer: TokenWriter, customScope: ScalarAdapterRegistry, value: ConfirmChangePhoneNumberMutation.ConfirmChangePhoneNumber) {
            writer.name("__typename")
            Adapters.StringAdapter.write(writer, customScope, value.typename)
            value.onSuccess?.let { success ->
                OnConfirmChangePhoneNumberSuccess.writeValue(writer, customScope, success)
            }
            value.onFailure?.let { failure ->
                OnConfirmChangePhoneNumberFailure.writeValue(writer, customScope, failure)
            }
        }

        override fun read(tokenReader: TokenReader, customScope: ScalarAdapterRegistry): ConfirmChangePhoneNumberMutation.ConfirmChangePhoneNumber {
            var __typename: String? = null
            var onConfirmChangePhoneNumberSuccess: ConfirmChangePhoneNumberMutation.OnConfirmChangePhoneNumberSuccess? = null
            var onConfirmChangePhoneNumberFailure: ConfirmChangePhoneNumberMutation.OnConfirmChangePhoneNumberFailure? = null
            // Repeats while the next key is __typename and keeps the last value read; it stops as
            // soon as selectName returns anything but 0.
            while (tokenReader.selectName(RESPONSE_NAMES) == 0) {
                __typename = Adapters.StringAdapter.read(tokenReader, customScope)
            }
            // Without the type name no fragment can be chosen, so a response lacking it fails here
            // with IllegalStateException.
            __typename ?: throw IllegalStateException("__typename was not found")

            // A matching type makes the reader start over to read that type's own fields
            if (CertificateMatcher.evaluate(BoolExpr.Element(PossibleTypes(setOf("ConfirmChangePhoneNumberSuccess"))), customScope.adapterContext.variables(), __typename, customScope.adapterContext)) {
                tokenReader.rewind()
                onConfirmChangePhoneNumberSuccess = OnConfirmChangePhoneNumberSuccess.readValue(tokenReader, customScope)
            }

            // Checked independently of the success branch: a type accepted by both checks rewinds
            // twice and fills both fragments, and a type accepted by neither returns with both
            // fragments null.
            if (CertificateMatcher.evaluate(BoolExpr.Element(PossibleTypes(setOf("ConfirmChangePhoneNumberFailure"))), customScope.adapterContext.variables(), __typename, customScope.adapterContext)) {
                tokenReader.rewind()
                onConfirmChangePhoneNumberFailure = OnConfirmChangePhoneNumberFailure.readValue(tokenReader, customScope)
            }

            return ConfirmChangePhoneNumberMutation.ConfirmChangePhoneNumber(__typename, onConfirmChangePhoneNumberSuccess, onConfirmChangePhoneNumberFailure)
        }
    }

    object Data : ResponseAdapter<ConfirmChangePhoneNumberMutation.Data> {
        val RESPONSE_NAMES: List<String> = Collections.singletonList("me")

        override fun write(writer: TokenWriter, customScope: ScalarAdapterRegistry, value: ConfirmChangePhoneNumberMutation.Data) {
            writer.name("me")
            // The me field may be null, so the object adapter is wrapped to allow a null value in
            // both directions.
            Adapters.nullableAdapter(Adapters.objectAdapter(Me)).write(writer, customScope, value.me)
        }

        override fun read(tokenReader: TokenReader, customScope: ScalarAdapterRegistry): ConfirmChangePhoneNumberMutation.Data {
            var me: ConfirmChangePhoneNumberMutation.Me? = null
            while (tokenReader.selectName(RESPONSE_NAMES) == 0) {
                me = Adapters.nullableAdapter(Adapters.objectAdapter(Me)).read(tokenReader, customScope)
            }
            return ConfirmChangePhoneNumberMutation.Data(me)
        }
    }

    object Me : ResponseAdapter<ConfirmChangePhoneNumberMutation.Me> {
        val RESPONSE_NAMES: List<String> = Collections.singletonList("confirmChangePhoneNumber")

        override fun write(writer: TokenWriter, customScope: ScalarAdapterRegistry, value: ConfirmChangePhoneNumberMutation.Me) {
            writer.name("confirmChangePhoneNumber")
            // Written and read through the same wrapped ConfirmChangePhoneNumber adapter, with the
            // second argument passed as true in both, so the two directions stay symmetrical.
            Adapters.objectAdapter(ConfirmChangePhoneNumber, true).write(writer, customScope, value.confirmChangePhoneNumber)
        }

        override fun read(tokenReader: TokenReader, customScope: ScalarAdapterRegistry): ConfirmChangePhoneNumberMutation.Me {
            var confirmChangePhoneNumber: ConfirmChangePhoneNumberMutation.ConfirmChangePhoneNumber? = null
            while (tokenReader.selectName(RESPONSE_NAMES) == 0) {
                confirmChangePhoneNumber = Adapters.objectAdapter(ConfirmChangePhoneNumber, true).read(tokenReader, customScope)
            }
            // The field is required: if the key never appears, the !! assertion throws
            // NullPointerException.
            return ConfirmChangePhoneNumberMutation.Me(confirmChangePhoneNumber!!)
        }
    }

    /**
     * The member read and write only forward to the static readValue and writeValue, which the
     * parent adapter also calls directly to handle this fragment inline after rewinding.
     */
    object OnConfirmChangePhoneNumberFailure : ResponseAdapter<ConfirmChangePhoneNumberMutation.OnConfirmChangePhoneNumberFailure> {
        val RESPONSE_NAMES: List<String> = Collections.singletonList("error")

        override fun write(writer: TokenWriter, customScope: ScalarAdapterRegistry, value: ConfirmChangePhoneNumberMutation.OnConfirmChangePhoneNumberFailure) {
            writeValue(writer, customScope, value)
        }

        override fun read(tokenReader: TokenReader, customScope: ScalarAdapterRegistry): ConfirmChangePhoneNumberMutation.OnConfirmChangePhoneNumberFailure {
            return readValue(tokenReader, customScope)
        }

        @JvmStatic
        fun readValue(reader: TokenReader, context: ScalarAdapterRegistry): ConfirmChangePhoneNumberMutation.OnConfirmChangePhoneNumberFailure {
            var error: ConfirmChangePhoneNumberError? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                error = ConfirmChangePhoneNumberErrorAdapter.readValue(reader, context)
            }

            // The error is required; a failure fragment with no error key throws
            // NullPointerException here.
            return ConfirmChangePhoneNumberMutation.OnConfirmChangePhoneNumberFailure(error!!)
        }

        @JvmStatic
        fun writeValue(writer: TokenWriter, context: ScalarAdapterRegistry, value: ConfirmChangePhoneNumberMutation.OnConfirmChangePhoneNumberFailure) {
            writer.name("error")
            ConfirmChangePhoneNumberErrorAdapter.writeValue(writer, context, value.error)
        }
    }

    /**
     * Same forwarding layout as the failure adapter, with a required boolean success field.
     */
    object OnConfirmChangePhoneNumberSuccess : ResponseAdapter<ConfirmChangePhoneNumberMutation.OnConfirmChangePhoneNumberSuccess> {
        val RESPONSE_NAMES: List<String> = Collections.singletonList("success")

        override fun write(writer: TokenWriter, customScope: ScalarAdapterRegistry, value: ConfirmChangePhoneNumberMutation.OnConfirmChangePhoneNumberSuccess) {
            writeValue(writer, customScope, value)
        }

        override fun read(tokenReader: TokenReader, customScope: ScalarAdapterRegistry): ConfirmChangePhoneNumberMutation.OnConfirmChangePhoneNumberSuccess {
            return readValue(tokenReader, customScope)
        }

        @JvmStatic
        fun readValue(reader: TokenReader, context: ScalarAdapterRegistry): ConfirmChangePhoneNumberMutation.OnConfirmChangePhoneNumberSuccess {
            var success: Boolean? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                success = Adapters.BooleanAdapter.read(reader, context)
            }

            // For input {"success": true} the loop reads true once and the fragment holds true;
            // without the key, the !! assertion throws.
            return ConfirmChangePhoneNumberMutation.OnConfirmChangePhoneNumberSuccess(success!!)
        }

        @JvmStatic
        fun writeValue(writer: TokenWriter, context: ScalarAdapterRegistry, value: ConfirmChangePhoneNumberMutation.OnConfirmChangePhoneNumberSuccess) {
            writer.name("success")
            Adapters.BooleanAdapter.write(writer, context, value.success)
        }
    }
}
