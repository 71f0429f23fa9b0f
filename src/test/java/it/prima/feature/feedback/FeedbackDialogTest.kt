/*
 * Opens the main screen as the payment's thank-you page does and inspects the feedback dialog,
 * checking what it records in the "it.prima.feedback-preferences" SharedPreferences.
 * openAfterPayment first launches once without a source so the first sync is done. It then resets
 * ShadowDialog and relaunches with the PAYMENT_THANK_YOU source. It returns the dialog only if
 * that dialog is showing and has a title view. A null result is how the tests assert that the
 * dialog is not asked again.
 */
package it.prima.feature.feedback

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.widget.TextView
import it.prima.MainActivity
import it.prima.R
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import shared.DashboardEntry

/**
 * The feedback dialog that the home tab shows when the payment's thank-you page opens the main screen.
 * The dialog opens while the dashboard is created, before the activity's window: it is read through
 * ShadowDialog.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackDialogTest {
    @get:Rule
    val backend = StandInServer()

    /**
     * JUnit creates a new instance for each test, so the plain sync launch runs once per test, on
     * the first call to openAfterPayment.
     */
    private var synced = false

    private val preferences get() =
        RuntimeEnvironment.getApplication().getSharedPreferences("it.prima.feedback-preferences", Context.MODE_PRIVATE)

    /** The main screen as the payment's thank-you page opens it, once the first sync is done; the dialog shown, if any. */
    private fun openAfterPayment(): Dialog? {
        val app = RuntimeEnvironment.getApplication()
        val driver = AppDriver().logIn()
        if (!synced) driver.launch(Intent(app, MainActivity::class.java)).also { synced = true }
        // The reset comes before the second launch, so getLatestDialog cannot return a dialog left
        // over from an earlier launch.
        ShadowDialog.reset()
        driver.launch(Intent(app, MainActivity::class.java).putExtra("source", DashboardEntry.Source.PAYMENT_THANK_YOU))
        // The title-view check keeps only a dialog with the feedback layout; any other dialog, or
        // one already dismissed, counts as none.
        return ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<TextView>(R.id.title) != null }
    }

    private fun Dialog.tap(id: Int) {
        findViewById<android.view.View>(id)!!.performClick()
        // Idling the main looper runs what the click posted, so the dialog's new text, the toast
        // and the stored flags are in place before the asserts read them.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
    }

    @Test
    fun aRatingGivenAfterAPaymentIsRecordedAndTheDialogIsNotAskedAgain() {
        val dialog = openAfterPayment()!!
        assertEquals("Ti piace l'app?", dialog.findViewById<TextView>(R.id.title)!!.text.toString())

        dialog.tap(R.id.starFourth)
        assertEquals("Grazie! Continueremo a migliorare.", dialog.findViewById<TextView>(R.id.secondaryMessageTextView)!!.text.toString())
        dialog.tap(R.id.giveFeedbackButton)
        assertEquals("Grazie per il tuo voto!", ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)
        assertTrue(preferences.getBoolean("feedback_given", false))

        // With feedback_given stored, a fresh launch from the payment page shows no dialog.
        assertEquals(null, openAfterPayment())
    }

    @Test
    fun notNowWaitsThreeDaysBeforeAskingAgain() {
        val dialog = openAfterPayment()!!
        dialog.tap(R.id.notNowButton)
        assertFalse(dialog.isShowing)
        assertEquals(null, openAfterPayment())

        val postponed = ZonedDateTime.parse(preferences.getString("not_now_date", null))
        // Moving the stored date back three days stands for the wait having passed. It is parsed
        // and written back in ZonedDateTime's string form, so a date D becomes D minus 3 days and
        // the next launch shows the dialog again.
        preferences.edit().putString("not_now_date", postponed.minusDays(3).toString()).commit()
        assertTrue(openAfterPayment() != null)
    }
}
