/*
 * Converts the authorizeSave mutation result between the reader/writer types and
 * AuthorizeSaveMutation models. DataAdapter handles the top-level "authorizeSave" field and passes
 * its value to AuthorizeSaveAdapter, wrapped by the same o4d calls in both directions.
 * AuthorizeSaveAdapter reads __typename first, then picks which fragment adapters to run:
 * OnAuthorizeSaveFailureAdapter or OnAuthorizeSaveSuccessAdapter. Each fragment adapter has static
 * read and write helpers, shared by its own overrides and by AuthorizeSaveAdapter, so a fragment
 * is parsed the same way whether reached directly or through the typename check.
 */
package graphql

import o.dismiss
import o.o4d
import o.o7
import o.p4
import o.p5
import o.p6c
import o.paa
import o.raa
import o.startAppDetailsActivity

object AuthorizeSaveResponseAdapter {

    object AuthorizeSaveAdapter : o7 {
        @JvmField
        var responseNames: List<String> = listOf("__typename")

        override fun ICustomTabsCallback(writer: dismiss, adapters: p6c, value: Any) {
            val authorizeSave = value as AuthorizeSaveMutation.AuthorizeSave
            writer.onActivityResized("__typename")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, adapters, authorizeSave.__typename)
            // Fragment fields are written straight after __typename into the same object, with no
            // extra name for the fragment. A null fragment adds nothing.
            if (authorizeSave.onAuthorizeSaveFailure != null) {
                OnAuthorizeSaveFailureAdapter.write(writer, adapters, authorizeSave.onAuthorizeSaveFailure)
            }
            if (authorizeSave.onAuthorizeSaveSuccess != null) {
                OnAuthorizeSaveSuccessAdapter.write(writer, adapters, authorizeSave.onAuthorizeSaveSuccess)
            }
        }

        override fun extraCallback(reader: raa, adapters: p6c): Any {
            var success: AuthorizeSaveMutation.OnAuthorizeSaveSuccess? = null
            var typename: String? = null
            // The loop runs only while the call returns 0 for the single entry "__typename"; a
            // repeated name overwrites the earlier value.
            while (reader.ICustomTabsCallback(responseNames) == 0) {
                typename = o4d.onMessageChannelReady.extraCallback(reader, adapters)
            }
            // Without a typename, neither fragment check below could be evaluated, so parsing
            // stops here.
            if (typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            // Each fragment is read only when the typename matches its possible types.
            val failure: AuthorizeSaveMutation.OnAuthorizeSaveFailure?
            if (p4.extraCallbackWithResult(
                    p5.extraCallback(paa(startAppDetailsActivity.onRelationshipValidationResult(arrayOf("AuthorizeSaveFailure")))),
                    adapters.ICustomTabsCallback.extraCallback(), typename, adapters.ICustomTabsCallback)) {
                // This reader call runs just before the failure fragment reads its fields; the
                // success branch makes the same call in the same position.
                reader.ICustomTabsCallbackStubProxy()
                failure = OnAuthorizeSaveFailureAdapter.read(reader, adapters)
            } else {
                failure = null
            }
            // This check is separate from the failure check, not an else branch. For typename
            // "AuthorizeSaveSuccess" failure stays null and success is read. If neither check
            // matches, both stay null and only the typename is kept.
            if (p4.extraCallbackWithResult(
                    p5.extraCallback(paa(startAppDetailsActivity.onRelationshipValidationResult(arrayOf("AuthorizeSaveSuccess")))),
                    adapters.ICustomTabsCallback.extraCallback(), typename, adapters.ICustomTabsCallback)) {
                reader.ICustomTabsCallbackStubProxy()
                success = OnAuthorizeSaveSuccessAdapter.read(reader, adapters)
            }
            return AuthorizeSaveMutation.AuthorizeSave(typename, failure, success)
        }
    }

    object DataAdapter : o7 {
        @JvmField
        var responseNames: List<String> = listOf("authorizeSave")

        override fun ICustomTabsCallback(writer: dismiss, adapters: p6c, value: Any) {
            val data = value as AuthorizeSaveMutation.Data
            writer.onActivityResized("authorizeSave")
            // The wrapper is built from AuthorizeSaveAdapter with the argument true; fromJson
            // builds it the same way, so writing and reading treat the field alike.
            o4d.extraCallbackWithResult(o4d.extraCallback(AuthorizeSaveAdapter, true))
                .ICustomTabsCallback(writer, adapters, data.authorizeSave)
        }

        override fun extraCallback(reader: raa, adapters: p6c): Any {
            var authorizeSave: AuthorizeSaveMutation.AuthorizeSave? = null
            // If "authorizeSave" never appears, the value stays null and Data is built with null.
            while (reader.ICustomTabsCallback(responseNames) == 0) {
                authorizeSave = o4d.extraCallbackWithResult(o4d.extraCallback(AuthorizeSaveAdapter, true))
                    .extraCallback(reader, adapters) as AuthorizeSaveMutation.AuthorizeSave?
            }
            return AuthorizeSaveMutation.Data(authorizeSave)
        }
    }

    object OnAuthorizeSaveFailureAdapter : o7 {
        @JvmField
        var responseNames: List<String> = listOf("error")

        override fun ICustomTabsCallback(writer: dismiss, adapters: p6c, value: Any) {
            write(writer, adapters, value as AuthorizeSaveMutation.OnAuthorizeSaveFailure)
        }

        override fun extraCallback(reader: raa, adapters: p6c): Any {
            return read(reader, adapters)
        }

        @JvmStatic
        fun read(reader: raa, adapters: p6c): AuthorizeSaveMutation.OnAuthorizeSaveFailure {
            var error: AuthorizeSaveError? = null
            while (reader.ICustomTabsCallback(responseNames) == 0) {
                error = AuthorizeSaveErrorAdapter.read(reader, adapters)
            }
            // If "error" was absent, error!! throws a NullPointerException instead of building a
            // failure without an error.
            return AuthorizeSaveMutation.OnAuthorizeSaveFailure(error!!)
        }

        @JvmStatic
        fun write(writer: dismiss, adapters: p6c, value: AuthorizeSaveMutation.OnAuthorizeSaveFailure) {
            writer.onActivityResized("error")
            AuthorizeSaveErrorAdapter.write(writer, adapters, value.error)
        }
    }

    object OnAuthorizeSaveSuccessAdapter : o7 {
        @JvmField
        var responseNames: List<String> = listOf("success")

        override fun ICustomTabsCallback(writer: dismiss, adapters: p6c, value: Any) {
            write(writer, adapters, value as AuthorizeSaveMutation.OnAuthorizeSaveSuccess)
        }

        override fun extraCallback(reader: raa, adapters: p6c): Any {
            return read(reader, adapters)
        }

        @JvmStatic
        fun read(reader: raa, adapters: p6c): AuthorizeSaveMutation.OnAuthorizeSaveSuccess {
            var success: Boolean? = null
            while (reader.ICustomTabsCallback(responseNames) == 0) {
                success = o4d.ICustomTabsCallback.extraCallback(reader, adapters)
            }
            // Throws a NullPointerException when "success" is missing, so a parsed success
            // fragment always holds a Boolean.
            return AuthorizeSaveMutation.OnAuthorizeSaveSuccess(success!!)
        }

        @JvmStatic
        fun write(writer: dismiss, adapters: p6c, value: AuthorizeSaveMutation.OnAuthorizeSaveSuccess) {
            writer.onActivityResized("success")
            o4d.ICustomTabsCallback.ICustomTabsCallback(writer, adapters, value.success)
        }
    }
}
