package common

import com.apollographql.apollo3.exception.ApolloException
import it.prima.networking.apollo.GraphQLClient
import javax.inject.Inject
import o.UploadDocumentError
import o.UploadDocumentFile
import o.UploadDocumentMutation
import timber.log.Timber

/** The backend's documents operations, reached through [api]. */
class DocumentsGateway @Inject constructor(client: GraphQLClient) {

    val api = Api(client)

    class Api(private val client: GraphQLClient) {

        /**
         * Sends one document of a save (a PDF as base64) with [UploadDocumentMutation]. A refusal, an answer
         * without result or a backend out of reach is a failure.
         */
        suspend fun uploadDocument(saveId: String, slug: String, base64: String): Result<UploadDocumentError, Unit> {
            val answer = try {
                client.mutate(UploadDocumentMutation(UploadDocumentFile(base64), saveId, slug)).data?.me?.uploadDocument
            } catch (e: ApolloException) {
                Timber.w(e, "uploadDocument: backend not reached")
                null
            }
            return if (answer?.onUploadDocumentSuccess?.success == true) {
                Result.Success(Unit)
            } else {
                Result.Failure(answer?.onUploadDocumentFailure?.error ?: UploadDocumentError.UNKNOWN__)
            }
        }
    }
}
