package it.prima.feature.dashboard

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import it.prima.MainActivity
import it.prima.R
import it.prima.feature.dashboard.calltoaction.ui.DashboardCallToActionView
import it.prima.feature.insurance.navigation.MgmDetailRouter
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** With a stored session the main screen's home tab shows the user's insurances. */
@RunWith(RobolectricTestRunner::class)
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
    fun eachPropertysTabReadsItsAddressAndItsUsageInWordsWhole() {
        val driver = openHomeTab()
        driver.tap("Casa")
        val tabs = driver.current!!.requireViewById<DashboardTabLayout>(R.id.tabLayout)
        val labels = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.requireViewById<TextView>(android.R.id.text1) }
        assertEquals(
            listOf("Via Roma 1, 00100 Roma - Abitazione principale", "Via Appia 12, 00179 Roma - Abitazione principale"),
            labels.map { it.text.toString() },
        )
        // Each label's lines all show: none is cut off below the last line that the view draws.
        labels.forEach { label ->
            assertTrue(label.text.toString(), label.layout.lineCount <= label.maxLines)
            assertEquals(label.text.length, label.layout.getLineEnd(label.layout.lineCount - 1))
        }
    }

    @Test
    fun theInviteOfTheSuspendedInsuranceShowsItsCardAndTheMotorPagesFooter() {
        // Without save-4's documents card and ins-2's reactivation card, which would come before the invite's.
        (backend.server.state.accounts[0]["saves"] as MutableList<*>).removeIf { (it as Map<*, *>)["id"] == "save-4" }
        @Suppress("UNCHECKED_CAST")
        ((backend.server.state.accounts[0]["insurances"] as List<MutableMap<String, Any?>>).first { it["insuranceId"] == "ins-2" }["actions"]
            as MutableList<Map<String, Any?>>).removeIf { it["__typename"] == "Reactivate" }
        val driver = openHomeTab()
        // ins-2's invite-friends action: the motor page ends with the invite footer...
        assertTrue(driver.screenText().toString(), driver.scrollTo("Invita un amico: per ogni amico che si assicura avete entrambi uno sconto. Scopri come funziona"))
        // ...and, back at the page's top, the invite card follows the save's pay card.
        driver.current!!.requireViewById<AppBarLayout>(R.id.appBarLayout).setExpanded(true, false)
        driver.current!!.findViewById<ViewPager2>(R.id.callToActionsViewPager)!!.setCurrentItem(1, false)
        driver.settle(1)
        assertTrue(driver.screenText().toString(), "Invita un amico" in driver.screenText())

        // Its button (which hands its touches to the card) opens the invite-friends detail, told that the home tab
        // opened it.
        val card = cards(driver.current!!.window.decorView).first { it.binding.title.text == "Invita un amico" }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            card.binding.button.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 4f, 4f, 0))
        }
        driver.settle(2)
        val opened = driver.current!!.intent
        assertEquals("it.prima.feature.insurance.mgm.MgmDetailActivity", opened.component?.className)
        assertEquals(MgmDetailRouter.Source.Dashboard, opened.getParcelableExtra<MgmDetailRouter.Source>("source"))
    }

    private fun cards(view: View): List<DashboardCallToActionView> = when (view) {
        is DashboardCallToActionView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { cards(view.getChildAt(it)) }
        else -> emptyList()
    }
}
