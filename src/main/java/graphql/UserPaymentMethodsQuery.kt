/*
 * Fetches the payment methods saved for one insurance and turns each into the domain's CreditCard
 * or PayPal through toPaymentMethod. The query spreads PaymentMethodGraphQL, which in turn spreads
 * the card and PayPal fragments, so the keys toPaymentMethod reads come straight from those
 * selections. Reading is strict for a few fields: a missing token or network, a network name with
 * no CardNetwork constant, or a missing or unparsable expirationDate throws instead of yielding a
 * null method.
 */
package graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import common.CardNetwork
import it.prima.domain.motor.payments.model.CreditCard
import it.prima.domain.motor.payments.model.PayPal
import it.prima.networking.apollo.GraphQLClient
import it.prima.secret.SecretString
import java.time.YearMonth
import java.time.ZonedDateTime
import o.MapResponseAdapter
import o.obj
import o.objects
import o.string
import o.writeVariables

data class UserPaymentMethodsQuery(val insuranceId: String) : Query<UserPaymentMethodsQuery.Data> {
    override fun document(): String = Companion.document

    override fun id(): String = "d57ec3dab5a3db5d45dbff5c832e58ac258c9924268087a0819e936aa0fb3e9a"

    override fun name(): String = "UserPaymentMethods"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The key must match $insuranceId in document.
        writer.writeVariables("insuranceId" to insuranceId)
    }

    override fun rootField(): CompiledField = GraphQLClient.rootField("Query")

    /** Each method becomes the domain's card or PayPal account; another type keeps a null method. */
    override fun adapter(): Adapter<Data> = MapResponseAdapter { data ->
        Data(data.obj("me")?.let { me ->
            Me(me["paymentMethods"]?.let { me.objects("paymentMethods").map { method ->
                PaymentMethod(method.string("__typename")!!, method.toPaymentMethod())
            } })
        })
    }

    override fun toString(): String = "LongPipeline11(extraCallbackWithResult=$insuranceId)"

    data class Data(val me: Me?) : Query.Data
    /**
     * paymentMethods is null when the reply has no paymentMethods entry or that entry is null,
     * which is distinct from an empty list.
     */
    data class Me(val paymentMethods: List<PaymentMethod>?)
    /**
     * The list keeps one entry per returned method: a type other than CreditCard or Paypal keeps
     * its __typename with a null paymentMethod instead of being dropped.
     */
    data class PaymentMethod(
        val __typename: String,
        val paymentMethod: it.prima.domain.motor.payments.model.PaymentMethod?
    )

    companion object {
        /**
         * expirationDate must be a full zoned date-time and only its year and month are kept, so
         * 2027-05-31T23:00:00Z becomes 2027-05. A missing number or email becomes an empty string,
         * and isDefault and canBeDeleted are true only for a Boolean true.
         */
        val document: String =
            "query UserPaymentMethods(\$insuranceId: String!) { me { paymentMethods(insuranceId: \$insuranceId) { __typename ...PaymentMethodGraphQL } } } " +
                " fragment CreditCardGraphQL on CreditCard { expirationDate network number token isDefault provider canBeDeleted } " +
                " fragment PaypalGraphQL on Paypal { email token isDefault provider canBeDeleted } " +
                " fragment PaymentMethodGraphQL on PaymentMethod { __typename ...CreditCardGraphQL ...PaypalGraphQL }"
    }
}

/** A PaymentMethodGraphQL selection as the domain's card or PayPal account; another type is null. */
internal fun Map<String, Any?>.toPaymentMethod(): it.prima.domain.motor.payments.model.PaymentMethod? =
    when (string("__typename")) {
        "CreditCard" -> CreditCard(
            YearMonth.from(ZonedDateTime.parse(string("expirationDate"))),
            string("number").orEmpty(),
            CardNetwork.valueOf(string("network")!!),
            string("token")!!,
            this["isDefault"] == true,
            this["canBeDeleted"] == true,
        )
        "Paypal" -> PayPal(SecretString(string("email").orEmpty()), string("token")!!,
            this["isDefault"] == true, this["canBeDeleted"] == true)
        else -> null
    }
