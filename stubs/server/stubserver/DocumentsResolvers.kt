/*
 * Backend stand-in: documents. The common documents are read from "commonDocuments" in data.json
 * ("motor": slug and url of each, "home": type and url of each); they are the same for every user, with
 * or without a session. A document's address on http://127.0.0.1/ (the common documents' and each
 * insurance's, in data.json) is answered on this server's own host and port, where serveFile answers
 * with a one-page PDF, so the app downloads them from the stand-in.
 * uploadDocument takes one of a save's requested documents: it decodes the file's base64 content, keeps
 * it in the save's uploadedDocuments (slug, size, content) and marks the requested document of the save's
 * UploadDocumentsSave action as UPLOADED. Refusals: SAVE_NOT_FOUND (no save of the account has that id),
 * DOCUMENT_NOT_REQUESTED (the save asks for no document with that slug), INVALID_FILE (the content is no
 * base64 or empty).
 */
package stubserver

import com.sun.net.httpserver.HttpExchange
import graphql.schema.DataFetcher
import graphql.schema.DataFetchingEnvironment
import graphql.schema.idl.RuntimeWiring
import java.util.Base64

@Suppress("UNCHECKED_CAST")
object DocumentsResolvers {

    fun register(builder: RuntimeWiring.Builder, state: BackendState) {
        builder.type("Query") {
            it.dataFetcher("documents", DataFetcher { env -> documents(state)["motor"]?.let { list -> served(env, list) } })
            it.dataFetcher("homeDocuments", DataFetcher { env -> served(env, documents(state)["home"] ?: emptyList<Any?>()) })
        }
        builder.type("Document") {
            it.dataFetcher("url", DataFetcher { env -> served(env, env.getSource<Map<String, Any?>>()!!["url"] as String?) })
        }
        builder.type("Me") {
            it.dataFetcher("uploadDocument", DataFetcher { env ->
                synchronized(state) {
                    upload(
                        env.getSource<MutableMap<String, Any?>>()!!,
                        env.getArgument<String>("saveId")!!,
                        env.getArgument<String>("slug")!!,
                        env.getArgument<Map<String, Any?>>("file")!!["base64"] as String,
                    )
                }
            })
        }
    }

    private fun documents(state: BackendState): Map<String, Any?> =
        state.shared["commonDocuments"] as Map<String, Any?>? ?: emptyMap()

    /** The documents with their addresses on the request's host. */
    private fun served(env: DataFetchingEnvironment, list: Any): List<Map<String, Any?>> =
        (list as List<Map<String, Any?>>).map { document -> document + ("url" to served(env, document["url"] as String?)) }

    /** An address on http://127.0.0.1/ moved to the host and port that the request was sent to. */
    private fun served(env: DataFetchingEnvironment, url: String?): String? {
        val host = env.graphQlContext.get<RequestContext>(RequestContext::class.java).host
        return if (host == null) url else url?.replace("http://127.0.0.1/", "http://$host/")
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

    /** Serves a one-page PDF, made on the spot, for each address under /documents/ that ends in .pdf. */
    fun serveFile(exchange: HttpExchange) {
        exchange.use {
            val path = exchange.requestURI.path
            if (exchange.requestMethod != "GET" || !path.endsWith(".pdf")) {
                exchange.sendResponseHeaders(404, -1)
                return
            }
            val bytes = pdf(path.substringAfterLast('/').removeSuffix(".pdf"))
            exchange.responseHeaders.add("Content-Type", "application/pdf")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.write(bytes)
        }
    }

    /** A valid one-page PDF (A4) that shows [title] in Helvetica. */
    private fun pdf(title: String): ByteArray {
        val text = title.filter { it.code in 32..126 }.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
        val content = "BT /F1 18 Tf 72 760 Td ($text) Tj ET"
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
            "<< /Length ${content.length} >>\nstream\n$content\nendstream",
        )
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { index, body -> out.length.also { out.append("${index + 1} 0 obj\n$body\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.US_ASCII)
    }
}
