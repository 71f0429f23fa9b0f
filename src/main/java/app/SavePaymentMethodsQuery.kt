/*
 * Describes a GraphQL query for the Apollo client that lists the payment methods available for one
 * save. serializeVariables sends the save id. The adapter walks the reply from me through save to
 * availablePaymentMethods, building nested Data, Me and Save objects; a missing level ends the
 * chain with null. Each listed entry keeps its __typename and the domain PaymentMethod made from
 * its fields. All result classes compare and hash by their fields, so equal replies give equal
 * Data.
 */
package app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import graphql.toPaymentMethod
import it.prima.domain.motor.payments.model.PaymentMethod
import it.prima.networking.apollo.GraphQLClient
import o.MapResponseAdapter
import o.obj
import o.objects
import o.string
import o.writeVariables

/**
 * The save id is the only input, and it decides both the variables sent and equality between query
 * instances.
 */
class SavePaymentMethodsQuery(saveId: String) : Query<SavePaymentMethodsQuery.Data> {
    val saveId:String
    init {
        this.saveId = saveId
    }
    /**
     * Returns a constant independent of saveId, shared by every instance.
     */
    override fun id():String 
    {
        return "422b78675b2902fba979faf3a59683b4c58463c60e357c608fad7f196c51725d"
    }
    
    override fun document():String 
    {
        return Companion.document()
    }
    
    /**
     * Matches the operation name SavePaymentMethods in the document text.
     */
    override fun name():String 
    {
        return "SavePaymentMethods"
    }
    
    /**
     * The key saveId matches the $saveId variable, which the document declares as String!.
     */
    override fun serializeVariables(writer:JsonWriter, customScalarAdapters:CustomScalarAdapters) 
    {
        writer.writeVariables("saveId" to saveId)
    }
    
    /** Each method becomes the domain's card or PayPal account; another type keeps a null method. */
    override fun adapter():Adapter<Data> 
    {
        // A missing me gives Data(null) and a missing save gives Me(null), so callers must
        // null-check both levels. Inside a present save, each list element must carry __typename,
        // because the !! throws otherwise. The mapped list keeps the order in which the elements
        // are read.
        val adapter:Adapter<Data> = MapResponseAdapter { data ->
            Data(data.obj("me")?.let { me ->
                Me(me.obj("save")?.let { save ->
                    Save(save.objects("availablePaymentMethods").map { method ->
                        AvailablePaymentMethod(method.string("__typename")!!, method.toPaymentMethod())
                    })
                })
            })
        }
        return adapter
    }

    /**
     * Passes the root type name Query, matching the query keyword that opens the document.
     */
    override fun rootField():CompiledField = GraphQLClient.rootField("Query")
    
    override fun toString():String 
    {
        return "LongPipelineExternalSyntheticLambda5(onActivityLayout=" + this.saveId + ")"
    }
    
    /**
     * Uses only saveId's hash, consistent with equals comparing only saveId.
     */
    override fun hashCode():Int 
    {
        return this.saveId.hashCode()
    }
    
    override fun equals(other:Any?):Boolean 
    {
        val same:Boolean = true
        if (this === other) {
            return same
        }
        if (other !is SavePaymentMethodsQuery) {
            return false
        }
        val equal:Boolean = this.saveId == (other).saveId
        if (equal == false) {
            return false
        }
        return same
    }
    
    /**
     * One list entry; typename is always set, while paymentMethodGraphQL may be null when the
     * entry did not map to a domain method.
     */
    class AvailablePaymentMethod 
    {
        val typename:String
        val paymentMethodGraphQL:PaymentMethod?
        override fun toString():String 
        {
            return "AvailablePaymentMethod(__typename=" + this.typename + ", paymentMethodGraphQL=" + this.paymentMethodGraphQL + ")"
        }
        
        // The nullable hashCode call yields 0 for a null method; for example, typename hash 10
        // with no method gives 10 * 31 + 0 = 310.
        override fun hashCode():Int 
        {
            return this.typename.hashCode() * 31 + this.paymentMethodGraphQL.hashCode()
        }
        
