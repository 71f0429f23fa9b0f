/*
 * Checks that back with the logout dialog open closes only the dialog: the settings tab stays and
 * the session is still stored.
 */
package it.prima.start

import android.content.Intent
import it.prima.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shared.SessionStoreV1Impl

/** A window above the screen (a dialog) takes back first, as on a phone: the screen under it stays. */
@RunWith(RobolectricTestRunner::class)
class WindowsAboveTheScreenTest {
    @get:Rule
    val backend = StandInServer()

    @Test
    fun backWithTheLogoutDialogOpenClosesItAndLeavesTheSettingsTab() {
        val app = RuntimeEnvironment.getApplication()
        // The extra opens MainActivity straight on its settings tab, where the "Esci" control is.
        val driver = AppDriver().logIn()
            .launch(Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.SETTINGS))
        driver.tap("Esci")
        // Two windows: the activity's own and the dialog above it.
        assertEquals(2, driver.windows().size)

        driver.back()
        assertEquals(1, driver.windows().size)
        assertTrue(driver.current.toString(), driver.current is MainActivity)
        val text = driver.screenText()
        assertFalse(text.toString(), "Vuoi uscire dall'app?" in text)
        assertTrue(text.toString(), text.containsAll(listOf("Profilo", "Esci")))
        // The session is still stored, so back dismissed the dialog without confirming the logout.
        assertTrue(SessionStoreV1Impl(app).hasSession())
    }
}
