/*
 * Checks how the app's start reacts to the version thresholds that the backend reports. Each test
 * writes "appVersions" entries into the StandInServer rule's shared state and only then launches
 * from the launcher, so the values are in place before the app asks for them. The tests cover an
 * optional update that goes on to login, a forced update and a deprecation that both close the
 * app, and a missing entry that counts as current.
 */
package it.prima.feature.deprecation

import it.prima.feature.splash.SplashActivity
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's status, asked of the backend at the start (the app is 1.127.0). */
@RunWith(RobolectricTestRunner::class)
class DeprecationStatusTest {
    /**
     * The login screen is matched by class name as a string, so renaming RootLoginActivity breaks
     * these checks only at run time.
     */
    private val LOGIN = "it.prima.feature.login.root.RootLoginActivity"

    @get:Rule
    val backend = StandInServer()

    @Suppress("UNCHECKED_CAST")
    private fun versions(vararg values: Pair<String, String>) =
        (backend.server.state.shared["appVersions"] as MutableMap<String, Any?>).putAll(values)

    /**
     * Launches from the launcher and waits until the text is on screen, then returns the driver
     * for the test to keep acting on.
     */
    private fun startShowing(text: String): AppDriver {
        val driver = AppDriver().launchLauncher()
        driver.settleUntil { text in driver.screenText() }
        return driver
    }

    @Test
    fun aNewerVersionIsOfferedAtTheStartAndNotNowGoesOn() {
        // Only "latest" is above 1.127.0, so the version is still accepted but behind, and the
        // prompt can be dismissed.
        versions("latest" to "1.128.0")
        val driver = startShowing("Nuova versione disponibile")
        assertTrue(driver.current is SplashActivity)

        driver.tap("Non ora")
        driver.settleUntil { driver.current?.javaClass?.name == LOGIN }

        assertTrue(driver.current?.javaClass?.name == LOGIN)
    }

    @Test
    fun anOutdatedVersionMustUpdateAndClosesTheApp() {
        // "minimum" 1.128.0 is above 1.127.0, which turns the update prompt into a forced one.
        versions("minimum" to "1.128.0", "latest" to "1.130.0")
        val driver = startShowing("Questa versione dell'app non è più supportata. Aggiornala per continuare.")
        val splash = driver.current!!
        // No way past it: back does nothing and there is no other button.
        assertFalse("Non ora" in driver.screenText())

        driver.tap("Aggiorna ora")

        assertTrue(splash.isFinishing)
        assertEquals(null, driver.current)
    }

    @Test
    fun aDeprecatedVersionPointsToTheWebsiteAndClosesTheApp() {
        // "minimum" is above 1.127.0 as well, yet the deprecation text is the one expected, so a
        // "supported" value above the app's version decides the case.
        versions("supported" to "1.200.0", "minimum" to "1.200.0", "latest" to "1.200.0")
        val driver = startShowing("L'app non è più disponibile su questo dispositivo. Puoi continuare dal nostro sito.")

        driver.tap("OK")

        assertEquals(null, driver.current)
    }

    @Test
    fun aStatusTheBackendCantGiveCountsAsCurrent() {
        // Removes the whole entry rather than blanking fields, so the backend has no status to
        // give; the start must then go straight to login.
        @Suppress("UNCHECKED_CAST")
        (backend.server.state.shared as MutableMap<String, Any?>).remove("appVersions")
        val driver = AppDriver().launchLauncher()
        driver.settleUntil { driver.current?.javaClass?.name == LOGIN }
        assertTrue(driver.current?.javaClass?.name == LOGIN)
    }
}
