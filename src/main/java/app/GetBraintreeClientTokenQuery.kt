/*
 * Declares a GraphQL query with no variables that fetches the current user's Braintree client
 * token, supplying its name, id, document text, root field and a response adapter that builds the
 * Data tree. Equality and hashing depend only on the class, since instances carry no state.
 */
package app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import it.prima.networking.apollo.GraphQLClient
import o.MapResponseAdapter
import o.obj
import o.string

class GetBraintreeClientTokenQuery : Query<GetBraintreeClientTokenQuery.Data> {

    companion object {
        fun document(): String = "query getBraintreeClientToken { me { braintreeClientConfiguration { token } } }"
    }

    override fun name(): String = "getBraintreeClientToken"

    override fun id(): String = "203b1ea08aca82351157f62898153443aa1c327138487a5dfb2ad4d55fec0174"

    override fun document(): String = Companion.document()

    /**
     * A null me yields Data(null); when me is present, a missing braintreeClientConfiguration or
     * token makes the !! throw a NullPointerException instead of producing partial data.
     */
    override fun adapter(): Adapter<Data> = MapResponseAdapter { data ->
        Data(data.obj("me")?.let { me ->
            Me(BraintreeClientConfiguration(me.obj("braintreeClientConfiguration")!!.string("token")!!))
        })
    }

    override fun rootField(): CompiledField = GraphQLClient.rootField("Query")

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}

    override fun equals(other: Any?): Boolean = other != null && other::class.java == this::class.java

    override fun hashCode(): Int = this::class.hashCode()

    data class Data(
        val me: Me?
    ) : Query.Data

    data class Me(
        val braintreeClientConfiguration: BraintreeClientConfiguration
    )

    data class BraintreeClientConfiguration(
        val token: String
    )
}
