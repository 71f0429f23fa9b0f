/*
 * Converts the motorRequestBankTransfer result between a reader or writer and
 * MotorRequestBankTransferOperation objects. MotorBankAdapter reads the top-level key and passes
 * its object to TypenameAdapter. TypenameAdapter reads __typename, then runs one type check per
 * part, and lets ErrorAdapter and SuccessAdapter read their keys from that same reader. Writing
 * mirrors reading: each key name goes to the writer before its value, and the parts' keys are
 * written inline after __typename rather than inside a nested object. The fragment adapters'
 * interface overrides forward to static fromJson and toJson, which TypenameAdapter calls directly.
 */
package o

object MotorBankAdapters {
    /**
     * Holds the single motorRequestBankTransfer key; its value may be absent or null.
     */
    object MotorBankAdapter : o7<MotorRequestBankTransferOperation.MotorBank> {
        val NAMES: List<String> = listOf("motorRequestBankTransfer")

        override fun extraCallback(reader: raa, customScalarAdapters: p6c): MotorRequestBankTransferOperation.MotorBank {
            var motorRequestBankTransfer: MotorRequestBankTransferOperation.Typename? = null
            // The loop keeps reading while the reader returns 0 for NAMES and stops on any other
            // result; a repeated key overwrites the earlier value.
            while (true) {
                when (reader.ICustomTabsCallback(NAMES)) {
                    // TypenameAdapter is passed through two o4d calls before use, and the result
                    // is cast to a nullable Typename; if the key never appears, MotorBank is built
                    // with null.
                    0 -> motorRequestBankTransfer = o4d.extraCallbackWithResult(o4d.extraCallback(TypenameAdapter, true)).extraCallback(reader, customScalarAdapters) as MotorRequestBankTransferOperation.Typename?
                    else -> break
                }
            }
            return MotorRequestBankTransferOperation.MotorBank(motorRequestBankTransfer)
        }

        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: MotorRequestBankTransferOperation.MotorBank) {
            writer.onActivityResized("motorRequestBankTransfer")
            // Uses the same wrapped TypenameAdapter as reading, so what is written has the shape
            // extraCallback reads back.
            o4d.extraCallbackWithResult(o4d.extraCallback(TypenameAdapter, true)).ICustomTabsCallback(writer, customScalarAdapters, value.value)
        }
    }

    /**
     * Reads one object whose __typename decides which of the error and success parts get filled.
     */
    object TypenameAdapter : o7<MotorRequestBankTransferOperation.Typename> {
        val NAMES: List<String> = listOf("__typename")

        override fun extraCallback(reader: raa, customScalarAdapters: p6c): MotorRequestBankTransferOperation.Typename {
            var __typename: String? = null
            while (true) {
                when (reader.ICustomTabsCallback(NAMES)) {
                    0 -> __typename = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both type checks need the name, so a missing __typename fails here with
            // IllegalStateException before either check runs.
            check(__typename != null) {
                "__typename was not found"
            }
            var error: MotorRequestBankTransferOperation.Error? = null
            // The check receives a one-entry type list, a value taken from customScalarAdapters
            // and the parsed __typename. Only when it returns true does the reader get
            // ICustomTabsCallbackStubProxy and the error keys get read. The two checks are
            // independent, so neither, one or both parts may be filled, and an unchosen part stays
            // null.
            if (p4.extraCallbackWithResult(
                    p5.extraCallback(paa(startAppDetailsActivity.onRelationshipValidationResult(arrayOf("MotorRequestBankTransferResponseFailure")))),
                    customScalarAdapters.ICustomTabsCallback.extraCallback(), __typename, customScalarAdapters.ICustomTabsCallback)) {
                reader.ICustomTabsCallbackStubProxy()
                error = ErrorAdapter.fromJson(reader, customScalarAdapters)
            }
            var success: MotorRequestBankTransferOperation.Success? = null
            if (p4.extraCallbackWithResult(
                    p5.extraCallback(paa(startAppDetailsActivity.onRelationshipValidationResult(arrayOf("MotorRequestBankTransferResponseSuccess")))),
                    customScalarAdapters.ICustomTabsCallback.extraCallback(), __typename, customScalarAdapters.ICustomTabsCallback)) {
                reader.ICustomTabsCallbackStubProxy()
                success = SuccessAdapter.fromJson(reader, customScalarAdapters)
            }
            // The constructor takes the name, then error, then success.
            return MotorRequestBankTransferOperation.Typename(__typename, error, success)
        }

        /**
         * Any non-null part writes its own key straight after __typename, with no key wrapping the
         * part.
         */
        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: MotorRequestBankTransferOperation.Typename) {
            writer.onActivityResized("__typename")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.typename)
            value.error?.let { _value_ ->
                ErrorAdapter.toJson(writer, customScalarAdapters, _value_)
            }
            value.success?.let { _value_ ->
                SuccessAdapter.toJson(writer, customScalarAdapters, _value_)
            }
        }
    }

    /**
     * Reads the "error" key as a FailedAttempts value by way of SystemSettingAdapter.
     */
    object ErrorAdapter : o7<MotorRequestBankTransferOperation.Error> {
        val NAMES: List<String> = listOf("error")

        /**
         * Both overrides only forward to the static functions, so the interface route and the
         * direct route give the same result.
         */
        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: MotorRequestBankTransferOperation.Error) {
            toJson(writer, customScalarAdapters, value)
        }

        override fun extraCallback(reader: raa, customScalarAdapters: p6c): MotorRequestBankTransferOperation.Error {
            return fromJson(reader, customScalarAdapters)
        }

        @JvmStatic
        fun fromJson(reader: raa, customScalarAdapters: p6c): MotorRequestBankTransferOperation.Error {
            var FailedAttempts: FailedAttempts? = null
            while (true) {
                when (reader.ICustomTabsCallback(NAMES)) {
                    0 -> FailedAttempts = SystemSettingAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If no "error" key was read, the variable is still null and the not-null assertion
            // throws NullPointerException, so this key is required once the error part is chosen.
            return MotorRequestBankTransferOperation.Error(FailedAttempts!!)
        }

        @JvmStatic
        fun toJson(writer: dismiss, customScalarAdapters: p6c, value: MotorRequestBankTransferOperation.Error) {
            writer.onActivityResized("error")
            SystemSettingAdapter.toJson(writer, customScalarAdapters, value.value)
        }
    }

    /**
     * Reads the "success" key as a Boolean.
     */
    object SuccessAdapter : o7<MotorRequestBankTransferOperation.Success> {
        val NAMES: List<String> = listOf("success")

        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: MotorRequestBankTransferOperation.Success) {
            toJson(writer, customScalarAdapters, value)
        }

        override fun extraCallback(reader: raa, customScalarAdapters: p6c): MotorRequestBankTransferOperation.Success {
            return fromJson(reader, customScalarAdapters)
        }

        @JvmStatic
        fun fromJson(reader: raa, customScalarAdapters: p6c): MotorRequestBankTransferOperation.Success {
            var success: Boolean? = null
            while (true) {
                when (reader.ICustomTabsCallback(NAMES)) {
                    0 -> success = o4d.ICustomTabsCallback.extraCallback(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing "success" key throws NullPointerException here. If the key is present and
            // read as true, the result is Success(true).
            return MotorRequestBankTransferOperation.Success(success!!)
        }

        @JvmStatic
        fun toJson(writer: dismiss, customScalarAdapters: p6c, value: MotorRequestBankTransferOperation.Success) {
            writer.onActivityResized("success")
            o4d.ICustomTabsCallback.ICustomTabsCallback(writer, customScalarAdapters, value.value)
        }
    }
}