        // Equal when the typenames match and the methods are equal by ==, with two nulls counting
        // as equal.
        override fun equals(other:Any?):Boolean 
        {
            val same:Boolean = true
            if (this === other) {
                return same
            }
            if (other !is AvailablePaymentMethod) {
                return false
            }
            val ownTypename:String = this.typename
            if (!ownTypename.equals((other).typename)) {
                return false
            }
            val ownPaymentMethod:PaymentMethod? = this.paymentMethodGraphQL
            if ((ownPaymentMethod == (other).paymentMethodGraphQL) == false) {
                return false
            }
            return same
        }
        
        constructor(typename:String, paymentMethodGraphQL:PaymentMethod?) 
        {
            this.typename = typename
            this.paymentMethodGraphQL = paymentMethodGraphQL
        }
    }
    
    /**
     * Wraps the non-null list built from availablePaymentMethods.
     */
    class Save 
    {
        val availablePaymentMethods:List<AvailablePaymentMethod>
        override fun toString():String 
        {
            return "Save(availablePaymentMethods=" + this.availablePaymentMethods + ")"
        }
        
        override fun hashCode():Int 
        {
            return this.availablePaymentMethods.hashCode()
        }
        
        // List equality is element-wise and order-sensitive, so the same methods in another order
        // make two Saves unequal.
        override fun equals(other:Any?):Boolean 
        {
            val same:Boolean = true
            if (this === other) {
                return same
            }
            if (other !is Save) {
                return false
            }
            val ownMethods:List<AvailablePaymentMethod> = this.availablePaymentMethods
            val equal:Boolean = (ownMethods).equals((other).availablePaymentMethods)
            if (equal == false) {
                return false
            }
            return same
        }
        
        constructor(availablePaymentMethods:List<AvailablePaymentMethod>) 
        {
            this.availablePaymentMethods = availablePaymentMethods
        }
    }
    
    /**
     * save is null when the reply's me object has no save object.
     */
    class Me 
    {
        val save:Save?
        override fun toString():String 
        {
            return "Me(save=" + this.save + ")"
        }
        
        // A null save hashes to 0 and two nulls are equal, the same rule Data applies to me.
        override fun hashCode():Int 
        {
            val ownSave:Save? = this.save
            val none:Int = 0
            return (if ((ownSave) == null) none else (ownSave.hashCode()))
        }
        
        override fun equals(other:Any?):Boolean 
        {
            val same:Boolean = true
            if (this === other) {
                return same
            }
            if (other !is Me) {
                return false
            }
            val ownSave:Save? = this.save
            val otherSave:Save? = other.save
            if ((ownSave == otherSave) == false) {
                return false
            }
            return same
        }
        
        constructor(save:Save?) 
        {
            this.save = save
        }
    }
    
    /**
     * Top-level reply; me is null when the response map has no me object.
     */
    class Data : Query.Data
    {
        val me:Me?
        override fun toString():String 
        {
            return "Data(me=" + this.me + ")"
        }
        
        override fun hashCode():Int 
        {
            val ownMe:Me? = this.me
            val none:Int = 0
            return (if ((ownMe) == null) none else (ownMe.hashCode()))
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
            val ownMe:Me? = this.me
            val otherMe:Me? = (other).me
            if ((ownMe == otherMe) == false) {
                return false
            }
            return same
        }
        
        constructor(me:Me?) 
        {
            this.me = me
        }
    }
    
    companion object 
    {
        // Selects __typename beside the PaymentMethodGraphQL spread, and the three fragment
        // definitions follow in the same string. The card and PayPal fields are listed separately,
        // and both include token, isDefault, provider and canBeDeleted.
        public fun document():String 
        {
            return "query SavePaymentMethods(\$saveId: String!) { me { save(id: \$saveId) { availablePaymentMethods { __typename ...PaymentMethodGraphQL } } } }  fragment CreditCardGraphQL on CreditCard { expirationDate network number token isDefault provider canBeDeleted }  fragment PaypalGraphQL on Paypal { email token isDefault provider canBeDeleted }  fragment PaymentMethodGraphQL on PaymentMethod { __typename ...CreditCardGraphQL ...PaypalGraphQL }"
        }
    }
}
