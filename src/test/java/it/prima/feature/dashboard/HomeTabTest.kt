package it.prima.feature.dashboard

import android.content.Intent
import androidx.viewpager2.widget.ViewPager2
import it.prima.MainActivity
import it.prima.R
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Issues 2, 3 and 9: with a stored session the main screen's home tab shows the user's insurances. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HomeTabTest {
    @get:Rule
    val backend = StandInServer()

    private fun openHomeTab(): AppDriver {
        val app = RuntimeEnvironment.getApplication()
        return AppDriver().logIn()
            .launch(Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME))
            .apply { settleUntil { "Polizza PRM-2024-0001" in screenText() } }
    }

    @Test
    fun theHomeTabShowsAPagePerVehicleOfTheStandIn() {
        val text = openHomeTab().screenText()
        // ins-1's vehicle heads the first page, its code is listed; the suspended scooter and the expired van
        // (no newer insurance for its plate) have pages of their own.
        assertTrue(text.toString(), "Fiat Panda AB123CD" in text)
        assertTrue(text.toString(), "Polizza PRM-2024-0001" in text)
        assertTrue(text.toString(), "Honda SH EF456GH" in text && "Ford Transit ZZ999ZZ" in text)
    }

    @Test
    fun theInviteOfTheSuspendedInsuranceShowsItsCardAndTheMotorPagesFooter() {
        val driver = openHomeTab()
        // ins-2's invite-friends action: the motor page ends with the invite footer...
        assertTrue(driver.screenText().toString(), driver.screenText().any { it.endsWith("Scopri come funziona") })
        // ...and the invite card follows the save's pay card.
        driver.current!!.findViewById<ViewPager2>(R.id.callToActionsViewPager)!!.setCurrentItem(1, false)
        driver.settle(1)
        assertTrue(driver.screenText().toString(), "Invita un amico" in driver.screenText())
    }
}
