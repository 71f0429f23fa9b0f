package graphql

import o.dismiss
import o.o4d
import o.o7
import o.p6c
import o.qaa

data class UserPaymentMethodsQuery(val insuranceId: String) : qaa<UserPaymentMethodsQuery.Data> {
    override fun ICustomTabsCallback(): String = document

    override fun onActivityResized(): String = "d57ec3dab5a3db5d45dbff5c832e58ac258c9924268087a0819e936aa0fb3e9a"

    override fun onActivityLayout(): String = "UserPaymentMethods"

    override fun onActivityLayout(request: dismiss, context: p6c) {
        UserPaymentMethodsVariablesAdapter.serializeVariables(request, context, this)
    }

    override fun extraCallbackWithResult(): o7<Data> = o4d.extraCallback(UserPaymentMethodsResponseAdapter.Data)

    override fun toString(): String = "LongPipeline11(extraCallbackWithResult=$insuranceId)"

    data class Data(val me: Me?) : qaa.extraCallback
    /**
     * paymentMethods itself may be null, so callers must check it before iterating.
     */
    data class Me(val paymentMethods: List<PaymentMethod>?)
    data class PaymentMethod(
        val __typename: String,
        val paymentMethodGraphQL: PaymentMethodGraphQL
    )

    companion object {
        /**
         * PaymentMethodGraphQL spreads CreditCardGraphQL and PaypalGraphQL, so all three fragment
         * definitions must stay in this document or it fails GraphQL validation. Segments are
         * joined with spaces between them.
         */
        val document: String =
            "query UserPaymentMethods(\$insuranceId: String!) { me { paymentMethods(insuranceId: \$insuranceId) { __typename ...PaymentMethodGraphQL } } } " +
                " fragment CreditCardGraphQL on CreditCard { expirationDate network number token isDefault provider canBeDeleted } " +
                " fragment PaypalGraphQL on Paypal { email token isDefault provider canBeDeleted } " +
                " fragment PaymentMethodGraphQL on PaymentMethod { __typename ...CreditCardGraphQL ...PaypalGraphQL }"
    }
}
