package o

import com.apollographql.apollo3.exception.ApolloException
import common.Result
import it.prima.feature.user.User
import it.prima.networking.apollo.GraphQLClient
import it.prima.secret.SecretString
import javax.inject.Inject

/**
 * The users (natural and legal people) of the account, read with [FetchUsersQuery]. A failed
 * request, or an answer without `me`, is a failure.
 */
class FetchUsersDataSource @Inject constructor(private val client: GraphQLClient) : UserDataSource {

    override suspend fun fetchUsers(): Result<Throwable, List<User>> {
        val response = try {
            client.query(FetchUsersQuery())
        } catch (e: ApolloException) {
            return Result.Failure(e)
        }
        val me = response.data?.me
            ?: return Result.Failure(IllegalStateException("fetchUsers: ${response.errors.orEmpty().joinToString { it.message }}"))
        // Entries that carry neither a natural nor a legal person are skipped.
        return Result.Success(me.users.mapNotNull { user ->
            user.onNaturalUser?.run {
                User.NaturalUser(SecretString(code), SecretString(firstName), SecretString(lastName), mobilePhone?.let(::SecretString))
            } ?: user.onLegalUser?.run {
                User.LegalUser(SecretString(code), companyName, mobilePhone?.let(::SecretString))
            }
        })
    }

    /** The count of insurances of the account's other users: the backend here has no such query. */
    override suspend fun fetchCount(): Result<Throwable, Int> =
        Result.Failure(UnsupportedOperationException("No insurances count query in this build"))
}
