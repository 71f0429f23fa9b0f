/*
 * Each test logs in through AppDriver and opens MainActivity straight on its settings section,
 * against the StandInServer rule's backend. It then acts by tapping visible text and checks what
 * the screen shows. The logout test also checks the stored session.
 */
package it.prima.feature.settings

import android.content.Intent
import it.prima.MainActivity
import it.prima.feature.settings.profile.ProfileActivity
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shared.SessionStoreV1Impl

/** The main screen's settings tab, with a stored session: its rows, the profile, and the logout. */
@RunWith(RobolectricTestRunner::class)
class SettingsTabTest {
    @get:Rule
    val backend = StandInServer()

    /**
     * logIn stores the session before launch, so the tab opens signed in, and "requested_screen"
     * picks the section without a tap on the tab.
     */
    private fun openSettings(): AppDriver {
        val app = RuntimeEnvironment.getApplication()
        return AppDriver().logIn().launch(
            Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.SETTINGS)
        )
    }

    @Test
    fun theTabShowsItsRowsAndOpensTheUsersProfile() {
        val driver = openSettings()
        assertTrue(driver.screenText().toString(), driver.screenText().containsAll(listOf("Profilo", "Licenze", "Esci")))

        driver.tap("Profilo")
        assertTrue(driver.current is ProfileActivity)
        // The profile fills in only after a backend answer, so the check waits for the name
        // instead of asserting right after the tap.
        driver.settleUntil { "Mario Rossi" in driver.screenText() }
        assertTrue(driver.screenText().containsAll(listOf("mario.rossi@example.it", "Mario Rossi")))
    }

    @Test
    fun aConfirmedLogoutEndsTheSessionAndOpensTheLoginEntry() {
        val driver = openSettings()
        // Built before the logout, so that hasSession afterwards reads the store the app has just
        // cleared.
        val sessions = SessionStoreV1Impl(RuntimeEnvironment.getApplication())
        driver.tap("Esci")
        assertTrue(driver.screenText().toString(), "Vuoi uscire dall'app?" in driver.screenText())
        // The dialog's own Esci, above the settings row of the same name.
        driver.tap("Esci")
        val loginEntry = "it.prima.feature.login.root.RootLoginActivity"
        // The login entry is matched by its class name, so this file needs no import of it.
        driver.settleUntil { driver.current?.javaClass?.name == loginEntry }

        assertFalse(sessions.hasSession())
        assertTrue(driver.current?.javaClass?.name == loginEntry)
    }
}
