/*
 * Tests YearMonthDialogFragment under Robolectric, hosted in the logged-in main screen that
 * AppDriver launches. One test adds a Host fragment and opens the dialog on the host's child
 * fragment manager. It checks where the pickers start and the month range, then that confirming
 * delivers the month to Host and closes the dialog. The other test opens the dialog on the
 * activity, which lacks the callback, and expects an IllegalArgumentException with a fixed
 * message.
 */
package app

import android.content.Intent
import android.os.Looper
import android.widget.NumberPicker
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import it.prima.MainActivity
import it.prima.R
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import java.time.YearMonth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The year and month picker: the choice stays between its bounds and goes to the screen that implements its callback. */
@RunWith(RobolectricTestRunner::class)
class YearMonthDialogFragmentTest {
    /**
     * JUnit reads rules through public members, so the annotation goes on the property's getter
     * rather than on its private backing field.
     */
    @get:Rule
    val backend = StandInServer()

    /** A screen part that takes the picked month. */
    class Host : Fragment(), YearMonthDialogFragment.Callback {
        // Each confirmed month is appended in order, so a test sees both which month arrived and
        // how many times.
        val picked = mutableListOf<YearMonth>()
        override fun onMonthSelected(yearMonth: YearMonth) {
            picked += yearMonth
        }
    }

    private fun mainScreen(): FragmentActivity =
        AppDriver().logIn().launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).current as FragmentActivity

    @Test
    fun aPreselectionPastTheLastMonthStartsOnItAndTheConfirmedMonthReachesTheHost() {
        val host = Host()
        // commitNow attaches the host at once, so its childFragmentManager can be used on the next
        // line.
        mainScreen().supportFragmentManager.beginTransaction().add(host, "host").commitNow()

        // Read as the test's name reads them, the preselection January 2030 lies past the last
        // month, May 2026. So the pickers start on 2026 and 5, and in that bound's year the month
        // picker only runs from 1 to 5.
        YearMonthDialogFragment.show(host.childFragmentManager, YearMonth.of(2024, 3), YearMonth.of(2026, 5), YearMonth.of(2030, 1))
        // Idling the main looper runs the dialog's pending fragment transaction, so
        // getLatestDialog finds it.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        val years = dialog.findViewById<NumberPicker>(R.id.yearPicker)!!
        val months = dialog.findViewById<NumberPicker>(R.id.monthPicker)!!
        assertEquals(listOf(2026, 5), listOf(years.value, months.value))
        assertEquals(listOf(1, 5), listOf(months.minValue, months.maxValue))

        dialog.findViewById<android.view.View>(R.id.confirmButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(YearMonth.of(2026, 5)), host.picked)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aScreenWithoutTheCallbackCannotOpenIt() {
        val screen = mainScreen()
        val error = assertThrows(IllegalArgumentException::class.java) {
            YearMonthDialogFragment.show(screen.supportFragmentManager, YearMonth.of(2024, 3), YearMonth.of(2026, 5), null)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("This dialog needs the parent activity or fragment to implement ${YearMonthDialogFragment.Callback::class.java.name}.", error.message)
    }
}
