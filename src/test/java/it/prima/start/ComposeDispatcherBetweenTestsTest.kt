package it.prima.start

import android.content.Intent
import androidx.compose.ui.platform.AndroidUiDispatcher
import it.prima.MainActivity
import it.prima.feature.insurance.action.InsuranceActionsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A Compose run posted as one test ends (Robolectric drops it) leaves the next test's Compose screens working: the
 * tests run in one JVM, in their names' order.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class ComposeDispatcherBetweenTestsTest {
    @get:Rule
    val backend = StandInServer()

    private fun homeTab() = AppDriver().logIn()
        .launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME))

    @Test
    fun a_aTestEndsWithAComposeRunPosted() {
        homeTab()
        CoroutineScope(AndroidUiDispatcher.Main).launch { }
    }

    @Test
    fun b_theNextTestsComposeScreenAnswersItsTaps() {
        val driver = homeTab()
        driver.tap("Polizza PRM-2024-0001")
        driver.tap("Vedi tutte le azioni")
        assertTrue(driver.current.toString(), driver.current is InsuranceActionsActivity)
    }
}
