package o

data class WelraLinMutation(val input: InputWelraLin) : GraphQLMutation<WelraLinMutation.Data> {

    override fun name(): String = "welraLin"

    override fun document(): String = Companion.document()

    /**
     * Fixed id sent with this operation, kept as a literal, so it does not change when document()
     * is edited.
     */
    override fun operationId(): String = "cc6e3ef4397ce14062720bf3455dd3d8de8b2e95e857d599611ea9ddaec3df5e"

    override fun serializeVariables(writer: dismiss, customScalarAdapters: p6c) { 
        WelraLinVariablesAdapter.serializeVariables(writer, customScalarAdapters, this)
     } 

    override fun adapter(): o7<Data> {
        return o4d.extraCallback(WelraLinResponseAdapter.Data) as o7<Data>
     } 

    override fun toString(): String = "getEra(extraCallback=$input)"

    data class Data (
        val welraLin: WelraLin
    ) : GraphQLMutation.Data

    /**
     * Fields are filled from the inline fragments in the document, according to __typename; a
     * fragment that does not match leaves its field null.
     */
    data class WelraLin (
        val __typename: String,
        val onQuoteCreated: OnQuoteCreated?,
        val onQuoteNotCreated: OnQuoteNotCreated?
    )

    data class OnQuoteCreated (
        val uniqueIdentifier: String
    )

    data class OnQuoteNotCreated (
        val __typename: String
    )

    companion object {
        /**
         * The escaped dollar signs keep $input as GraphQL variable text instead of a Kotlin string
         * template.
         */
        fun document(): String = "mutation welraLin(\$input: InputWelraLin!) { welraLin(quote: \$input) { __typename ... on QuoteCreated { uniqueIdentifier } ... on QuoteNotCreated { __typename } } }"
    }
}
