/*
 * Launches the insurance detail screens under Robolectric against the backend rule's server, and
 * checks their text and where their taps lead. Some tests log in and reach the detail from the
 * home tab, which reads the server's account state. Others call sync to store the server's
 * insurances locally. They then launch a detail directly from a stored record through
 * createMotorIntent or createHomeIntent, sometimes from a copy with another status or other
 * actions. A tap's destination is read through opened, so the checks work whether or not the
 * target screen was built.
 */
package it.prima.feature.insurance.detail

import android.content.Intent
import app.DateFormatter
import arrow.core.nonEmptyListOf
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import it.prima.MainActivity
import it.prima.feature.documents.motor.insurance.InsuranceDocumentsActivity
import it.prima.feature.insurance.database.home.HomeInsurancesDatabaseModuleProvides
import it.prima.feature.insurance.database.motor.InsurancesDatabaseModule
import it.prima.feature.insurance.detail.InsuranceActivity.Companion.createHomeIntent
import it.prima.feature.insurance.detail.InsuranceActivity.Companion.createMotorIntent
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.payment.usermethods.UserPaymentMethodsActivity
import it.prima.feature.insurance.motor.model.InsuranceAction
import it.prima.feature.insurance.motor.model.InsuranceStatus
import it.prima.feature.insurance.motor.model.interruption.InterruptionRequest
import it.prima.feature.insurance.motor.model.interruption.InterruptionRequiredDocument
import it.prima.domain.websitelinks.ExternalLink
import it.prima.feature.sync.SyncedApp
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import java.time.ZonedDateTime
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.protobuf.ProtoBuf
import o.HomeInsuranceRepository
import o.InsuranceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.BackendState

/** An insurance's detail, opened from its card on the home tab, with the header and call to action of its status. */
@RunWith(RobolectricTestRunner::class)
class InsuranceDetailTest {
    /**
     * A JUnit rule field, so each test method gets its own server instance. The payment test edits
     * that instance's state before the app reads it.
     */
    @get:Rule
    val backend = StandInServer()

