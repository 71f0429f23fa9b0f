package it.prima.feature.payment.legalnotes

import android.content.Intent
import it.prima.R
import it.prima.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.fakes.RoboMenuItem

/**
 * The payment's legal notes, opened by the screen's own intent (PaymentInfoTest opens them from the
 * payment screen): each note's title and text, a note without a title shows its text alone, and up
 * closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentLegalNotesActivityTest {
    @Test
    fun showsEachNoteAndUpCloses() {
        val app = RuntimeEnvironment.getApplication()
        val notes = listOf(
            LegalNote("Recesso", "Puoi recedere entro 14 giorni."),
            LegalNote(null, "Il premio comprende le imposte."),
        )
        // The screen is internal to the app: the intent is built as its createIntent builds it.
        val intent = Intent().setClassName(app, "it.prima.feature.payment.legalnotes.PaymentLegalNotesActivity")
            .putExtra("legal_notes", notes.toTypedArray())
        val driver = AppDriver().launch(intent)

        val text = driver.screenText()
        assertEquals(
            listOf("Recesso", "Puoi recedere entro 14 giorni.", "Il premio comprende le imposte."),
            text.filter { it.isNotBlank() && it != app.getString(R.string.app_name) },
        )

        val activity = driver.current!!
        activity.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        assertTrue(activity.isFinishing)
    }
}
