/*
 * Starts BouncerProcessingActivity through Robolectric's setup and finds its card by its text
 * among all TextViews in the window. It then moves the main looper's clock forward by the
 * presenter's answer timeout. Finally it checks that the screen finished, hid the card and set a
 * cancelled result that carries a BouncerResult.Error wrapping a BouncerException.
 */
package bouncer

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.IntentCompat
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The verification's processing screen: its card shows while the check runs; the check can't reach
 * its service here, so the screen hands back an error as a cancelled result.
 */
@RunWith(RobolectricTestRunner::class)
class BouncerProcessingActivityTest {
    /**
     * Walks the view tree depth first and collects every TextView, so the card is found by its
     * text wherever it sits in the layout.
     */
    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theCardShowsWhileTheCheckRunsThenTheErrorIsHandedBack() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(BouncerProcessingActivity::class.java, Intent(app, BouncerProcessingActivity::class.java))
            .setup().get()
        val card = texts(activity.window.decorView).single { it.text == "Verifica in corso…" }
        assertEquals(View.VISIBLE, card.visibility)

        // idleFor moves Robolectric's clock forward, so the timeout fires without the test waiting
        // in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(BouncerPresenter.ANSWER_TIMEOUT_MILLIS))

        assertTrue(activity.isFinishing)
        assertEquals(View.GONE, card.visibility)
        val shadow = shadowOf(activity)
        assertEquals(Activity.RESULT_CANCELED, shadow.resultCode)
        val result = IntentCompat.getParcelableExtra(shadow.resultIntent, "result", BouncerResult::class.java)
        // The result's text is the failure message, so a wrong case or wrong error type shows what
        // actually came back.
        assertTrue(result.toString(), result is BouncerResult.Error && result.error is BouncerException)
    }
}
