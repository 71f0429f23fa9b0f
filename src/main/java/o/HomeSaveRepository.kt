/*
 * Saves the selected home insurance configuration for a quotation through a GraphQL mutation and
 * turns the reply into a HomeSave. saveSelection copies the nested selection (packages, clusters,
 * guarantees and options) into mutation input types and sends it with GraphQLClient.mutate. It
 * then maps the success payload with HomeSaveGraphQLMapper. Missing data and Apollo errors are
 * recorded to CrashReporter and returned as Result.Failure instead of being thrown.
 */
package o

import com.apollographql.apollo3.exception.ApolloException
import common.HomeDocument
import common.Result
import core.CrashReporter
import it.prima.feature.quotation.home.configuration.HomeSaveSelectedConfiguration
import it.prima.feature.quotation.home.save.HomeSave
import it.prima.networking.apollo.GraphQLClient
import javax.inject.Inject

class HomeSaveRepository @Inject constructor(
    private val api: GraphQLClient,
    private val mapper: HomeSaveGraphQLMapper
) : HomeDocument {
    /**
     * Succeeds only when the response carries a validation result. Any other outcome is reported
     * to CrashReporter and returned as Failure. Only ApolloException is caught, so other
     * exceptions reach the caller.
     */
    override suspend fun saveSelection(
        quotationId: String,
        configuration: HomeSaveSelectedConfiguration
    ): Result<Throwable, HomeSave> = try {
        // The input tree mirrors the selection one to one and keeps its order: every level carries
        // its slug, and options also carry their type.
        val result = api.mutate(
            CreateHomeSaveMutation(
                configuration = HomeQuoteSaveConfiguration(
                    issuingCompanySlug = configuration.issuingCompanySlug,
                    packages = configuration.packages.map {
                        PackageGroup(
                            slug = it.slug,
                            clusters = it.clusters.map { cluster ->
                                ClusterGroup(
                                    slug = cluster.slug,
                                    options = cluster.options.map { option ->
                                        OptionGroup(
                                            slug = option.slug,
                                            type = option.type
                                        )
                                    },
                                    guarantees = cluster.guarantees.map { guarantee ->
                                        GuaranteeGroup(
                                            slug = guarantee.slug,
                                            options = guarantee.options.map { option ->
                                                OptionGroup(
                                                    slug = option.slug,
                                                    type = option.type
                                                )
                                            }
                                        )
                                    }
                                )
                            }
                        )
                    },
                    quotationId = quotationId
                )
            )
        )

        // A null at any link in this chain leaves validation null and leads to the failure branch,
        // including when the payload is not the success variant.
        val validation = result.data?.homeCreateSave?.onHomeCreateSaveSuccess?.save

        if (validation != null) {
            // The success payload is converted through its homeSaveGraphQL fragment using the
            // injected mapper.
            Result.Success(validation.homeSaveGraphQL.toHomeSave(mapper))
        } else {
            // A null errors list counts as empty, so a Failure is still built even when the server
            // reports no errors.
            val errorMessage = (result.errors ?: emptyList()).joinToString { error -> error.message }
            val throwable = RuntimeException(errorMessage)
            CrashReporter.record(throwable)
            Result.Failure(throwable)
        }
    } catch (throwable: ApolloException) {
        // The report wraps the failure; the result carries the original exception
        CrashReporter.record(IllegalStateException(throwable))
        Result.Failure(throwable)
    }
}
