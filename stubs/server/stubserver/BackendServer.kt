/*
 * Backend stand-in: a small local GraphQL server that takes the place of the insurer's backend,
 * which can't be had here. graphql-java serves the schema files (*.graphqls) of stubs/server over the JDK's HTTP server
 * on 127.0.0.1, answering from BackendState (loaded from stubs/server/data.json). It also serves the remote config's
 * values (data.json's remoteConfig) to the Firebase stand-in.
 *
 * Alone: run stubserver.BackendServer's main() from the test classpath (see the README); it prints
 * the address to give the app as the system property prima.server.url.
 */
package stubserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import graphql.ExecutionInput
import graphql.GraphQL
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser
import graphql.schema.idl.TypeDefinitionRegistry
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.serialization.json.Json

class BackendServer private constructor(val state: BackendState, private val server: HttpServer, private val graphQL: GraphQL) {

    val port: Int get() = server.address.port

    /** The GraphQL endpoint, the value of the app's prima.server.url setting. */
    val url: String get() = "http://127.0.0.1:$port/graphql"

    /** The remote config's values, the value of the Firebase stand-in's firebase.remoteconfig.url setting. */
    val remoteConfigUrl: String get() = "http://127.0.0.1:$port/remoteconfig"

    /** Stops serving and ends the server's threads. */
    fun stop() {
        server.stop(0)
        (server.executor as ExecutorService).shutdownNow()
    }

    /** data.json's remoteConfig as a JSON object of keys and values, as Firebase's server sends its template. */
    private fun serveRemoteConfig(exchange: HttpExchange) {
        exchange.use {
            val bytes = BackendState.toJson(state.shared["remoteConfig"] ?: emptyMap<String, Any?>()).toString().encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.write(bytes)
        }
    }

    private fun handle(exchange: HttpExchange) {
        exchange.use {
            if (exchange.requestMethod != "POST") {
                exchange.sendResponseHeaders(405, -1)
                return
            }
            @Suppress("UNCHECKED_CAST")
            val body = BackendState.toValue(Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString())) as Map<String, Any?>
            val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
            val input = ExecutionInput.newExecutionInput()
                .query(body["query"] as String)
                .operationName(body["operationName"] as String?)
                .variables(@Suppress("UNCHECKED_CAST") (body["variables"] as Map<String, Any?>?).orEmpty())
                .graphQLContext(mapOf(RequestContext::class.java to RequestContext(token, exchange.requestHeaders.getFirst("Host"))))
                .build()
            val result = graphQL.execute(input).toSpecification()
            val bytes = BackendState.toJson(result).toString().encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.write(bytes)
        }
    }

    companion object {
        /** The folder of the schema files and the data file. */
        val directory: File = File(System.getProperty("stubserver.dir") ?: "stubs/server")

        /** Starts a server on an ephemeral port of 127.0.0.1 with a fresh state from the data file. */
        @JvmStatic
        @JvmOverloads
        fun start(data: File = File(directory, "data.json"), port: Int = 0): BackendServer {
            val state = BackendState.load(data)
            val registry = TypeDefinitionRegistry()
            directory.listFiles { file -> file.name.endsWith(".graphqls") }!!.sorted().forEach {
                registry.merge(SchemaParser().parse(it))
            }
            val schema = SchemaGenerator().makeExecutableSchema(registry, Wiring.build(registry, state))
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            val server = BackendServer(state, http, GraphQL.newGraphQL(schema).build())
            http.createContext("/graphql") { server.handle(it) }
            http.createContext("/remoteconfig") { server.serveRemoteConfig(it) }
            http.createContext("/documents/") { DocumentsResolvers.serveFile(it) }
            http.executor = Executors.newCachedThreadPool { runnable -> Thread(runnable, "stubserver").apply { isDaemon = true } }
            http.start()
            return server
        }

        /** Arguments: [port] [data file]. */
        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.getOrNull(0)?.toInt() ?: 0
            val data = args.getOrNull(1)?.let { File(it) } ?: File(directory, "data.json")
            val server = start(data, port)
            println("Backend stand-in at ${server.url}")
            println("Start the app with -Dprima.server.url=${server.url} -Dfirebase.remoteconfig.url=${server.remoteConfigUrl}")
            Thread.currentThread().join()
        }
    }
}
