/*
 * Launches NonBlockingActivity with no login and expects the launch to throw. The test walks the
 * cause chain because the IllegalStateException whose message mentions "Hidden classes" may be
 * wrapped by the launch machinery. It passes only if such an exception is found somewhere in the
 * chain.
 */
package it.prima.feature.security

import android.content.Intent
import it.prima.feature.security.dexguard.NonBlockingActivity
import it.prima.start.AppDriver
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The security check's non-blocking screen: its view comes from a hidden class, which nothing here gives. */
@RunWith(RobolectricTestRunner::class)
class NonBlockingActivityTest {
    @Test
    fun theScreenStopsAtItsHiddenBindingAndNothingPassesTheCheck() {
        val app = RuntimeEnvironment.getApplication()
        val error = assertThrows(Throwable::class.java) { AppDriver().launch(Intent(app, NonBlockingActivity::class.java)) }
        val refusal = generateSequence(error) { it.cause }.firstOrNull { it is IllegalStateException && "Hidden classes" in it.message.orEmpty() }
        assertTrue(error.toString(), refusal != null)
    }
}
