/*
 * Defines a GraphQL query that fetches prices for one saveId. The query text and operation name
 * are fixed constants, variables are written by a separate variables adapter, and responses are
 * parsed into Data through an object adapter. The response field is a union resolved by
 * __typename, so the failure and success branches are both nullable and match the two inline
 * fragments in the query text.
 */
package o

import java.math.BigDecimal

data class PreventivassPricesQuery(val saveId: String) : GraphQLQuery<PreventivassPricesQuery.Data> {

    override fun id(): String = "49998f6d829df58c02b42857185b284ec80b1eb325c86720f779a6c480a6cf36"
    override fun query(): String = QUERY_STRING
    override fun operationName(): String = OPERATION_NAME
    override fun serializeVariables(writer: ResponseWriter, adapterContext: AdapterContext) {
        PreventivassPricesQueryVariablesAdapter.serializeVariables(writer, adapterContext, this)
    }

    override fun adapter(): ResponseAdapter<Data> = objectAdapter(PreventivassPricesQueryResponseAdapter.DataAdapter)

    override fun toString(): String = "getMessagePayload(extraCallbackWithResult=$saveId)"

    data class Data(val preventivassPrices: PreventivassPrices) : GraphQLQuery.Data
    data class PreventivassPrices(val __typename: String, val onPreventivassPricesFailure: OnPreventivassPricesFailure?, val onPreventivassPricesSuccess: OnPreventivassPricesSuccess?)
    data class OnPreventivassPricesFailure(val error: Error)
    data class Error(val code: String, val message: String)
    /**
     * Both the list and its elements are nullable, so callers must handle a missing list and null
     * entries.
     */
    data class OnPreventivassPricesSuccess(val prices: List<Price?>?)
    /**
     * BigDecimal keeps the decimal price exact instead of rounding it to a binary double.
     */
    data class Price(val label: String, val price: BigDecimal)
    companion object {
        /**
         * The escaped dollar signs keep saveId as a GraphQL variable rather than triggering Kotlin
         * string interpolation.
         */
        val QUERY_STRING = "query preventivassPrices("+"\$saveId: String!) { preventivassPrices(saveId: \$saveId) { __typename ... on PreventivassPricesFailure { error { code message } } ... on PreventivassPricesSuccess { prices { label price } } } }"
        private val OPERATION_NAME = "preventivassPrices"
    }
}
