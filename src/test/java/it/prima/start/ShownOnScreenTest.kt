package it.prima.start

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import it.prima.MainActivity
import it.prima.feature.insurance.action.InsuranceActionsActivity
import it.prima.feature.insurance.detail.InsuranceActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The start command's steps reach what a person sees: on a short phone, the insurance's detail lays out its
 * "Vedi tutte le azioni" below the window's bottom edge, where it neither prints nor takes a tap until it is scrolled up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h520dp")
class ShownOnScreenTest {
    @get:Rule
    val backend = StandInServer()

    private fun openDetail(): AppDriver {
        val app = RuntimeEnvironment.getApplication()
        val driver = AppDriver().logIn()
            .launch(Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME))
        driver.tap("Polizza PRM-2024-0001")
        assertTrue(driver.current.toString(), driver.current is InsuranceActivity)
        return driver
    }

    @Test
    fun aControlLaidOutBelowTheWindowDoesNotPrint() {
        val driver = openDetail()

        val text = driver.screenText()
        assertTrue(text.toString(), "Denuncia un sinistro" in text)
        assertFalse(text.toString(), "Vedi tutte le azioni" in text)
        // The screen holds it all the same, below the fold.
        assertTrue(AppDriver.semanticsNodes(driver.current!!.window.decorView, merged = true)
            .any { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Vedi tutte le azioni" } == true })
    }

    @Test
    fun aTapOnAControlBelowTheFoldScrollsItIntoViewFirst() {
        val driver = openDetail()

        driver.tap("Vedi tutte le azioni")
        assertTrue(driver.current.toString(), driver.current is InsuranceActionsActivity)
        driver.back()
        // The detail stays scrolled as the tap left it.
        assertTrue(driver.current.toString(), driver.current is InsuranceActivity)
        assertTrue(driver.screenText().toString(), "Vedi tutte le azioni" in driver.screenText())
    }
}
