/*
 * Describes a GraphQL mutation that creates a home quote from a motor insurance id. It supplies
 * the query text, a name and a fixed hash, serializes its variable through a variables adapter,
 * and parses replies into the nested data classes.
 */
package app

import o.dismiss
import o.o4d
import o.o7
import o.p6c
import o.p6e

data class HomeFamilyCreateQuoteMutation(
    val motorInsuranceId: String,
) : p6e<HomeFamilyCreateQuoteMutation.Data> {
    override fun onActivityResized(): String = "b3e2495485b849bf20261c957b332c521ed096058f41ab8e92edc5190aa9d841"

    override fun ICustomTabsCallback(): String = document()

    override fun onActivityLayout(): String = "HomeFamilyCreateQuote"

    override fun onActivityLayout(writer: dismiss, customScalarAdapters: p6c) {
        HomeFamilyCreateQuoteVariablesAdapter.serializeVariables(writer, customScalarAdapters, this)
    }

    override fun extraCallbackWithResult(): o7<Data> = o4d.extraCallback(HomeFamilyCreateQuoteResponseAdapter.Data)

    override fun toString(): String =
        "WebAuthnCallbackBoundaryInterface(extraCallbackWithResult=" + motorInsuranceId + ")"

    data class Data(val me: Me?) : p6e.onActivityLayout

    data class Me(val homeFamilyCreateQuote: HomeFamilyCreateQuote)

    /**
     * The __typename field names which inline fragment matched, which is why both fragment fields
     * are nullable.
     */
    data class HomeFamilyCreateQuote(
        val __typename: String,
        val onHomeQuote: OnHomeQuote?,
        val onHomeFamilyCreateQuoteFailure: OnHomeFamilyCreateQuoteFailure?,
    )

    data class OnHomeQuote(val id: String)

    data class OnHomeFamilyCreateQuoteFailure(val error: HomeFamilyCreateQuoteError)

    companion object {
        /**
         * Both ${"$"} and ${'$'} produce a literal dollar sign, so the text keeps
         * $motorInsuranceId as a GraphQL variable.
         */
        fun document(): String =
            "mutation HomeFamilyCreateQuote(${"$"}motorInsuranceId: Uuid!) { me { homeFamilyCreateQuote(motorInsuranceId: ${'$'}motorInsuranceId) { __typename ... on HomeQuote { id } ... on HomeFamilyCreateQuoteFailure { error } } } }"
    }
}
