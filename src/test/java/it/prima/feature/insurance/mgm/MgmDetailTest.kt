/*
 * Opens the invite detail from ins-2's detail row, from a notification source or from settings. It
 * checks the rows, the share intent, the quote screen's extras and back navigation.
 * openFromTheDetail syncs the server's insurances, launches ins-2's detail and taps its invite
 * row, so those tests start on MgmDetailActivity with the row's text already checked. Other tests
 * edit the server's state or stop the server before the step that reads it.
 */
package it.prima.feature.insurance.mgm

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import it.prima.R
import it.prima.feature.insurance.database.motor.InsurancesDatabaseModule
import it.prima.feature.insurance.detail.InsuranceActivity
import it.prima.feature.insurance.detail.InsuranceActivity.Companion.createMotorIntent
import it.prima.feature.insurance.navigation.MgmDetailRouter
import it.prima.feature.sync.SyncedApp
import it.prima.secret.SecretString
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import kotlinx.coroutines.runBlocking
import o.InsuranceStore
import o.WelraLinActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Invite friends, from an insurance detail's invite row: the insurances that offer invites, sharing the link, the quote with the code. */
@RunWith(RobolectricTestRunner::class)
class MgmDetailTest {
    @get:Rule
    val backend = StandInServer()

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theInviteRowOpensTheInviteDetailThatSharesTheLinkAndOpensTheQuoteWithTheCode() {
        val driver = openFromTheDetail()
        // The detail's row preselects none: sharing waits for a choice.
        assertFalse(driver.tap("Condividi il link"))
        // Tapping the insurance's row selects it, and only then can sharing start.
        driver.tap(ROW)

        val shareApp = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "share.app"; name = "share.app.Share" } }
        // Registers an app for plain-text sends so the share intent finds a handler. The test then
        // reads that intent from unbuilt.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("text/plain"), shareApp)
        driver.tap("Condividi il link")
        val share = driver.unbuilt.last()
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("https://app.example/invita-un-amico", share.getStringExtra(Intent.EXTRA_TEXT))

        // The quote loads the fast quote's choices from the backend and hands them on with the invite code.
        driver.tap("Fai un preventivo")
        // The quote screen opens only after its choices have loaded from the server, so the driver
        // runs until it is current.
        driver.settleUntil { driver.current is WelraLinActivity }
        val quote = driver.current!!.intent
        assertEquals("MARIO-AMICI", quote.getStringExtra("mgm_discount_code"))
        // The choices reach the quote as one configuration string. The label of one known option
        // shows that they were loaded and passed on.
        assertTrue(quote.getStringExtra("configuration")!!, "Trasporto merci in conto proprio" in quote.getStringExtra("configuration")!!)

        // Back on the quote's first step leaves it, then the detail.
        driver.back()
        assertTrue(driver.current.toString(), driver.current is MgmDetailActivity)
        driver.back()
        assertTrue(driver.current.toString(), driver.current is InsuranceActivity)
    }

    @Test
    fun onceTheInvitesReachTheirMaximumTheQuoteOpensWithoutTheCode() {
        @Suppress("UNCHECKED_CAST")
        val insurances = backend.server.state.accounts.first()["insurances"] as List<MutableMap<String, Any?>>
        @Suppress("UNCHECKED_CAST")
        (insurances.single { it["insuranceId"] == "ins-2" }["actions"] as List<MutableMap<String, Any?>>).single { it["__typename"] == "InviteFriends" }["successfulInvitations"] = 5
        val driver = openFromTheDetail(invites = "5 di 5")
        driver.tap(ROW.replace("1 di 5", "5 di 5"))
        driver.tap("Fai un preventivo")
        driver.settleUntil { driver.current is WelraLinActivity }
        assertTrue(driver.current.toString(), driver.current is WelraLinActivity)
        // With the invitations at their maximum, no discount code is handed to the quote.
        assertNull(driver.current!!.intent.getStringExtra("mgm_discount_code"))
    }

    @Test
    fun whenTheQuotesChoicesCantBeReadTheDetailStaysWithTheGenericError() {
        val driver = openFromTheDetail()
        driver.tap(ROW)
        // The row was selected while the server was up. Stopping it now makes loading the quote's
        // choices fail.
        backend.server.stop()
        driver.tap("Fai un preventivo")
        // Waits for a toast and compares it with the app's own generic error string, not with a
        // literal.
        driver.settleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.error_generic), ShadowToast.getTextOfLatestToast())
        // No intent was recorded and the invite detail stays current.
        assertTrue(driver.unbuilt.isEmpty())
        assertTrue(driver.current.toString(), driver.current is MgmDetailActivity)
    }

    @Test
    fun aFriendsPurchaseShowsTheEarnedDiscountAndConfirmingSelectsItsInsurance() {
        // Stores the insurances so that the source's ins-2 can be found. No login is done.
        sync()
        // The three amounts appear, in order, in the message checked below.
        val source = MgmDetailRouter.Source.Notification.EarnedDiscount.Partial("ins-2", SecretString("Luca"), 20, 80, 100, "push")
        val driver = AppDriver().launch(MgmDetailActivity.createIntent(app, source, null))
        val text = "Luca si è assicurato con il tuo invito: hai ottenuto 20 € di sconto, ti mancano 80 € per arrivare a 100 €."
        assertTrue(driver.screenText().toString(), text in driver.screenText())
        // While the message is showing, sharing can't be tapped. OK dismisses the message and
        // selects ins-2, after which sharing works.
        assertFalse(driver.tap("Condividi il link"))
        driver.tap("OK")
        assertFalse(driver.screenText().toString(), text in driver.screenText())
        assertTrue(driver.tap("Condividi il link"))
    }

    @Test
    fun withoutAnInsuranceThatOffersInvitesTheDetailCloses() {
        val driver = AppDriver().launch(MgmDetailActivity.createIntent(app, MgmDetailRouter.Source.Settings, null))
        // Nothing was synced, so no insurance offers invites and the activity finishes at once,
        // leaving no current screen.
        assertNull(driver.current)
    }

    private fun openFromTheDetail(invites: String = "1 di 5"): AppDriver {
        val insurances = sync()
        // ins-2 is the insurance with the InviteFriends action. Its detail is launched from the
        // stored record without a login.
        val driver = AppDriver().launch(createMotorIntent(app, runBlocking { insurances.getById("ins-2")!! }, false))
        driver.tap(MGM_ROW)
        assertTrue(driver.current.toString(), driver.current is MgmDetailActivity)
        // invites replaces the count in ROW, so the check follows server data that a test has
        // edited.
        assertTrue(driver.screenText().toString(), ROW.replace("1 di 5", invites) in driver.screenText())
        return driver
    }

    /** The stand-in's insurances, stored by the first sync as the app stores them. */
    private fun sync(): InsuranceStore {
        // The sync runs blocking inside use, which closes the SyncedApp afterwards. The store is
        // then built through the app's database providers.
        SyncedApp(backend.server).use { runBlocking { it.repository.syncInsurancesAndSaves() } }
        return InsurancesDatabaseModule.provideInsurancesRepository(
            InsurancesDatabaseModule.provideInsurancesDao(InsurancesDatabaseModule.provideDatabase(app))
        )
    }

    private companion object {
        /**
         * The invite row as ins-2's insurance detail shows it. It must match that screen exactly.
         */
        const val MGM_ROW = "Invita un amico Condividi il codice MARIO-AMICI: hai ottenuto 20 € di sconto su 100 €"
        /**
         * Tests that change the invitations replace only the count part. Every other part must
         * stay as the server data renders it.
         */
        const val ROW = "Honda SH EF456GH Codice invito: MARIO-AMICI Sconto ottenuto: 20 € su 100 € Amici assicurati: 1 di 5"
    }
}
