package it.prima.update

import com.google.android.play.core.install.model.AppUpdateType
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import o.UpdateManagerFactory
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The in-app update that the home tab starts, once downloaded: the install dialog shows over the screen on show
 * (here an insurance's detail), against the library's fake store.
 */
@RunWith(RobolectricTestRunner::class)
class InAppUpdateInstallTest {
    @get:Rule
    val backend = StandInServer()

    private val store get() = UpdateManagerFactory.create(RuntimeEnvironment.getApplication()).updateManager()

    private fun downloadedOverTheDetail(): AppDriver {
        store.setUpdateAvailable(112800, AppUpdateType.FLEXIBLE)
        val driver = AppDriver().logIn().launchLauncher()
        driver.settleUntil { store.isConfirmationDialogVisible }
        // The download completes while the user reads an insurance's detail.
        driver.tap("Polizza PRM-2024-0001")
        store.userAcceptsUpdate()
        store.downloadStarts()
        store.downloadCompletes()
        driver.settleUntil { "Aggiornamento pronto" in driver.screenText() }
        return driver
    }

    @Test
    fun installingTheDownloadedUpdateCompletesItThroughTheStore() {
        val driver = downloadedOverTheDetail()
        assertTrue(driver.screenText().contains("La nuova versione dell'app è stata scaricata. Vuoi installarla ora?"))

        driver.tap("Installa")
        driver.settleUntil { store.isInstallSplashScreenVisible }

        assertTrue(store.isInstallSplashScreenVisible)
    }

    @Test
    fun notNowLeavesTheUpdateDownloaded() {
        val driver = downloadedOverTheDetail()

        driver.tap("Non ora")

        assertFalse(store.isInstallSplashScreenVisible)
        assertFalse("Aggiornamento pronto" in driver.screenText())
    }
}
