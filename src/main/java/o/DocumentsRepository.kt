package o

import it.prima.domain.documents.Document
import it.prima.domain.documents.DocumentType

class DocumentsRepository @InjectConstructor constructor(
    private val service: ApiService
) : DocumentsSource {
    /**
     * Only FailureException is caught and mapped to an ApiError; any other exception propagates to
     * the caller.
     */
    override suspend fun getDocuments(): Result<ApiError, List<Document>> = try {
        val response = service.query(GraphQLQuery())
        // A missing data or motorDocuments field becomes a Generic failure without being passed to
        // ErrorReporter.
        val data = response.data
            ?: return Result.Failure(ApiError.Generic(RuntimeException("No data in response")))
        val motorDocuments = data.motorDocuments
            ?: return Result.Failure(ApiError.Generic(RuntimeException("No motor documents in response")))
        val motorItems = motorDocuments.filterNotNull().map { it.value }
        val motorVehicles = motorItems.mapNotNull { it.toDocument() }

        val documentItems = data.documents.map { it.value }
        val documents = documentItems.mapNotNull { item ->
            val type: DocumentType? = when (item.type) {
                HomeDocumentKind.INTERRUPTION_MODULE -> DocumentType.Home.Common.InterruptionModule
                HomeDocumentKind.PRE_CONTRACTUAL_INFORMATION -> DocumentType.Home.Common.PreContractualInformationIptiqItalia
                HomeDocumentKind.PRE_CONTRACTUAL_INFORMATION_FAMILY -> DocumentType.Home.Common.PreContractualInformationIptiqItaliaFamily
                // The remaining kinds have no home document type
                else -> null
            }
            // Items whose kind maps to no type are left out of the result, not failed.
            type?.let { Document(it, item.url) }
        }

        // Motor documents come first, followed by home documents.
        Result.Success(motorVehicles + documents)
    } catch (error: FailureException) {
        ErrorReporter.report(RuntimeException(error))
        Result.Failure(error.mapping())
    }

    private fun Throwable.mapping(): ApiError = when (this) {
        is IOFailure -> ApiError.Network(this)
        is HttpFailure -> ApiError.Server(this)
        else -> ApiError.Generic(this)
    }
}
