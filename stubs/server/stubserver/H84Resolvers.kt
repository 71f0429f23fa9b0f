/*
 * Backend stand-in: the upload of a save's requested documents (issue 19, h84). uploadDocument decodes the
 * file's base64 content, keeps it in the save's uploadedDocuments (slug, size, content) and marks the
 * requested document of the save's UploadDocumentsSave action as UPLOADED. Refusals: SAVE_NOT_FOUND (no save
 * of the account has that id), DOCUMENT_NOT_REQUESTED (the save asks for no document with that slug),
 * INVALID_FILE (the content is no base64 or empty).
 */
package stubserver

import graphql.schema.DataFetcher
import graphql.schema.idl.RuntimeWiring
import java.util.Base64

@Suppress("UNCHECKED_CAST")
object H84Resolvers {

    fun register(builder: RuntimeWiring.Builder, state: BackendState) {
        builder.type("Me") {
            it.dataFetcher("uploadDocument", DataFetcher { env ->
                synchronized(state) {
                    val account = env.getSource<MutableMap<String, Any?>>()!!
                    upload(
                        account,
                        env.getArgument<String>("saveId")!!,
                        env.getArgument<String>("slug")!!,
                        env.getArgument<Map<String, Any?>>("file")!!["base64"] as String,
                    )
                }
            })
        }
    }

    private fun upload(account: Map<String, Any?>, saveId: String, slug: String, base64: String): Map<String, Any?> {
        val save = (account["saves"] as List<MutableMap<String, Any?>>?).orEmpty().firstOrNull { it["id"] == saveId }
            ?: return failure("SAVE_NOT_FOUND")
        val requested = (save["actions"] as List<Map<String, Any?>>?).orEmpty()
            .filter { it["__typename"] == "UploadDocumentsSave" }
            .flatMap { it["requiredDocuments"] as List<MutableMap<String, Any?>> }
            .firstOrNull { it["slug"] == slug }
            ?: return failure("DOCUMENT_NOT_REQUESTED")
        val content = runCatching { Base64.getMimeDecoder().decode(base64) }.getOrNull()?.takeIf { it.isNotEmpty() }
            ?: return failure("INVALID_FILE")
        val uploaded = save.getOrPut("uploadedDocuments") { ArrayList<Any?>() } as MutableList<Map<String, Any?>>
        uploaded += mapOf("slug" to slug, "size" to content.size, "content" to content)
        requested["status"] = "UPLOADED"
        return mapOf("__typename" to "UploadDocumentSuccess", "success" to true)
    }

    private fun failure(error: String) = mapOf("__typename" to "UploadDocumentFailure", "error" to error)
}
