package it.prima.networking.apollo

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query

/**
 * Sends the app's GraphQL operations to the backend. A transport failure throws an
 * ApolloException; GraphQL errors come back in the response.
 */
interface GraphQLClient {
    suspend fun <D : Query.Data> query(query: Query<D>): ApolloResponse<D>

    suspend fun <D : Mutation.Data> mutate(mutation: Mutation<D>): ApolloResponse<D>

    companion object {
        /** The root field of an operation on the given root type, with no cached selections. */
        @JvmStatic
        fun rootField(rootType: String): CompiledField =
            CompiledField.Builder("data", ObjectType.Builder(rootType).build()).build()
    }
}
