/*
 * Loads users and an insurance count through a GraphQL client and returns each as a V3ca that
 * holds either a Throwable or the data. Each query runs through client.execute, and its data,
 * reached through the ICustomTabsCallback property, is mapped to domain values with personal
 * identifiers wrapped in SecretString. An r1a thrown while a query runs is caught, passed to
 * autoUrlDetect.onActivityLayout and returned as the failure.
 */
package app

import it.prima.feature.user.User
import it.prima.secret.SecretString
import o.V3ca
import o.autoUrlDetect
import o.createLocalApprovalIntent
import o.r1a

internal class UserRepositoryImpl @createLocalApprovalIntent constructor(private val client: GraphQlClient) :
    UserRepository {

    override suspend fun getUsers(): V3ca<Throwable, List<User>> = try {
        val response = client.execute(
            UsersQuery()
        )
        // Entries that carry neither a natural nor a legal person are skipped.
        V3ca.onActivityLayout(response.ICustomTabsCallback?.users?.items.orEmpty().mapNotNull { data ->
            data.naturalPerson?.let {
                // A natural person wins when an entry carries both kinds; the legal branch runs
                // only when naturalPerson is null.
                it.run {
                    User.NaturalUser(
                        userId = SecretString(userId),
                        fiscalCode = SecretString(fiscalCode),
                        firstNameAndLastName = SecretString(firstNameAndLastName),
                        secondaryId = secondaryId?.let { id -> SecretString(id) }
                    )
                }
            } ?: data.legalPerson?.let {
                it.run {
                    // Of the mapped fields, only companyName stays a plain String.
                    User.LegalUser(
                        organizationId = SecretString(partitaIVA),
                        companyName = companyName,
                        organizationType = organizationType?.let { type -> SecretString(type) }
                    )
                }
            }
        })
    } catch (e: r1a) {
        // The reported error is wrapped in a RuntimeException, but the returned failure holds the
        // original r1a.
        autoUrlDetect.onActivityLayout(RuntimeException(e))
        V3ca.onActivityResized(e)
    }

    override suspend fun getInsurancesCount(): V3ca<Throwable, Int> {
        return try {
            val response = client.execute(
                InsurancesCountQuery()
            )
            val insurances = response.ICustomTabsCallback?.insurances
            if (insurances != null) {
                V3ca.onActivityLayout(insurances.count)
            } else {
                // joinToString separates messages with ", ", so messages "a" and "b" give the
                // suffix "a, b", and a null error list gives an empty suffix.
                response.onActivityLayout.orEmpty().joinToString { it.message }.let {
                    Throwable("Missing information about the number of insurances with the same contractor of different end users: $it")
                        .let { e ->
                            autoUrlDetect.onActivityLayout(e)
                            // Here the reported Throwable and the returned one are the same
                            // object.
                            V3ca.onActivityResized(e)
                        }
                }
            }
        } catch (e: r1a) {
            autoUrlDetect.onActivityLayout(RuntimeException(e))
            V3ca.onActivityResized(e)
        }
    }
}
