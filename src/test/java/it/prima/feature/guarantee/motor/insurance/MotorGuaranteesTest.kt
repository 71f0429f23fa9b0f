/*
 * Follows a motor insurance from its home-tab card through the detail's Garanzie row to the
 * guarantees list. It then checks one guarantee's detail and the Aggiungi garanzie flow against
 * the backend rule's state. The account getter reads the mutable account map of the logged-in
 * email, so the tests can inspect the quotes the app created and edit insurances mid-test. The
 * second test syncs again after its edit and opens ins-2's list directly to check that the add
 * button is absent there.
 */
package it.prima.feature.guarantee.motor.insurance

import android.content.Intent
import it.prima.MainActivity
import it.prima.feature.guarantee.GuaranteeActivity
import it.prima.feature.insurance.detail.InsuranceActivity
import it.prima.feature.quotation.motor.guarantees.GuaranteesSelectionActivity
import it.prima.feature.insurance.database.motor.InsurancesDatabaseModule
import it.prima.feature.sync.SyncedApp
import kotlinx.coroutines.runBlocking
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

/** A motor insurance's guarantees, from its card on the home tab through the detail's Garanzie row. */
@RunWith(RobolectricTestRunner::class)
class MotorGuaranteesTest {
    @get:Rule
    val backend = StandInServer()

    @Suppress("UNCHECKED_CAST")
    private val account get() = backend.server.state.accounts.first { it["email"] == "mario.rossi@example.it" }

    @Suppress("UNCHECKED_CAST")
    private fun guaranteesOf(code: String): AppDriver {
        val driver = AppDriver().logIn().launch(
            Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME)
        )
        // The code is the card's full label, for example "Polizza PRM-2024-0001", and is tapped by
        // its screen text.
        driver.tap(code)
        assertTrue(driver.current.toString(), driver.current is InsuranceActivity)
        assertTrue(driver.tap("Garanzie"))
        assertTrue(driver.current.toString(), driver.current is InsuranceGuaranteesActivity)
        return driver
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theListShowsTheGuaranteesOpensOneAndAddingGuaranteesCreatesAQuoteOnTheServer() {
        val driver = guaranteesOf("Polizza PRM-2024-0001")
        val list = driver.current!!
        listOf("Responsabilità civile", "Kasko collisione", "Cristalli").forEach { assertTrue(driver.screenText().toString(), it in driver.screenText()) }

        assertTrue(driver.tap("Kasko collisione"))
        assertTrue(driver.current.toString(), driver.current is GuaranteeActivity)
        // Each section reads its own text: what the guarantee covers, then its limits.
        val shown = driver.screenText()
        // Each check reads the line right after its heading in screen order, so it holds only if
        // the text directly follows that heading; a missing heading makes indexOf return -1, and
        // index 0 is read instead, failing the check.
        assertTrue(shown.toString(), shown[shown.indexOf("Cosa copre") + 1].startsWith("Copre i danni al tuo veicolo"))
        assertEquals(shown.toString(), "Massimale 10.000 euro, scoperto 10%", shown[shown.indexOf("Massimali e franchigie") + 1])
        driver.back()
        // This is an identity check: back must return to the same list instance captured before
        // opening the detail.
        assertTrue(driver.current === list)

        assertTrue(driver.tap("Aggiungi garanzie"))
        // Creating the quote goes through the backend, so the driver settles until the selection
        // screen becomes current.
        driver.settleUntil { driver.current is GuaranteesSelectionActivity }
        assertTrue("${driver.current} ${driver.screenText()}", driver.current is GuaranteesSelectionActivity)
        // single() requires exactly one quote on the account; the map casts here are why unchecked
        // casts are suppressed.
        val quote = (account["quotes"] as List<Map<String, Any?>>).single()
        assertEquals(listOf("ADD_GUARANTEES"), quote["substitutionReasons"])
        assertEquals("AB123CD", (quote["vehicle"] as Map<String, Any?>)["plateNumber"])
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun aRefusedQuoteShowsTheNetworkErrorAndAnInsuranceWithoutTheReasonOffersNoAdding() {
        val driver = guaranteesOf("Polizza PRM-2024-0001")
        // The backend no longer offers the substitution that the synced insurance still shows.
        (account["insurances"] as List<MutableMap<String, Any?>>).first { it["insuranceId"] == "ins-1" }["actions"] = emptyList<Any?>()
        assertTrue(driver.tap("Aggiungi garanzie"))
        driver.settleUntil { "Errore di connessione, riprova" in driver.screenText() }
        assertTrue(driver.screenText().toString(), "Errore di connessione, riprova" in driver.screenText())
        assertTrue(driver.current.toString(), driver.current is InsuranceGuaranteesActivity)
        // With no "quotes" entry at all, the refused request created nothing on the account.
        assertEquals(null, account["quotes"])

        // ins-2 offers no substitution: its list has no button to add guarantees.
        SyncedApp(backend.server).use { runBlocking { it.repository.syncInsurancesAndSaves() } }
        val store = InsurancesDatabaseModule.provideInsurancesRepository(
            InsurancesDatabaseModule.provideInsurancesDao(InsurancesDatabaseModule.provideDatabase(RuntimeEnvironment.getApplication()))
        )
        val other = AppDriver().launch(
            InsuranceGuaranteesActivity.newIntent(RuntimeEnvironment.getApplication(), runBlocking { store.getById("ins-2")!! })
        )
        assertTrue(other.screenText().toString(), "Cristalli" in other.screenText())
        // The list of ins-2 shows its guarantees but no Aggiungi garanzie button.
        assertFalse(other.screenText().toString(), "Aggiungi garanzie" in other.screenText())
    }
}
