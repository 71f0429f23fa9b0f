/*
 * Opens the troubleshooting screen with no login and presses its Compose "Contattaci" item through
 * the semantics tree instead of a touch. roots walks the view hierarchy and collects every Compose
 * root. The tests merge each root's semantics nodes, take the first whose text is "Contattaci",
 * and invoke its OnClick action directly. One test reads the mail intent that was started; the
 * other makes unresolvable intents fail and checks that the screen stays up.
 */
package it.prima.feature.dashboard.troubleshooting

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import it.prima.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The screen that the empty dashboard opens for users who don't find their insurances.
 */
@RunWith(RobolectricTestRunner::class)
class EmptyDashboardTroubleshootingActivityTest {
    @Test
    fun contactUsWritesToCustomerCare() {
        val driver = AppDriver().launch(EmptyDashboardTroubleshootingActivity.createIntent(RuntimeEnvironment.getApplication()))
        val activity = driver.current!!
        assertTrue(driver.screenText().contains("Se il problema resta, scrivici a customer.care@support.example."))

        // The mail app isn't installed here, so the started intent is read instead of followed.
        val contactUs = roots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Contattaci" } == true }
        // The !! requires the node to carry a click action; invoking it runs the same handler a
        // tap would.
        contactUs.config[SemanticsActions.OnClick].action!!.invoke()

        // The shadow records each intent the activity starts, and nextStartedActivity takes the
        // next recorded one.
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The data must be exactly this mailto URI, with no query such as a subject or body
        // appended.
        assertEquals("mailto:customer.care@support.example", mail.dataString)
    }

    @Test
    fun contactUsWithoutAMailAppKeepsTheScreenOpen() {
        // An intent that no installed app handles fails to start, as on a device without a mail app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val driver = AppDriver().launch(EmptyDashboardTroubleshootingActivity.createIntent(RuntimeEnvironment.getApplication()))
        val activity = driver.current!!

        val contactUs = roots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Contattaci" } == true }
        contactUs.config[SemanticsActions.OnClick].action!!.invoke()
        // The driver settles so the failed start is handled before the screen is checked.
        driver.settle(1)

        // A failed start must neither finish the activity nor replace its text.
        assertFalse(activity.isFinishing)
        assertTrue(driver.screenText().contains("Se il problema resta, scrivici a customer.care@support.example."))
    }

    /**
     * A view that is both a Compose root and a ViewGroup counts itself and also any roots among
     * its children.
     */
    private fun roots(view: View): List<RootForTest> =
        (if (view is RootForTest) listOf(view) else emptyList()) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList())
}
