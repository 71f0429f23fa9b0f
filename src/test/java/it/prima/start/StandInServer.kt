package it.prima.start

import org.junit.rules.ExternalResource
import stubserver.BackendServer

/**
 * Starts the backend stand-in before each test, points the app's server setting and the remote config's at it,
 * and stops it after. The app fetches its remote config as it starts, before this rule: a test that needs the
 * server's values fetches them again.
 */
class StandInServer : ExternalResource() {
    lateinit var server: BackendServer
        private set

    override fun before() {
        server = BackendServer.start()
        System.setProperty("prima.server.url", server.url)
        System.setProperty("firebase.remoteconfig.url", server.remoteConfigUrl)
    }

    override fun after() {
        System.clearProperty("firebase.remoteconfig.url")
        server.stop()
    }
}
