/*
 * Checks the call-to-action cards on the logged-in home tab: that a card appears, and that tapping
 * its title or button opens the screen it leads to, with the right ids in the intent. Several
 * tests rewrite the test server's account state before launching, such as an insurance's actions
 * or the saves list, because the app reads that state when the home tab loads. showCard opens the
 * tab, waits for the first insurance, then pages the cards' ViewPager2 one item at a time until
 * the title shows. tapCard builds on showCard.
 */
package it.prima.feature.dashboard.calltoaction

import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import it.prima.MainActivity
import it.prima.R
import it.prima.feature.insurance.detail.InsuranceActivity
import it.prima.feature.insurance.reactivation.ReactivationActivity
import it.prima.feature.quotation.motor.detail.SaveActivity
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.InsuranceActionsResolvers

/** The home tab shows the call-to-action cards that the user's insurances and saves call for. */
@RunWith(RobolectricTestRunner::class)
class CallToActionCardsTest {
    @get:Rule
    val backend = StandInServer()

    @Test
    fun theHomeTabShowsThePayCardOfAPurchasableSave() {
        val app = RuntimeEnvironment.getApplication()
        val driver = AppDriver().logIn()
            .launch(Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME))
        driver.settle()
        val text = driver.screenText()
        assertTrue(text.toString(), "Acquista la tua polizza" in text)
    }

    @Test
    fun theDocumentsCardsButtonOpensTheSaveThatRequestsThem() {
        val app = RuntimeEnvironment.getApplication()
        val driver = AppDriver().logIn()
            .launch(Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME))

        // The card's button hands its touches to the card, as a finger's tap reaches it.
        driver.tap("Invia documenti")

        // The assertion's message is the activity on top, so a tap that leads elsewhere fails with
        // where it went.
        driver.settleUntil { driver.current is SaveActivity }
        assertTrue(driver.current.toString(), driver.current is SaveActivity)
        // This is a substring match, because the save's code may be part of a longer text on the
        // screen.
        assertTrue(driver.screenText().toString(), driver.screenText().any { "Preventivo PRV-0004" in it })
    }

    @Test
    fun theOverduePaymentCardOpensThePaymentMethodsOfItsInsurance() {
        @Suppress("UNCHECKED_CAST")
        val insurance = (backend.server.state.accounts[0]["insurances"] as List<MutableMap<String, Any?>>).first()
        // The first insurance, ins-1 as checked below, keeps only the overdue-payment action, so
        // none of its other actions brings a card of its own.
        insurance["actions"] = listOf(
            mapOf("__typename" to "FixPaymentMethodAfterPaymentOverdue", "interruptionDate" to "2026-12-30T00:00:00+01:00",
                "paymentOverdueDate" to "2026-12-01T00:00:00+01:00",
                "paymentFailures" to listOf(mapOf("attemptedAt" to "2026-12-01T08:00:00+01:00", "reasonSlug" to "insufficient_funds"))),
        )
        val app = RuntimeEnvironment.getApplication()
        val driver = AppDriver().logIn()
            .launch(Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME))

        driver.tap("Pagamento non riuscito")

        assertTrue(driver.unbuilt.isEmpty())
        val opened = driver.current as it.prima.feature.payment.usermethods.UserPaymentMethodsActivity
        // The input_data extra is read back as a UserPaymentMethodsArgs parcelable, and its
        // insuranceId must be the overdue insurance's.
        assertEquals("ins-1", opened.intent.getParcelableExtra("input_data", shared.UserPaymentMethodsArgs::class.java)!!.insuranceId)
    }

    @Test
    fun theHomeSaveCardOpensTheHomeSave() {
        val app = RuntimeEnvironment.getApplication()
        val driver = AppDriver().logIn()
            .launch(Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME))
        // Tapping "Casa" switches to the property page, where the home save's card shows.
        driver.tap("Casa")
        assertTrue(driver.screenText().toString(), "Acquista la polizza casa" in driver.screenText())

        driver.tap("Acquista la polizza casa")

        // The home save's summary shows the save.
        assertEquals("it.prima.feature.quotation.home.summary.HomeSaveActivity", driver.current!!.javaClass.name)
        assertTrue(driver.screenText().toString(), "Preventivo PRV-CASA-0001" in driver.screenText())
    }

    /** ins-2, the suspended scooter, with [action] as its only action. */
    @Suppress("UNCHECKED_CAST")
    private fun suspendedInsuranceWith(action: Map<String, Any?>) {
        (backend.server.state.accounts[0]["insurances"] as List<MutableMap<String, Any?>>)
            .first { it["insuranceId"] == "ins-2" }["actions"] = listOf(action)
    }

    /** Opens the home tab and pages the cards on to the one titled [title]. */
    private fun showCard(title: String): AppDriver {
        val app = RuntimeEnvironment.getApplication()
        val driver = AppDriver().logIn()
            .launch(Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME))
            .apply { settleUntil { "Polizza PRM-2024-0001" in screenText() } }
        val pager = driver.current!!.findViewById<ViewPager2>(R.id.callToActionsViewPager)!!
        // The loop stops when the title shows or the pager reaches its last item, so a missing
        // title never loops forever. With three items and no match, currentItem goes 0, 1, 2 and
        // stops there.
        while (title !in driver.screenText() && pager.currentItem < pager.adapter!!.itemCount - 1) {
            // Without smooth scrolling the pager jumps straight to the next item, so a single
            // settle is enough before reading the screen again.
            pager.setCurrentItem(pager.currentItem + 1, false)
            driver.settle(1)
        }
        return driver
    }

    /**
     * The tap is made even if showCard stopped on the last item without finding the title.
     */
    private fun tapCard(title: String): AppDriver = showCard(title).apply { tap(title) }

    @Test
    fun theReactivateCardOfASuspendedInsuranceOpensItsReactivation() {
        // Both dates are relative to today, 20 days back and 60 days ahead, so the suspension
        // stays within its reactivation window whenever the test runs.
        suspendedInsuranceWith(mapOf(
            "__typename" to "Reactivate", "minDaysRequiredToChangeExpirationDate" to 10,
            "suspensionDate" to InsuranceActionsResolvers.dateTime(java.time.LocalDate.now().minusDays(20)),
            "reactivationDateLimit" to InsuranceActionsResolvers.dateTime(java.time.LocalDate.now().plusDays(60)),
            "suspensionReason" to mapOf("__typename" to "InsuranceSuspensionReasonStandard", "maxSuspensionDays" to 180),
        ))
        // The home tab shows two cards: without save-4's documents card, the reactivation's is the second.
        @Suppress("UNCHECKED_CAST")
        (backend.server.state.accounts[0]["saves"] as MutableList<Map<String, Any?>>).removeIf { it["id"] == "save-4" }

        val driver = tapCard("Riattiva la tua polizza")

        assertTrue(driver.unbuilt.isEmpty())
        val opened = driver.current as ReactivationActivity
        // The reactivation screen is handed the suspended insurance's id as a string extra.
        assertEquals("ins-2", opened.intent.getStringExtra("insurance_id"))
    }

    @Test
    fun theLockedInsuranceCardOpensTheInsurancesDetail() {
        suspendedInsuranceWith(mapOf("__typename" to "Unlock", "name" to "UNLOCK", "dueAmount" to "35.00"))

        val driver = showCard("Polizza bloccata")
        // The card shows its whole button.
        val buttons = ArrayList<View>()
        // This collects every view whose text is "Sblocca". single then demands exactly one Button
        // among them, and fails on none or on two.
        driver.current!!.window.decorView.findViewsWithText(buttons, "Sblocca", View.FIND_VIEWS_WITH_TEXT)
        val button = buttons.single { it is android.widget.Button }
        val shown = Rect()
        // getGlobalVisibleRect returns false when nothing of the button shows. An equal height
        // means neither its top nor its bottom is clipped.
        assertTrue(button.getGlobalVisibleRect(shown) && shown.height() == button.height)
        driver.tap("Polizza bloccata")

        driver.settleUntil { driver.current is InsuranceActivity }
        assertTrue(driver.current.toString(), driver.current is InsuranceActivity)
        // PRM-2023-0042 is the suspended insurance's code, so the detail opened is the locked
        // one's.
        assertTrue(driver.screenText().toString(), "Polizza PRM-2023-0042" in driver.screenText())
    }
}
