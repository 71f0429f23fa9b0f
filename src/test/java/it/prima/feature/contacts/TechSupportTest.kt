package it.prima.feature.contacts

import android.content.Intent
import it.prima.start.AppDriver
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The tech support screen: its title is a hidden string, so opening it stops in the decoder. */
@RunWith(RobolectricTestRunner::class)
class TechSupportTest {
    @Test
    fun openingTheScreenStopsWhereItsTitleIsDecoded() {
        val app = RuntimeEnvironment.getApplication()
        val error = assertThrows(Throwable::class.java) { AppDriver().launch(TechSupportActivity.createIntent(app)) }
        // The encoded text isn't in the build: the decoder has no characters to give the title.
        val cause = generateSequence(error) { it.cause }.last()
        assertTrue(cause.toString(), cause is StringIndexOutOfBoundsException)
        assertTrue(cause.stackTrace.any { it.className.startsWith(TechSupportActivity::class.java.name) && it.methodName == "decrypt" })
    }
}
