package it.prima.feature.login.root

import it.prima.start.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The login entry screen, as the app starts it when no session is stored: it leads to the login flow. */
@RunWith(RobolectricTestRunner::class)
class RootLoginEntryTest {
    @Test
    fun entryScreenLeadsToTheLoginFlow() {
        val driver = AppDriver().launchLauncher()
        assertTrue(driver.screenText().toString(), driver.screenText().containsAll(listOf("Accedi", "Registrati")))
        driver.tap("Accedi")
        assertTrue(driver.current.toString(), driver.current?.javaClass?.name == "it.prima.feature.login.loginflow.LoginActivity")
    }
}
