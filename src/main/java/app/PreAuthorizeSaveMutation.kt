/*
 * Describes one GraphQL mutation for the Apollo client that sends a save id and a nonce and reads
 * back whether the save was authorized. The variables go out through serializeVariables under the
 * names the document declares. The reply comes back through adapter, which turns the raw field map
 * into a Data holding an optional AuthorizeSave. That AuthorizeSave carries the returned
 * __typename and at most one of its two branch objects, chosen by that name. Every class here
 * compares and hashes by its fields, so two mutations with the same save id and nonce are equal.
 */
package app

import android.graphics.Color
import android.view.MotionEvent
import android.widget.ExpandableListView
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import it.prima.networking.apollo.GraphQLClient
import java.lang.reflect.Method
import o.ContactCounterpartThankYouActivity
import o.MapResponseAdapter
import o.obj
import o.string
import o.writeVariables

/**
 * Both arguments are non-null strings stored in the fields below and never reassigned, so equal
 * inputs give equal, equally hashed mutations.
 */
class PreAuthorizeSaveMutation(saveId: String, nonce: String) : Mutation<PreAuthorizeSaveMutation.Data> {
    val saveId:String
    val nonce:String
    init {
        this.saveId = saveId
        this.nonce = nonce
    }
    /**
     * Returns a constant that does not depend on saveId or nonce, so all instances report the same
     * id.
     */
    override fun id():String 
    {
        return "e0f85550bcdd68aff4455e44d47df18ac7c044f8c3a9feadc36576b681ec8a84"
    }
    
    override fun document():String 
    {
        return Companion.document()
    }
    
    /**
     * Matches the operation name preAuthorizeSave in the document text.
     */
    override fun name():String 
    {
        return "preAuthorizeSave"
    }
    
    /**
     * Writes two entries whose keys match $saveId and $nonce in the document; both are declared
     * String! there, which the non-null fields satisfy.
     */
    override fun serializeVariables(writer:JsonWriter, customScalarAdapters:CustomScalarAdapters) 
    {
        writer.writeVariables("saveId" to saveId, "nonce" to nonce)
    }
    
    /**
     * If authorizeSave is absent the result is Data(null). Otherwise __typename is required, and
     * the !! throws when it is missing. The type name picks the branch: AuthorizeSaveFailure keeps
     * its error, with a missing error becoming an empty string. AuthorizeSaveSuccess takes
     * success, and the cast to Boolean fails if that value is missing or not a Boolean. Any other
     * type name yields an AuthorizeSave with both branches null.
     */
    override fun adapter():Adapter<Data> = MapResponseAdapter { data ->
        Data(data.obj("authorizeSave")?.let { answer ->
            val typename = answer.string("__typename")!!
            AuthorizeSave(
                typename,
                if (typename == "AuthorizeSaveFailure") OnAuthorizeSaveFailure(AuthorizeSaveError(answer.string("error").orEmpty())) else null,
                if (typename == "AuthorizeSaveSuccess") OnAuthorizeSaveSuccess(answer["success"] as Boolean) else null,
            )
        })
    }
    
    /**
     * Passes the root type name Mutation, matching the mutation keyword that opens the document.
     */
    override fun rootField():CompiledField = GraphQLClient.rootField("Mutation")
    
    override fun toString():String 
    {
        return "LongPipelineExternalSyntheticLambda4(extraCallbackWithResult=" + this.saveId + ", extraCallback=" + this.nonce + ")"
    }
    
    /**
     * Example: for saveId "a" (hash 97) and nonce "b" (hash 98) the result is 97 * 31 + 98 = 3105;
     * Int overflow simply wraps.
     */
    override fun hashCode():Int 
    {
        return this.saveId.hashCode() * 31 + this.nonce.hashCode()
    }
    
    /**
     * Equal only to another PreAuthorizeSaveMutation whose saveId and nonce are both equal,
     * consistent with hashCode.
     */
    override fun equals(other:Any?):Boolean 
    {
        val same:Boolean = true
        if (this === other) {
            return same
        }
        if (other !is PreAuthorizeSaveMutation) {
            return false
        }
        val ownSaveId:String = this.saveId
        if ((ownSaveId).equals((other).saveId) == false) {
            return false
        }
        val ownNonce:String = this.nonce
        if ((ownNonce).equals((other).nonce) == false) {
            return false
        }
        return same
    }
    
    /**
     * One authorizeSave result; typename records the concrete type the server sent, even when
     * neither branch matched and both are null.
     */
    class AuthorizeSave 
    {
        val typename:String
        val onAuthorizeSaveFailure:OnAuthorizeSaveFailure?
        val onAuthorizeSaveSuccess:OnAuthorizeSaveSuccess?
        constructor(typename:String, onAuthorizeSaveFailure:OnAuthorizeSaveFailure?, onAuthorizeSaveSuccess:OnAuthorizeSaveSuccess?) 
        {
            this.typename = typename
            this.onAuthorizeSaveFailure = onAuthorizeSaveFailure
            this.onAuthorizeSaveSuccess = onAuthorizeSaveSuccess
        }
        
        override fun toString():String 
        {
            return "AuthorizeSave(__typename=" + this.typename + ", onAuthorizeSaveFailure=" + this.onAuthorizeSaveFailure + ", onAuthorizeSaveSuccess=" + this.onAuthorizeSaveSuccess + ")"
        }
        
        // Combines as (typename * 31 + failure) * 31 + success, with each absent branch counting
        // as 0. For example, typename hash 5, failure hash 7 and no success give (155 + 7) * 31 =
        // 5022.
        override fun hashCode():Int 
        {
            var hash:Int = this.typename.hashCode() * 31
            val failure:OnAuthorizeSaveFailure? = this.onAuthorizeSaveFailure
            hash = hash + (if ((failure) == null) 0 else (failure.hashCode()))
            hash = hash * 31
            val success:OnAuthorizeSaveSuccess? = this.onAuthorizeSaveSuccess
            return hash + (if ((success) == null) 0 else (success.hashCode()))
        }
        
