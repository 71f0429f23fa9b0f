/*
 * Adds a HomeSaveActionChangeEffectiveDate action to home-save-1 in the backend state, with start
 * and end dates built from BackendState's day offsets. It then walks to the save's Procedi button
 * and expects HomeEffectiveDateSelectionActivity instead of the payment. pickDate drives the real
 * DatePickerDialog that Robolectric records in ShadowDialog: it touches the day input, sets the
 * date and presses OK. A date outside the range keeps the screen open and shows the range, and a
 * date inside it lets proceedButton open PaymentActivity.
 */
package it.prima.feature.payment.home.effectivedateselection

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.EditText
import it.prima.MainActivity
import it.prima.R
import it.prima.feature.payment.PaymentActivity
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import it.prima.ui.widget.DatePickerField
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubserver.BackendState.Companion.day

/** A home save whose effective date is still to be chosen asks for it before its payment. */
@RunWith(RobolectricTestRunner::class)
class HomeEffectiveDateSelectionTest {
    @get:Rule
    val backend = StandInServer()

    /** Picks [date] in the effective date's calendar, as a person does: a touch on the field, the day, OK. */
    private fun pickDate(driver: AppDriver, date: LocalDate) {
        // The day input is nested: the DatePickerField's dayInput view, then its EditText with the
        // id input; each !! fails fast if the layout differs.
        val day = driver.current!!.findViewById<DatePickerField>(R.id.effectiveDate)!!
            .findViewById<android.view.View>(R.id.dayInput)!!.findViewById<EditText>(R.id.input)!!
        val now = SystemClock.uptimeMillis()
        // Only an ACTION_UP is dispatched, with the current uptime as its times.
        day.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0f, 0f, 0))
        // The latest dialog is the one that touch opened; the cast fails if it is not a
        // DatePickerDialog.
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog counts months from zero, so monthValue is lowered by one; March,
        // monthValue 3, becomes 2.
        dialog.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        driver.settle(1)
    }

    @Test
    fun aDateInTheSavesRangeOpensThePaymentAndOneOutsideShowsTheRange() {
        @Suppress("UNCHECKED_CAST")
        val save = (backend.server.state.accounts[0]["homeSaves"] as List<MutableMap<String, Any?>>).first { it["id"] == "home-save-1" }
        // The new action is appended, so the save's existing actions stay.
        @Suppress("UNCHECKED_CAST")
        save["actions"] = (save["actions"] as List<Any?>) + mapOf(
            "__typename" to "HomeSaveActionChangeEffectiveDate",
            "startDate" to "${day(23)}T00:00:00+01:00", "endDate" to "${day(72)}T00:00:00+01:00",
        )
        val app = RuntimeEnvironment.getApplication()
        val driver = AppDriver().logIn()
            .launch(Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME))
        driver.tap("Casa")
        driver.tap("Acquista la polizza casa")
        driver.tap("Procedi")
        driver.settleUntil { driver.current is HomeEffectiveDateSelectionActivity }

        // day(77) is five days past the end, day(72), so it is refused.
        pickDate(driver, day(77))
        val shown = DateTimeFormatter.ofPattern("dd/MM/yyyy")
        // The message gives both ends of the range in dd/MM/yyyy.
        assertTrue(driver.screenText().toString(), "Scegli una data tra il ${day(23).format(shown)} e il ${day(72).format(shown)}" in driver.screenText())
        assertTrue(driver.current is HomeEffectiveDateSelectionActivity)

        // day(33) lies between day(23) and day(72), so proceeding is allowed.
        pickDate(driver, day(33))
        driver.tap("proceedButton")
        driver.settleUntil { driver.current is PaymentActivity }
    }
}
