/*
 * Opens the logged-in main screen and calls ProgressDialogFragment's show twice with the same
 * title and a new message, then dismiss, all through the activity's support fragment manager. The
 * main looper is idled after each call, so whatever the calls posted to the main thread has run
 * before anything is checked. The checks are that the second show leaves a single fragment whose
 * MessageProgressDialog shows both texts, that a back press doesn't close it, and that dismiss
 * closes it and removes the fragment.
 */
package o

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import it.prima.MainActivity
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The progress dialog with a title and a message, shown over the main screen: one at a time; shown as not cancelable, only dismiss closes it. */
@RunWith(RobolectricTestRunner::class)
class MessageProgressDialogTest {
    @get:Rule
    val backend = StandInServer()

    @Test
    fun theLatestTitleAndMessageShowInOneDialogThatOnlyDismissCloses() {
        val driver = AppDriver().logIn().launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        val fragments = (driver.current as FragmentActivity).supportFragmentManager

        ProgressDialogFragment.show("Invio in corso", "Attendi qualche secondo", fragments, cancelable = false)
        shadowOf(Looper.getMainLooper()).idle()
        ProgressDialogFragment.show("Invio in corso", "Quasi fatto", fragments, cancelable = false)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, fragments.fragments.count { it is ProgressDialogFragment })
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is MessageProgressDialog && dialog.isShowing)
        assertTrue(driver.screenText().toString(), driver.screenText().containsAll(listOf("Invio in corso", "Quasi fatto")))
        // The dialog was shown with cancelable = false, so the back press must leave it showing.
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)

        ProgressDialogFragment.dismiss(fragments)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        assertEquals(0, fragments.fragments.count { it is ProgressDialogFragment })
    }
}
