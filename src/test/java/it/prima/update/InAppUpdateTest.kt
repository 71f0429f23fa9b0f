/*
 * Uses the fake update manager to check that the home tab offers a flexible update, and not an
 * immediate one, once its first load is shown.
 */
package it.prima.update

import com.google.android.play.core.install.model.AppUpdateType
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import o.UpdateManagerFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The in-app update that the home tab asks for once its first load shows, against the library's fake store. */
@RunWith(RobolectricTestRunner::class)
class InAppUpdateTest {
    @get:Rule
    val backend = StandInServer()

    /**
     * A getter, so each use calls create again; the tests set up and read the fake's state through
     * it.
     */
    private val store get() = UpdateManagerFactory.create(RuntimeEnvironment.getApplication()).updateManager()

    @Test
    fun theHomeTabOffersTheUpdateThatTheStoreHas() {
        // Marks a flexible update as available in the fake store.
        store.setUpdateAvailable(112800, AppUpdateType.FLEXIBLE)

        val driver = AppDriver().logIn().launchLauncher()
        driver.settleUntil { store.isConfirmationDialogVisible }

        assertEquals("it.prima.MainActivity", driver.current?.javaClass?.name)
        assertTrue(store.isConfirmationDialogVisible)
    }

    @Test
    fun anUpdateThatCantDownloadWhileTheAppIsUsedIsNotOffered() {
        store.setUpdateAvailable(112800, AppUpdateType.IMMEDIATE)

        val driver = AppDriver().logIn().launchLauncher()
        // The home tab asks once its first load shows.
        driver.settleUntil { "Fiat Panda AB123CD" in driver.screenText() }
        // One more settle after the load, so that a request made on showing it would already have
        // reached the store.
        driver.settle()

        assertFalse(store.isConfirmationDialogVisible)
    }
}
