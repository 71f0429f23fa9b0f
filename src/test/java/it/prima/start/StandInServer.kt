package it.prima.start

import org.junit.rules.ExternalResource
import stubserver.BackendServer

/** Starts the backend stand-in before each test, points the app's server setting at it, and stops it after. */
class StandInServer : ExternalResource() {
    lateinit var server: BackendServer
        private set

    override fun before() {
        server = BackendServer.start()
        System.setProperty("prima.server.url", server.url)
    }

    override fun after() = server.stop()
}
