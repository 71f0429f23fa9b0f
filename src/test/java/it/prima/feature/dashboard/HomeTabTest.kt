package it.prima.feature.dashboard

import android.content.Intent
import it.prima.MainActivity
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Issues 2 and 3: with a stored session the main screen's home tab shows the user's insurances. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    @get:Rule
    val backend = StandInServer()

    @Test
    fun theHomeTabShowsTheActiveMotorInsuranceOfTheStandIn() {
        val app = RuntimeEnvironment.getApplication()
        val driver = AppDriver().logIn()
            .launch(Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME))

        val text = driver.screenText()
        // ins-1 is the only active motor insurance: its vehicle heads the page, its code is listed.
        assertTrue(text.toString(), "Fiat Panda AB123CD" in text)
        assertTrue(text.toString(), "Polizza PRM-2024-0001" in text)
        // The suspended and the expired insurances are not shown.
        assertTrue(text.toString(), text.none { "PRM-2023-0042" in it || "PRM-2022-0007" in it })
    }
}
