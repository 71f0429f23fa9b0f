package o

import app.SaveByIdQuery
import com.apollographql.apollo3.exception.ApolloException
import android.content.Context
import common.Result
import dagger.hilt.android.qualifiers.ApplicationContext
import it.prima.feature.quotation.motor.save.model.Save
import it.prima.networking.apollo.GraphQLClient
import javax.inject.Inject

/**
 * Fetches a whole motor save that the app doesn't hold yet with the by-id query, and keeps it in
 * the local store so that the next opening finds it there.
 */
class SaveByIdFetcher @Inject constructor(
    private val client: GraphQLClient,
    private val store: SaveDataSource,
    @ApplicationContext private val context: Context,
) {
    enum class Error { NETWORK, NOT_FOUND }

    suspend operator fun invoke(saveId: String): Result<Error, Save> {
        val response = try {
            client.query(SaveByIdQuery(saveId))
        } catch (e: ApolloException) {
            return Result.Failure(Error.NETWORK)
        }
        val save = response.data?.me?.save?.let { SaveGraphQLMapper.toSave(it.saveGraphQL, context.resources) }
            ?: return Result.Failure(Error.NOT_FOUND)
        store.store(listOf(save))
        return Result.Success(save)
    }
}
