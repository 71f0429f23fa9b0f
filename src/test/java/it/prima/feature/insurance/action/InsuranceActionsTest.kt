/*
 * Checks the actions screen reached from an insurance's detail, once for a motor insurance opened
 * from the home tab and once for a home insurance opened straight from its stored record. Each
 * test taps an action and then reads the next screen's intent extras. The action that was passed
 * along is ProtoBuf-encoded, and the test decodes it to check the values carried over.
 */
package it.prima.feature.insurance.action

import android.content.Intent
import it.prima.MainActivity
import it.prima.feature.insurance.database.home.HomeInsurancesDatabaseModuleProvides
import it.prima.feature.insurance.detail.InsuranceActivity
import it.prima.feature.sync.SyncedApp
import kotlinx.coroutines.runBlocking
import o.HomeInsuranceRepository
import it.prima.feature.insurance.home.HomeInsurance
import it.prima.feature.insurance.home.HomeInsuranceAction
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import kotlinx.serialization.protobuf.ProtoBuf
import it.prima.feature.insurance.motor.model.InsuranceAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** An insurance's actions, opened from its detail, each leading to its own screen. */
@RunWith(RobolectricTestRunner::class)
class InsuranceActionsTest {
    @get:Rule
    val backend = StandInServer()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Each call logs in and builds a new driver with MainActivity on the home section.
     */
    private fun homeTab() = AppDriver().logIn()
        .launch(Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME))

    @Test
    fun aMotorInsurancesActionsOpenFromItsDetailAndSuspendLeadsToTheSuspension() {
        val driver = homeTab()
        driver.tap("Polizza PRM-2024-0001")
        driver.tap("Vedi tutte le azioni")

        assertTrue(driver.current.toString(), driver.current is InsuranceActionsActivity)
        val text = driver.screenText()
        listOf("Azioni", "Denuncia un sinistro", "Sospendi la polizza").forEach { assertTrue(text.toString(), it in text) }

        driver.tap("Sospendi la polizza")
        val suspension = driver.current!!
        // The class is named in full, so the suspension package is not imported for this single
        // check.
        assertTrue(suspension.toString(), suspension is it.prima.feature.insurance.suspension.cancel.SuspensionActivity)
        assertEquals("ins-1", suspension.intent.getStringExtra("insurance_id"))
        // The Suspend action arrives as ProtoBuf bytes under "suspend_action"; decoding them with
        // its serializer must give a daysSuspensionLimit of 30.
        assertEquals(30, ProtoBuf.decodeFromByteArray(InsuranceAction.Suspend.serializer(), suspension.intent.getByteArrayExtra("suspend_action")!!).daysSuspensionLimit)
    }

    @Test
    fun aHomeInsurancesRenewalCancellationLeadsToItsConfirmation() {
        // The home test skips the home tab: it syncs first so that "home-1" is stored, then opens
        // the detail through createHomeIntent.
        SyncedApp(backend.server).use { runBlocking { it.repository.syncInsurancesAndSaves() } }
        val repository = HomeInsuranceRepository(HomeInsurancesDatabaseModuleProvides.provideHomeInsurancesDao(HomeInsurancesDatabaseModuleProvides.provideDatabase(app)))
        val home = runBlocking { repository.getById("home-1")!! }
        val driver = AppDriver().launch(InsuranceActivity.createHomeIntent(app, home))
        driver.tap("Vedi tutte le azioni")
        assertTrue(driver.current.toString(), driver.current is InsuranceActionsActivity)

        driver.tap("Disdici il rinnovo")
        val cancel = driver.current!!
        // The activity is compared by its class name string, so the test never references that
        // class directly.
        assertEquals("it.prima.feature.insurance.renewal.cancel.HomeCancelRenewalActivity", cancel.javaClass.name)
        // The insurance travels as HomeInsurance ProtoBuf bytes under "home_insurance"; its
        // decoded id ties the screen to "home-1".
        assertEquals("home-1", ProtoBuf.decodeFromByteArray(HomeInsurance.serializer(), cancel.intent.getByteArrayExtra("home_insurance")!!).id)
        // The bytes under "action_cancel_renewal" are decoded with HomeInsuranceAction's
        // serializer and must equal CancelRenewal(30).
        assertEquals(
            HomeInsuranceAction.CancelRenewal(30),
            ProtoBuf.decodeFromByteArray(HomeInsuranceAction.serializer(), cancel.intent.getByteArrayExtra("action_cancel_renewal")!!),
        )
    }
}
