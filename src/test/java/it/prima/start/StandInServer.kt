package it.prima.start

import org.junit.rules.ExternalResource
import stubserver.BackendServer

/**
 * Starts the backend stand-in before each test, points the app's server setting and the remote config's at it,
 * and stops it after, giving both settings back the values it found. The app fetches its remote config as it
 * starts, before this rule: a test that needs the server's values fetches them again.
 */
class StandInServer : ExternalResource() {
    lateinit var server: BackendServer
        private set
    private var found = emptyMap<String, String?>()

    override fun before() {
        server = BackendServer.start()
        found = listOf("prima.server.url", "firebase.remoteconfig.url").associateWith { System.getProperty(it) }
        System.setProperty("prima.server.url", server.url)
        System.setProperty("firebase.remoteconfig.url", server.remoteConfigUrl)
    }

    override fun after() {
        found.forEach(::restoreProperty)
        server.stop()
    }
}

/** Gives the JVM-wide setting [name] back the [value] that a test found, or clears it when there was none. */
fun restoreProperty(name: String, value: String?) {
    if (value == null) System.clearProperty(name) else System.setProperty(name, value)
}
