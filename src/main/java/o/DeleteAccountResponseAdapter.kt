/*
 * Reads and writes the delete-account mutation response field by field, through a reader and a
 * writer supplied by the caller. DataAdapter reads the optional "me" object with MeAdapter, which
 * requires "deleteAccount" and passes it to DeleteAccountAdapter. That adapter first reads
 * "__typename", then may parse the same object again as a failure carrying an "error" or a success
 * carrying a "success" flag. Writing follows the same path in the other direction, and each
 * variant's fields go into the same object right after "__typename".
 */
package o

object DeleteAccountResponseAdapter {
    object DataAdapter : o7<DeleteAccountMutation.Data> {
        val RESPONSE_NAMES = listOf("me")

        override fun extraCallback(reader: raa, customScalarAdapters: p6c): DeleteAccountMutation.Data {
            var me: DeleteAccountMutation.Me? = null
            while (true) {
                // The loop keeps reading while the name lookup returns 0, so a repeated "me"
                // overwrites the earlier value, and any other result ends the object.
                when (reader.ICustomTabsCallback(RESPONSE_NAMES)) {
                    0 -> me = o4d.extraCallbackWithResult(o4d.extraCallback(MeAdapter)).extraCallback(reader, customScalarAdapters)
                    else -> break
                }
            }
            // me stays null when the field never matched, and that null is kept rather than
            // rejected.
            return DeleteAccountMutation.Data(me = me)
        }

        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: DeleteAccountMutation.Data) {
            // The field name is written before its value, and every writer in this object keeps
            // that order.
            writer.onActivityResized("me")
            o4d.extraCallbackWithResult(o4d.extraCallback(MeAdapter)).ICustomTabsCallback(writer, customScalarAdapters, value.me)
        }
    }

    object OnDeleteAccountSuccessAdapter : o7<DeleteAccountMutation.OnDeleteAccountSuccess> {
        val RESPONSE_NAMES = listOf("success")

        override fun extraCallback(reader: raa, customScalarAdapters: p6c): DeleteAccountMutation.OnDeleteAccountSuccess {
            var success: Boolean? = null
            while (true) {
                when (reader.ICustomTabsCallback(RESPONSE_NAMES)) {
                    0 -> success = o4d.ICustomTabsCallback.extraCallback(reader, customScalarAdapters)
                    else -> break
                }
            }

            // success!! throws NullPointerException when no "success" field was read, so the flag
            // is required here.
            return DeleteAccountMutation.OnDeleteAccountSuccess(
                success = success!!
            )
        }

        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: DeleteAccountMutation.OnDeleteAccountSuccess) {
            writer.onActivityResized("success")
            o4d.ICustomTabsCallback.ICustomTabsCallback(writer, customScalarAdapters, value.success)
        }
    }

    object DeleteAccountAdapter : o7<DeleteAccountMutation.DeleteAccount> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun extraCallback(reader: raa, customScalarAdapters: p6c): DeleteAccountMutation.DeleteAccount {
            var __typename: String? = null
            var errorDeleteAccountFailure: DeleteAccountMutation.OnDeleteAccountFailure? = null
            var deleteAccountSuccess: DeleteAccountMutation.OnDeleteAccountSuccess? = null
            while (true) {
                when (reader.ICustomTabsCallback(RESPONSE_NAMES)) {
                    0 -> __typename = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing __typename fails with IllegalStateException before either variant is
            // tried, since both variant checks need it.
            check(__typename != null) {
                "__typename was not found"
            }

            // Each variant is read again from the start when __typename matches its type
            if (p4.extraCallbackWithResult(p5.extraCallback(paa(setOf("DeleteAccountFailure"))), customScalarAdapters.ICustomTabsCallback.extraCallback(), __typename, customScalarAdapters.ICustomTabsCallback)) {
                reader.ICustomTabsCallbackStubProxy()
                errorDeleteAccountFailure = OnDeleteAccountFailureAdapter.extraCallback(reader, customScalarAdapters)
            }

            // This check is separate from the first rather than an else, so each variant is
            // decided on its own, and both fields stay null when neither check returns true.
            if (p4.extraCallbackWithResult(p5.extraCallback(paa(setOf("DeleteAccountSuccess"))), customScalarAdapters.ICustomTabsCallback.extraCallback(), __typename, customScalarAdapters.ICustomTabsCallback)) {
                reader.ICustomTabsCallbackStubProxy()
                deleteAccountSuccess = OnDeleteAccountSuccessAdapter.extraCallback(reader, customScalarAdapters)
            }

            // __typename is non-null here after the check, and each variant field is null unless
            // its branch ran.
            return DeleteAccountMutation.DeleteAccount(
                __typename = __typename,
                onDeleteAccountFailure = errorDeleteAccountFailure,
                onDeleteAccountSuccess = deleteAccountSuccess
            )
        }

        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: DeleteAccountMutation.DeleteAccount) {
            writer.onActivityResized("__typename")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.__typename)
            // Only non-null variants are written, and their fields go directly after __typename in
            // the same object rather than under a field name of their own.
            value.onDeleteAccountFailure?.let { failure -> OnDeleteAccountFailureAdapter.ICustomTabsCallback(writer, customScalarAdapters, failure) }
            value.onDeleteAccountSuccess?.let { success -> OnDeleteAccountSuccessAdapter.ICustomTabsCallback(writer, customScalarAdapters, success) }
        }
    }

    object MeAdapter : o7<DeleteAccountMutation.Me> {
        val RESPONSE_NAMES = listOf("deleteAccount")

        override fun extraCallback(reader: raa, customScalarAdapters: p6c): DeleteAccountMutation.Me {
            var deleteAccount: DeleteAccountMutation.DeleteAccount? = null
            while (true) {
                when (reader.ICustomTabsCallback(RESPONSE_NAMES)) {
                    0 -> deleteAccount = o4d.extraCallback(DeleteAccountAdapter, true).extraCallback(reader, customScalarAdapters)
                    else -> break
                }
            }
            // deleteAccount!! makes the field required: a Me without it throws
            // NullPointerException instead of returning.
            return DeleteAccountMutation.Me(deleteAccount = deleteAccount!!)
        }

        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: DeleteAccountMutation.Me) {
            writer.onActivityResized("deleteAccount")
            o4d.extraCallback(DeleteAccountAdapter, true).ICustomTabsCallback(writer, customScalarAdapters, value.deleteAccount)
        }
    }

    object OnDeleteAccountFailureAdapter : o7<DeleteAccountMutation.OnDeleteAccountFailure> {
        val RESPONSE_NAMES = listOf("error")

        override fun extraCallback(reader: raa, customScalarAdapters: p6c): DeleteAccountMutation.OnDeleteAccountFailure {
            var error: ResponseError? = null
            while (true) {
                when (reader.ICustomTabsCallback(RESPONSE_NAMES)) {
                    // The nested error is read with the same reader and scalar adapters that this
                    // object uses.
                    0 -> error = ResponseErrorAdapter.read(reader, customScalarAdapters)
                    else -> break
                }
            }
            // error!! makes "error" required: a failure variant without it throws
            // NullPointerException.
            return DeleteAccountMutation.OnDeleteAccountFailure(error = error!!)
        }

        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: DeleteAccountMutation.OnDeleteAccountFailure) {
            writer.onActivityResized("error")
            ResponseErrorAdapter.write(writer, customScalarAdapters, value.error)
        }
    }
}
