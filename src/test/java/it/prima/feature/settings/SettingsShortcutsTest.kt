package it.prima.feature.settings

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import it.prima.MainActivity
import it.prima.R
import it.prima.feature.quotation.QuotationFeatureModule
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

/**
 * The settings tab's shortcuts and invite card, over what the home tab's first sync stored: each shows
 * when its screen has something to list, and opens it through its router.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsShortcutsTest {
    @get:Rule
    val backend = StandInServer()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The home tab syncs first; the settings tab then shows its rows once the stored insurances arrive
     * ("Polizze passate" with the others) and [shown] is among them.
     */
    private fun openSettings(shown: String): AppDriver {
        val driver = AppDriver().logIn()
            .launch(Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME))
        driver.tap("Impostazioni")
        driver.settleUntil { driver.screenText().containsAll(listOf("Polizze passate", shown)) }
        return driver
    }

    private fun AppDriver.shortcuts(): List<TextView> =
        current!!.findViewById<ViewGroup>(R.id.items)!!.children.filter { it.isVisible }.map { it as TextView }.toList()

    /** The shortcut whose text is [text] ("Sinistri" is also the claims tab's name). */
    private fun AppDriver.tapShortcut(text: String) {
        shortcuts().first { it.text == text }.performClick()
        settle()
    }

    @Test
    fun theShortcutsAndTheInviteCardOpenTheirScreens() {
        val driver = openSettings("Soccorso stradale")
        val text = driver.screenText()
        assertTrue(text.toString(), "Invita un amico e ottieni uno sconto" in text)
        // No save is hidden, and body shops stay hidden.
        assertEquals(listOf("Sinistri", "Soccorso stradale", "Polizze passate"), driver.shortcuts().map { it.text.toString() })

        driver.tap("Soccorso stradale")
        assertEquals("RoadAssistanceVehiclesActivity", driver.current?.javaClass?.simpleName)
        driver.back()
        driver.tap("Invita un amico e ottieni uno sconto")
        assertEquals("MgmDetailActivity", driver.current?.javaClass?.simpleName)
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun withOnlyAnExpiredInsuranceAndAHiddenSaveTheirRowsShowAndTheOthersDont() {
        val insurances = backend.server.state.accounts.first { it["email"] == "mario.rossi@example.it" }["insurances"] as MutableList<Map<String, Any?>>
        insurances.removeAll { it["insuranceId"] != "ins-3" }
        QuotationFeatureModule.getHiddenSharedPreferences(app).edit().putBoolean("save-1", true).commit()

        val driver = openSettings("Preventivi nascosti")
        // Nothing in force for road assistance, nothing offering invites.
        assertEquals(listOf("Sinistri", "Polizze passate", "Preventivi nascosti"), driver.shortcuts().map { it.text.toString() })
        assertFalse(driver.screenText().toString(), "Invita un amico e ottieni uno sconto" in driver.screenText())

        // A claim can still be reported for the expired van.
        driver.tapShortcut("Sinistri")
        assertEquals("VehiclesSelectionActivity", driver.current?.javaClass?.simpleName)
        driver.settleUntil { driver.screenText().any { "Ford Transit" in it } }
        assertTrue(driver.screenText().toString(), driver.screenText().any { "Ford Transit" in it })
        driver.back()
        driver.tap("Preventivi nascosti")
        assertEquals("HiddenSavesActivity", driver.current?.javaClass?.simpleName)
        assertTrue(driver.screenText().toString(), "PRV-0001" in driver.screenText())
    }
}
