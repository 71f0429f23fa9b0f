/*
 * Each call builds an Apollo call for the given query or mutation and suspends until execute
 * returns its response. That response is handed back unchanged, with any GraphQL errors still
 * inside it.
 */
package it.prima.networking.apollo

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import javax.inject.Inject

/** GraphQLClient over the app's ApolloClient. */
class DefaultGraphQLClient @Inject constructor(private val apolloClient: ApolloClient) : GraphQLClient {

    override suspend fun <D : Query.Data> query(query: Query<D>): ApolloResponse<D> =
        apolloClient.query(query).execute()

    override suspend fun <D : Mutation.Data> mutate(mutation: Mutation<D>): ApolloResponse<D> =
        apolloClient.mutation(mutation).execute()
}
