/*
 * Stand-in of the session-replay SDK's upload server, which can't be had here: the JDK's HTTP server on
 * 127.0.0.1 (an ephemeral port) takes each event that the SDK posts (a JSON object: a screen view, a
 * transaction or a crash report) and stores it in the order received, handing each to the starter's listener as it
 * arrives. Its address is the SDK's upload setting, the system property solraren.upload.url.
 */
package stubserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

class SolrarenUploadServer private constructor(private val server: HttpServer, private val onEvent: (JsonObject) -> Unit) {
    private val received = CopyOnWriteArrayList<JsonObject>()

    /** The events received so far, first first. */
    val events: List<JsonObject> get() = received.toList()

    /** The address that the SDK's upload setting takes. */
    val url: String get() = "http://127.0.0.1:${server.address.port}/events"

    /** Stops serving and ends the server's threads. */
    fun stop() {
        server.stop(0)
        (server.executor as ExecutorService).shutdownNow()
    }

    /** A POST whose body is a JSON object is stored and answered 200; anything else is refused. */
    private fun handle(exchange: HttpExchange) {
        exchange.use {
            if (exchange.requestMethod != "POST") {
                exchange.sendResponseHeaders(405, -1)
                return
            }
            val event = runCatching { Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()) as JsonObject }.getOrNull()
            if (event == null) {
                exchange.sendResponseHeaders(400, -1)
                return
            }
            received += event
            onEvent(event)
            val bytes = "{}".encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.write(bytes)
        }
    }

    companion object {
        @JvmStatic
        fun start(onEvent: (JsonObject) -> Unit = {}): SolrarenUploadServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            val server = SolrarenUploadServer(http, onEvent)
            http.createContext("/events") { server.handle(it) }
            http.executor = Executors.newCachedThreadPool { runnable -> Thread(runnable, "solraren-upload").apply { isDaemon = true } }
            http.start()
            return server
        }
    }
}
