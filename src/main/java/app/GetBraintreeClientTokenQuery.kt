package app

class GetBraintreeClientTokenQuery : GraphQLQuery<GetBraintreeClientTokenQuery.Data> {

    companion object {
        @JvmStatic
        fun document(): String = "query getBraintreeClientToken { me { braintreeClientConfiguration { token } } }"
    }

    override fun name(): String = "getBraintreeClientToken"

    override fun operationId(): String = "203b1ea08aca82351157f62898153443aa1c327138487a5dfb2ad4d55fec0174"

    override fun document(): String = Companion.document()

    override fun adapter(): Adapter<Data> = Adapters.objectAdapter(GetBraintreeClientTokenQueryResponseAdapter.Data)

    /**
     * The query declares no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: AdapterContext) {}

    /**
     * With no variables every instance asks the same thing, so any two instances of this class are
     * equal; hashCode agrees by hashing the class alone.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class.java == this::class.java

    override fun hashCode(): Int = this::class.hashCode()

    data class Data(
        val me: Me?
    ) : GraphQLQuery.Data

    data class Me(
        val braintreeClientConfiguration: BraintreeClientConfiguration
    )

    data class BraintreeClientConfiguration(
        val token: String
    )
}
