/*
 * Defines the UploadDocument GraphQL mutation: it writes the file, saveId and slug variables,
 * sends a fixed document identified by OPERATION_ID, and maps the response map into Data. The
 * nested classes mirror the query's shape, with uploadDocument resolved to either a failure
 * carrying an error code or a success flag according to __typename.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import it.prima.networking.apollo.GraphQLClient

data class UploadDocumentMutation(
  val file: UploadDocumentFile,
  val saveId: String,
  val slug: String,
) : Mutation<UploadDocumentMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The file variable goes out as an object holding only its base64 field.
    writer.name("file").beginObject().name("base64").value(file.base64).endObject()
    writer.writeVariables("saveId" to saveId, "slug" to slug)
  }

  /**
   * A missing me yields Data(null), but a present me without uploadDocument throws at the !!.
   */
  override fun adapter(): Adapter<Data> = MapResponseAdapter { data ->
    Data(data.obj("me")?.let { me ->
      val answer = me.obj("uploadDocument")!!
      // A missing or non-string __typename throws here.
      val typename = answer["__typename"] as String
      // Only the branch matching __typename is filled, and any other typename leaves both null;
      // success becomes true only for a literal Boolean true, so a missing value gives false.
      Me(UploadDocument(
        typename,
        if (typename == "UploadDocumentFailure") {
          // The error string is matched against enum names, and a missing or unrecognised value
          // falls back to UNKNOWN__.
          OnUploadDocumentFailure(UploadDocumentError.entries.firstOrNull { it.name == answer["error"] } ?: UploadDocumentError.UNKNOWN__)
        } else null,
        if (typename == "UploadDocumentSuccess") OnUploadDocumentSuccess(answer["success"] == true) else null,
      ))
    })
  }

  override fun rootField(): CompiledField = GraphQLClient.rootField("Mutation")

  override fun toString(): String =
      "getLocusId(extraCallbackWithResult=$file, ICustomTabsCallback=$saveId, onActivityLayout=$slug)"

  data class Data(
    val me: Me?,
  ) : Mutation.Data

  data class Me(
    val uploadDocument: UploadDocument,
  )

  data class UploadDocument(
    val `__typename`: String,
    val onUploadDocumentFailure: OnUploadDocumentFailure?,
    val onUploadDocumentSuccess: OnUploadDocumentSuccess?,
  )

  data class OnUploadDocumentFailure(
    val error: UploadDocumentError,
  )

  data class OnUploadDocumentSuccess(
    val success: Boolean,
  )

  companion object {
    /**
     * Returned by id() to name this operation.
     */
    const val OPERATION_ID: String =
        "59208a3573053c3b59eb24b1d6f62fa4b3d8427187f674ea1e497ea4c45f7ace"

    /**
     * The minimized GraphQL document.
     * The un-minimized version is:
     *
     * ```
     * mutation UploadDocument($file: UploadDocumentFile!, $saveId: String!, $slug: String!) {
     *   me {
     *     uploadDocument(file: $file, saveId: $saveId, slug: $slug) {
     *       __typename
     *       ... on UploadDocumentFailure {
     *         error
     *       }
     *       ... on UploadDocumentSuccess {
     *         success
     *       }
     *     }
     *   }
     * }
     * ```
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UploadDocument(${'$'}file: UploadDocumentFile!, ${'$'}saveId: String!, ${'$'}slug: String!) { me { uploadDocument(file: ${'$'}file, saveId: ${'$'}saveId, slug: ${'$'}slug) { __typename ... on UploadDocumentFailure { error } ... on UploadDocumentSuccess { success } } } }"

    const val OPERATION_NAME: String = "UploadDocument"
  }
}
