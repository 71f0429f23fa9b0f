package it.prima.feature.claims.flow.ui.collision

import it.prima.secret.SecretString
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The collision guide builds its to-do text around a hidden link text, which this build doesn't hold. */
@RunWith(RobolectricTestRunner::class)
class CollisionIncludedActivityTest {
    @get:Rule
    val backend = StandInServer()

    @Test
    fun theGuideStopsOnItsHiddenLinkText() {
        val intent = CollisionIncludedActivity.createIntent(RuntimeEnvironment.getApplication(), SecretString("PRP1"))
        // The link text's data is in no file of the app: its decoder fails on the empty key.
        val failure = assertThrows(ArrayIndexOutOfBoundsException::class.java) { AppDriver().logIn().launch(intent) }
        assertTrue(failure.stackTrace.any { it.methodName == "decodeSpanString" })
    }
}