    /**
     * A getter, read on each use, that returns the Robolectric application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun aMotorInsurancesCardOnTheHomeTabOpensItsDetail() {
        // Logs in, then opens MainActivity on its home section through the requested_screen extra.
        val driver = AppDriver().logIn()
            .launch(Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME))
        // The card is tapped by its text. The assertion message prints the current screen if the
        // detail didn't open.
        driver.tap("Polizza PRM-2024-0001")

        assertTrue(driver.current.toString(), driver.current is InsuranceActivity)
        val text = driver.screenText()
        // The period is built from BackendState.day offsets and formatted with the app's
        // DateFormatter, so the expectation moves with the current day instead of naming fixed
        // dates.
        listOf("Fiat Panda AB123CD", "Polizza PRM-2024-0001", "Attiva", "Dal ${DateFormatter.format(BackendState.day(-292))} al ${DateFormatter.format(BackendState.day(73))}", "Denuncia un sinistro", "Sospendi la polizza")
            .forEach { assertTrue(text.toString(), it in text) }

        driver.tap("Documenti")
        assertTrue(driver.current.toString(), driver.current is InsuranceDocumentsActivity)
    }

    @Test
    fun theHomeInsuranceDetailShowsItsStatusAndOpensTheMgmAndActionsScreens() {
        // Stores the server's insurances so that records can be read back and launched directly,
        // without a login.
        val synced = sync()
        // The !! fails the test at once if the sync stored no home insurance with this id.
        val home = runBlocking { synced.home.getById("home-2")!! }
        val driver = AppDriver().launch(createHomeIntent(app, home))
        val text = driver.screenText()
        assertTrue(text.toString(), "Polizza PRM-CASA-0001" in text)
        assertTrue(text.toString(), "Scaduta" in text)
        // Unlike the motor periods, this one is a fixed string, so the home record's dates must be
        // fixed in the server data.
        assertTrue(text.toString(), "Dal 01/04/2023 al 01/04/2024" in text)

        // The stand-in's invite-friends action on ins-2: its code and the discount earned so far.
        val motor = AppDriver().launch(createMotorIntent(app, synced.motor("ins-2"), false))
        // The row is matched by its full text, so the invite code and both amounts in MGM_ROW must
        // match what the detail shows for ins-2.
        motor.tap(MGM_ROW)
        assertEquals("it.prima.feature.insurance.mgm.MgmDetailActivity", motor.opened().component?.className)
        val active = AppDriver().launch(createMotorIntent(app, synced.motor("ins-1"), false))
        // This time the actions link is tapped on the active ins-1, not on ins-2.
        active.tap("Vedi tutte le azioni")
        val actions = active.opened()
        assertEquals("it.prima.feature.insurance.action.InsuranceActionsActivity", actions.component?.className)
        // The actions screen receives the insurance as ProtoBuf bytes under motor_insurance.
        // Decoding them with Insurance's serializer checks that they parse and carry ins-1.
        assertEquals("ins-1", ProtoBuf.decodeFromByteArray(Insurance.serializer(), actions.getByteArrayExtra("motor_insurance")!!).id)
    }

    @Test
    fun theHeaderAndTheCallToActionFollowTheStatus() {
        val synced = sync()
        val active = synced.motor("ins-1")

        // Suspended: the header says so and the call to action leads to the actions.
        val suspended = AppDriver().launch(createMotorIntent(app, synced.motor("ins-2"), false))
        // screenText is read again for each check, so every assertion sees the screen as it is at
        // that point.
        assertTrue(suspended.screenText().toString(), "Sospesa" in suspended.screenText())
        // The reactivation deadline is a relative day, formatted the same way the app formats it.
        assertTrue(suspended.screenText().toString(), "La polizza è sospesa: puoi riattivarla entro il ${DateFormatter.format(BackendState.day(120))}." in suspended.screenText())
        suspended.tap("Vedi le azioni")
        assertEquals("it.prima.feature.insurance.action.InsuranceActionsActivity", suspended.opened().component?.className)

        // Expired, no call to action.
        val expired = AppDriver().launch(createMotorIntent(app, synced.motor("ins-3"), false)).screenText()
        assertTrue(expired.toString(), "Scaduta" in expired)
        // No line starts with "La polizza", so no status call to action is shown, whatever its
        // wording would be.
        assertFalse(expired.toString(), expired.any { it.startsWith("La polizza") })

        // Substituted by another insurance: the link opens that insurance's detail.
        val substituted = active.copy(status = InsuranceStatus.Substituted("ins-3", ZonedDateTime.parse("2025-06-01T00:00:00+02:00[Europe/Rome]"), null))
        // The substituted status points to ins-3. This copy is only passed in the intent and is
        // never stored.
        val link = AppDriver().launch(createMotorIntent(app, substituted, false))
        assertTrue(link.screenText().toString(), "Sostituita" in link.screenText())
        link.tap("Vai alla nuova polizza")
        // After the tap, the detail of ins-3 must show its vehicle, which comes from the synced
        // data.
        assertTrue(link.screenText().toString(), "Ford Transit ZZ999ZZ" in link.screenText())

        // An interruption under way: customer care is asked about it, with the insurance's code.
        val mailApp = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail.app"; name = "mail.app.Compose" } }
        // Registers an app that can handle the mailto intent so the platform finds a handler. The
        // tap's intent is then read from unbuilt.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:assistenza@example.com")), mailApp)
        // A copy of ins-1 that is still active but carries an interruption request with one
        // required document and two fixed dates.
        val interrupting = active.copy(status = InsuranceStatus.Active(InsuranceStatus.Active.Substatus.ActiveStatus, InterruptionRequest(nonEmptyListOf(InterruptionRequiredDocument("Denuncia di furto")), ZonedDateTime.parse("2025-10-01T00:00:00+02:00[Europe/Rome]"), ZonedDateTime.parse("2025-09-01T00:00:00+02:00[Europe/Rome]"))))
        val interruption = AppDriver().launch(createMotorIntent(app, interrupting, false))
        interruption.tap("Chiedi informazioni")
        // single() fails unless the tap recorded exactly one intent.
        val mail = interruption.unbuilt.single()
        assertEquals("mailto:assistenza@example.com", mail.dataString)
        // The subject is the insurance's code, the same one shown in the detail's title.
        assertEquals("PRM-2024-0001", mail.getStringExtra(Intent.EXTRA_SUBJECT))

        // A renewal proposal: "later" puts the call to action away.
        val renewal = AppDriver().launch(createMotorIntent(app, active.copy(actions = listOf(InsuranceAction.PurchaseRenewal(ExternalLink("https://app.example/rinnovo")))), false))
        assertTrue(renewal.screenText().toString(), "La proposta di rinnovo è pronta." in renewal.screenText())
        // Only the renewal call to action's text is checked to disappear. The screen itself stays
        // open.
        renewal.tap("Più tardi")
        assertFalse(renewal.screenText().toString(), "La proposta di rinnovo è pronta." in renewal.screenText())
    }

    @Test
    fun thePaymentIssueButtonOpensTheInsurancesPaymentMethods() {
        // The server keeps its state as loose maps, hence the unchecked cast. first() picks the
        // first account's first insurance.
        @Suppress("UNCHECKED_CAST")
        val stored = (backend.server.state.accounts[0]["insurances"] as List<MutableMap<String, Any?>>).first()
        // Replaces that insurance's actions with a single payment-overdue fix before the app
        // starts, so the home tab and the detail read it from the server.
        stored["actions"] = listOf(
            mapOf("__typename" to "FixPaymentMethodAfterPaymentOverdue", "interruptionDate" to "2026-12-30T00:00:00+01:00",
                "paymentOverdueDate" to "2026-12-01T00:00:00+01:00",
                "paymentFailures" to listOf(mapOf("attemptedAt" to "2026-12-01T08:00:00+01:00", "reasonSlug" to "insufficient_funds"))),
        )
        val driver = AppDriver().logIn()
            .launch(Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME))
        driver.tap("Polizza PRM-2024-0001")
        driver.tap("Aggiorna il metodo di pagamento")
        // Runs the driver until the payment methods screen is current. If it never becomes
        // current, the next assertion prints the screen and its text.
        driver.settleUntil { driver.current is UserPaymentMethodsActivity }

        assertTrue(driver.current.toString() + driver.screenText(), driver.current is UserPaymentMethodsActivity)
        // The payment methods screen shows one masked card row, with its last digits and expiry.
        assertTrue(driver.screenText().toString(), "•••• 1111 12/31" in driver.screenText())
    }

    /** The screen that the last tap opened: recorded when the build doesn't hold it yet, else on screen. */
    private fun AppDriver.opened(): Intent = unbuilt.lastOrNull() ?: current!!.intent