        // Compares field by field, typename first. Each branch is then compared with ==, which
        // treats two nulls as equal and otherwise calls the branch's own equals.
        override fun equals(other:Any?):Boolean 
        {
            val same:Boolean = true
            if (this === other) {
                return same
            }
            if (other !is AuthorizeSave) {
                return false
            }
            val ownTypename:String = this.typename
            if ((ownTypename).equals((other).typename) == false) {
                return false
            }
            val ownFailure:OnAuthorizeSaveFailure? = this.onAuthorizeSaveFailure
            val otherFailure:OnAuthorizeSaveFailure? = other.onAuthorizeSaveFailure
            if ((ownFailure == otherFailure) == false) {
                return false
            }
            val ownSuccess:OnAuthorizeSaveSuccess? = this.onAuthorizeSaveSuccess
            val otherSuccess:OnAuthorizeSaveSuccess? = other.onAuthorizeSaveSuccess
            if ((ownSuccess == otherSuccess) == false) {
                return false
            }
            return same
        }
    }
    
    /**
     * Filled only when the type name is AuthorizeSaveFailure; error is built from the reply's
     * error string, or from an empty string when that is missing.
     */
    class OnAuthorizeSaveFailure 
    {
        val error:AuthorizeSaveError
        constructor(error:AuthorizeSaveError) 
        {
            this.error = error
        }
        
        override fun toString():String 
        {
            return "OnAuthorizeSaveFailure(error=" + this.error + ")"
        }
        
        // Equality and hashing both rest solely on error, delegating to AuthorizeSaveError's own
        // equals and hashCode.
        override fun hashCode():Int 
        {
            return this.error.hashCode()
        }
        
        override fun equals(other:Any?):Boolean 
        {
            val same:Boolean = true
            if (this === other) {
                return same
            }
            if (other !is OnAuthorizeSaveFailure) {
                return false
            }
            val equal:Boolean = this.error == (other).error
            return equal
        }
    }
    
    /**
     * Filled only when the type name is AuthorizeSaveSuccess; success holds the server's boolean.
     */
    class OnAuthorizeSaveSuccess 
    {
        val success:Boolean
        constructor(success:Boolean) 
        {
            this.success = success
        }
        
        override fun toString():String 
        {
            return "OnAuthorizeSaveSuccess(success=" + this.success + ")"
        }
        
        // The boolean is passed as the only argument to a static method invoked with a null
        // receiver, and that method's Int result becomes the hash.
        override fun hashCode():Int 
        {
            try {
                val args:Array<Any?> = arrayOf(this.success)
                // The hash function is resolved reflectively once and then cached under its key
                var method:Any? = ContactCounterpartThankYouActivity.methodCache.get(180614218)
                // The method is looked up by name with a single primitive boolean parameter, so
                // the boxed argument is unboxed when it is invoked.
                if (method == null) {
                    val packedPositionForGroup:Long = ExpandableListView.getPackedPositionForGroup(0)
                    method = (ContactCounterpartThankYouActivity.loadClass(
                        (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 4974,
                        21 - Color.red(0),
                        (MotionEvent.axisFromString("") + 44953).toChar()) as Class<*>)
                        .getMethod("extraCallbackWithResult", Boolean::class.javaPrimitiveType)
                    ContactCounterpartThankYouActivity.methodCache.put(180614218, method)
                }
                return (method as Method).invoke(null, *args) as Int
            } catch (e:Throwable) {
                val cause:Throwable? = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        
        // Compares only the boolean, so two success branches holding the same value are equal.
        override fun equals(other:Any?):Boolean 
        {
            val same:Boolean = true
            if (this === other) {
                return same
            }
            if (other !is OnAuthorizeSaveSuccess) {
                return false
            }
            val equal:Boolean = this.success == (other).success
            return equal
        }
    }
    
    /**
     * Top-level response; authorizeSave is null when the reply carries no authorizeSave object.
     */
    class Data : Mutation.Data
    {
        val authorizeSave:AuthorizeSave?
        override fun toString():String 
        {
            return "Data(authorizeSave=" + this.authorizeSave + ")"
        }
        
        // A null authorizeSave hashes to 0, matching equals, which treats two nulls as equal.
        override fun hashCode():Int 
        {
            val ownAuthorizeSave:AuthorizeSave? = this.authorizeSave
            val none:Int = 0
            return (if ((ownAuthorizeSave) == null) none else (ownAuthorizeSave.hashCode()))
        }
        
        override fun equals(other:Any?):Boolean 
        {
            val same:Boolean = true
            if (this === other) {
                return same
            }
            if (other !is Data) {
                return false
            }
            val ownAuthorizeSave:AuthorizeSave? = this.authorizeSave
            val otherAuthorizeSave:AuthorizeSave? = other.authorizeSave
            if ((ownAuthorizeSave == otherAuthorizeSave) == false) {
                return false
            }
            return same
        }
        
        constructor(authorizeSave:AuthorizeSave?) 
        {
            this.authorizeSave = authorizeSave
        }
    }
    
    companion object 
    {
        // Selects __typename plus one inline fragment per outcome type; the adapter's type-name
        // check relies on this shape to choose the branch.
        public fun document():String 
        {
            return "mutation preAuthorizeSave(\$saveId: String!, \$nonce: String!) { authorizeSave(id: \$saveId, nonce: \$nonce) { __typename ... on AuthorizeSaveFailure { error } ... on AuthorizeSaveSuccess { success } } }"
        }
    }
}
