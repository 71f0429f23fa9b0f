/*
 * Backend stand-in: the common documents, read from "commonDocuments" in data.json ("motor": slug
 * and url of each, "home": type and url of each). They are the same for every user, with or
 * without a session. Their addresses on http://127.0.0.1/ are answered on this server's own host
 * and port, where H55Documents serves the files.
 */
package stubserver

import com.sun.net.httpserver.HttpExchange
import graphql.schema.DataFetcher
import graphql.schema.DataFetchingEnvironment
import graphql.schema.idl.RuntimeWiring

object H55Resolvers {

    fun register(builder: RuntimeWiring.Builder, state: BackendState) {
        builder.type("Query") {
            it.dataFetcher("documents", DataFetcher { env -> documents(state)["motor"]?.let { list -> served(env, list) } })
            it.dataFetcher("homeDocuments", DataFetcher { env -> served(env, documents(state)["home"] ?: emptyList<Any?>()) })
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun documents(state: BackendState): Map<String, Any?> =
        state.shared["commonDocuments"] as Map<String, Any?>? ?: emptyMap()

    @Suppress("UNCHECKED_CAST")
    private fun served(env: DataFetchingEnvironment, list: Any): List<Map<String, Any?>> {
        val host = env.graphQlContext.get<RequestContext>(RequestContext::class.java).host ?: return list as List<Map<String, Any?>>
        return (list as List<Map<String, Any?>>).map { document ->
            document + ("url" to (document["url"] as String?)?.replace("http://127.0.0.1/", "http://$host/"))
        }
    }
}

/** Serves a one-page PDF, made on the spot, for each address under /documents/ that ends in .pdf. */
object H55Documents {

    fun serve(exchange: HttpExchange) {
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
    fun pdf(title: String): ByteArray {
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