    /**
     * Holds the invite row's expected text for the detail of ins-2.
     */
    private companion object {
        /**
         * The same text appears in MgmDetailTest. The code and the amounts are part of the match.
         */
        const val MGM_ROW = "Invita un amico Condividi il codice MARIO-AMICI: hai ottenuto 20 € di sconto su 100 €"
    }

    /**
     * Pairs the home and motor stores that sync opens. motor blocks while it reads one stored
     * insurance and fails through !! on an unknown id.
     */
    private class Synced(val home: HomeInsuranceRepository, val insurances: InsuranceStore) {
        fun motor(id: String): Insurance = runBlocking { insurances.getById(id)!! }
    }

    /** The stand-in's insurances, stored by the first sync as the app stores them. */
    private fun sync(): Synced {
        // The sync runs blocking inside use, which closes the SyncedApp afterwards. The stores are
        // then built over the same application's databases through the app's own providers.
        SyncedApp(backend.server).use { runBlocking { it.repository.syncInsurancesAndSaves() } }
        val insurances = InsurancesDatabaseModule.provideInsurancesRepository(
            InsurancesDatabaseModule.provideInsurancesDao(InsurancesDatabaseModule.provideDatabase(app))
        )
        val home = HomeInsuranceRepository(HomeInsurancesDatabaseModuleProvides.provideHomeInsurancesDao(HomeInsurancesDatabaseModuleProvides.provideDatabase(app)))
        return Synced(home, insurances)
    }
}
