/*
 * Backend stand-in: the addresses of the insurances' documents. A document's address on
 * http://127.0.0.1/ (data.json) is answered on this server's own host and port, where H55Documents
 * serves the files, so the app downloads each insurance's documents from the stand-in.
 */
package stubserver

import graphql.schema.DataFetcher
import graphql.schema.idl.RuntimeWiring

object H70Resolvers {

    fun register(builder: RuntimeWiring.Builder) {
        builder.type("Document") {
            it.dataFetcher("url", DataFetcher { env ->
                val url = env.getSource<Map<String, Any?>>()!!["url"] as String?
                val host = env.graphQlContext.get<RequestContext>(RequestContext::class.java).host
                if (host == null) url else url?.replace("http://127.0.0.1/", "http://$host/")
            })
        }
    }
}
