package o

import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import common.Result
import common.reportError
import it.prima.domain.documents.Document
import it.prima.domain.documents.DocumentType
import it.prima.networking.apollo.GraphQLClient
import javax.inject.Inject

class DocumentsRepository @Inject constructor(
    private val service: GraphQLClient
) : DocumentsSource {
    /**
     * Only ApolloException is caught and mapped to an ApiError; any other exception propagates to
     * the caller.
     */
    override suspend fun getDocuments(): Result<ApiError, List<Document>> = try {
        // Any ApolloException from this suspending call reaches the catch block below.
        val response = service.query(CommonDocumentsQuery())
        // A missing data or documents field becomes a Generic failure without being passed to
        // ErrorReporter.
        val data = response.data
            ?: return Result.Failure(ApiError.Generic(RuntimeException("No data in response")))
        val motorDocuments = data.documents
            ?: return Result.Failure(ApiError.Generic(RuntimeException("No motor documents in response")))
        val motorItems = motorDocuments.filterNotNull().map { it.documentGraphQL }
        val motorVehicles = motorItems.mapNotNull { it.toDocument() }

        val documentItems = data.homeDocuments.map { it.homeDocumentGraphQL }
        val documents = documentItems.mapNotNull { item ->
            val type: DocumentType? = when (item.type) {
                HomeDocumentKind.INTERRUPTION_MODULE -> DocumentType.Home.Common.InterruptionModule
                HomeDocumentKind.PRE_CONTRACTUAL_INFORMATION -> DocumentType.Home.Common.PreContractualInformationIptiqItalia
                HomeDocumentKind.PRE_CONTRACTUAL_INFORMATION_FAMILY -> DocumentType.Home.Common.PreContractualInformationIptiqItaliaFamily
                // The remaining kinds have no home document type
                else -> null
            }
            // A kind mapped to null yields null here, so mapNotNull leaves that home item out of
            // the result.
            type?.let { Document(it, item.url) }
        }

        // Motor documents come first in the combined list, followed by home documents in response
        // order.
        Result.Success(motorVehicles + documents)
    } catch (error: ApolloException) {
        // The error is wrapped in a RuntimeException only for reporting, while the unwrapped error
        // is what gets classified.
        reportError(RuntimeException(error))
        Result.Failure(error.mapping())
    }

    private fun Throwable.mapping(): ApiError = when (this) {
        is ApolloNetworkException -> ApiError.Network(this)
        is ApolloHttpException -> ApiError.Server(this)
        else -> ApiError.Generic(this)
    }
}
