/*
 * Converts the homePaySave result between a reader or writer and HomePaySaveOperation objects.
 * HomePaySaveAdapter handles the top-level key and hands its object to TypenameAdapter.
 * TypenameAdapter reads __typename and checks it once for the success part and once for the
 * failure part, reading each chosen part from the same reader. Output lists the name, then the
 * success keys, then the error keys, all in one object. Reading and writing use the same part
 * order.
 */
package o

object PaymentAdapters {
    /**
     * The homePaySave value is nullable: a missing key or a null result leaves HomePaySave holding
     * null.
     */
    object HomePaySaveAdapter : o7<HomePaySaveOperation.HomePaySave> {
        val NAMES: List<String> = listOf("homePaySave")

        override fun extraCallback(reader: raa, customScalarAdapters: p6c): HomePaySaveOperation.HomePaySave {
            var homePaySave: HomePaySaveOperation.Typename? = null
            while (true) {
                when (reader.ICustomTabsCallback(NAMES)) {
                    // The cast to a nullable Typename lets the wrapped adapter yield null without
                    // failing.
                    0 -> homePaySave = o4d.extraCallbackWithResult(o4d.extraCallback(TypenameAdapter, true)).extraCallback(reader, customScalarAdapters) as HomePaySaveOperation.Typename?
                    else -> break
                }
            }
            return HomePaySaveOperation.HomePaySave(homePaySave)
        }

        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: HomePaySaveOperation.HomePaySave) {
            writer.onActivityResized("homePaySave")
            o4d.extraCallbackWithResult(o4d.extraCallback(TypenameAdapter, true)).ICustomTabsCallback(writer, customScalarAdapters, value.value)
        }
    }

    object TypenameAdapter : o7<HomePaySaveOperation.Typename> {
        val NAMES: List<String> = listOf("__typename")

        /**
         * The __typename is read before the checks because both of them compare against it;
         * without it, check throws IllegalStateException.
         */
        override fun extraCallback(reader: raa, customScalarAdapters: p6c): HomePaySaveOperation.Typename {
            var __typename: String? = null
            while (true) {
                when (reader.ICustomTabsCallback(NAMES)) {
                    0 -> __typename = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
                    else -> break
                }
            }
            check(__typename != null) {
                "__typename was not found"
            }
            var success: HomePaySaveOperation.Success? = null
            // This check runs against the single name HomePaySaveSuccess. Unlike the MotorBank
            // variant, success is tested and read before error, and the constructor below takes
            // them in that order.
            if (p4.extraCallbackWithResult(
                    p5.extraCallback(paa(startAppDetailsActivity.onRelationshipValidationResult(arrayOf("HomePaySaveSuccess")))),
                    customScalarAdapters.ICustomTabsCallback.extraCallback(), __typename, customScalarAdapters.ICustomTabsCallback)) {
                reader.ICustomTabsCallbackStubProxy()
                success = SuccessAdapter.fromJson(reader, customScalarAdapters)
            }
            var error: HomePaySaveOperation.Error? = null
            // This check runs independently of the one above. If both return true, both parts are
            // read from the reader, each after its own ICustomTabsCallbackStubProxy call.
            if (p4.extraCallbackWithResult(
                    p5.extraCallback(paa(startAppDetailsActivity.onRelationshipValidationResult(arrayOf("HomePaySaveFailure")))),
                    customScalarAdapters.ICustomTabsCallback.extraCallback(), __typename, customScalarAdapters.ICustomTabsCallback)) {
                reader.ICustomTabsCallbackStubProxy()
                error = ErrorAdapter.fromJson(reader, customScalarAdapters)
            }
            return HomePaySaveOperation.Typename(__typename, success, error)
        }

        /**
         * Parts that are null are skipped entirely, so a value with neither part writes only the
         * __typename key and its value.
         */
        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: HomePaySaveOperation.Typename) {
            writer.onActivityResized("__typename")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.typename)
            value.success?.let { _value_ ->
                SuccessAdapter.toJson(writer, customScalarAdapters, _value_)
            }
            value.error?.let { _value_ ->
                ErrorAdapter.toJson(writer, customScalarAdapters, _value_)
            }
        }
    }

    /**
     * The "error" key holds a ChangedValue, read and written through UserRemoveAdapter.
     */
    object ErrorAdapter : o7<HomePaySaveOperation.Error> {
        val NAMES: List<String> = listOf("error")

        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: HomePaySaveOperation.Error) {
            toJson(writer, customScalarAdapters, value)
        }

        override fun extraCallback(reader: raa, customScalarAdapters: p6c): HomePaySaveOperation.Error {
            return fromJson(reader, customScalarAdapters)
        }

        @JvmStatic
        fun fromJson(reader: raa, customScalarAdapters: p6c): HomePaySaveOperation.Error {
            // A repeated "error" key replaces the value read earlier. An absent key leaves null,
            // and the not-null assertion below then throws NullPointerException.
            var ChangedValue: ChangedValue? = null
            while (true) {
                when (reader.ICustomTabsCallback(NAMES)) {
                    0 -> ChangedValue = UserRemoveAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return HomePaySaveOperation.Error(ChangedValue!!)
        }

        @JvmStatic
        fun toJson(writer: dismiss, customScalarAdapters: p6c, value: HomePaySaveOperation.Error) {
            writer.onActivityResized("error")
            UserRemoveAdapter.toJson(writer, customScalarAdapters, value.value)
        }
    }

    /**
     * The "success" key is a required Boolean. An object without it makes fromJson throw
     * NullPointerException instead of returning a default.
     */
    object SuccessAdapter : o7<HomePaySaveOperation.Success> {
        val NAMES: List<String> = listOf("success")

        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: HomePaySaveOperation.Success) {
            toJson(writer, customScalarAdapters, value)
        }

        override fun extraCallback(reader: raa, customScalarAdapters: p6c): HomePaySaveOperation.Success {
            return fromJson(reader, customScalarAdapters)
        }

        @JvmStatic
        fun fromJson(reader: raa, customScalarAdapters: p6c): HomePaySaveOperation.Success {
            var success: Boolean? = null
            while (true) {
                when (reader.ICustomTabsCallback(NAMES)) {
                    0 -> success = o4d.ICustomTabsCallback.extraCallback(reader, customScalarAdapters)
                    else -> break
                }
            }
            return HomePaySaveOperation.Success(success!!)
        }

        @JvmStatic
        fun toJson(writer: dismiss, customScalarAdapters: p6c, value: HomePaySaveOperation.Success) {
            writer.onActivityResized("success")
            o4d.ICustomTabsCallback.ICustomTabsCallback(writer, customScalarAdapters, value.value)
        }
    }
}
