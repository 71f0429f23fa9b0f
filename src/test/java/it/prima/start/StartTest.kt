package it.prima.start

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The program's start, from the manifest's launcher, as the README's start command runs it. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val backend = StandInServer()

    @Test
    fun withoutSessionTheStartEndsOnTheLoginEntryScreen() {
        val driver = AppDriver().launchLauncher()

        assertEquals("it.prima.feature.login.root.RootLoginActivity", driver.current?.javaClass?.name)
        val text = driver.screenText()
        assertTrue(text.toString(), "Accedi" in text && "Registrati" in text)
    }

    @Test
    fun withAStoredSessionTheStartEndsOnTheMainScreensHomeTab() {
        val driver = AppDriver().logIn().launchLauncher()

        assertEquals("it.prima.MainActivity", driver.current?.javaClass?.name)
        // The first sync has filled the stores: the home tab shows the stand-in's active insurance.
        val text = driver.screenText()
        assertTrue(text.toString(), "Fiat Panda AB123CD" in text)
    }
}
