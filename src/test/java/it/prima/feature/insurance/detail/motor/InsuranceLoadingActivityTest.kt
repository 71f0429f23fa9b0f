/*
 * Starts the loading activity after logIn with an insurance id and an optional constraint, then
 * checks where it ends. A match opens the detail, with the insurance in the intent as ProtoBuf
 * bytes under a key chosen by its kind. Anything else lands on MainActivity, and no other intent
 * is recorded.
 */
package it.prima.feature.insurance.detail.motor

import common.InsuranceRouter
import it.prima.MainActivity
import it.prima.feature.insurance.detail.InsuranceActivity
import it.prima.feature.insurance.home.HomeInsurance
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import kotlinx.serialization.protobuf.ProtoBuf
import o.HomeInsuranceIntentProviderImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The loading screen syncs the user's data, then opens the insurance or falls back to the home tab. */
@RunWith(RobolectricTestRunner::class)
class InsuranceLoadingActivityTest {
    @get:Rule
    val backend = StandInServer()

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun anInsuranceIdOpensThatInsurancesDetailAfterTheSync() {
        // Nothing is stored after the login: the insurance is found only because the sync ran first.
        val driver = AppDriver().logIn().launch(InsuranceLoadingActivity.createIntent(app, "ins-1", null))

        // A cast rather than an is-check, so any other current screen fails the test with a
        // ClassCastException.
        val detail = driver.current as InsuranceActivity
        val insurance = ProtoBuf.decodeFromByteArray(Insurance.serializer(), detail.intent.getByteArrayExtra("motor_insurance")!!)
        assertEquals("ins-1", insurance.id)
        // The default of true makes the check fail if the extra is missing, so passing proves the
        // loader set feedback_dialog to false.
        assertEquals(false, detail.intent.getBooleanExtra("feedback_dialog", true))
        assertTrue(driver.screenText().toString(), "Polizza PRM-2024-0001" in driver.screenText())
    }

    @Test
    fun aHomeInsurancesLinkOpensItsDetailThroughTheSameLoadingStep() {
        // The deep link from the home intent provider ends on the same detail activity as a motor
        // id does.
        val driver = AppDriver().logIn().launch(HomeInsuranceIntentProviderImpl(app).createDeepLinkIntent("home-2"))

        val detail = driver.current as InsuranceActivity
        // A home insurance travels under home_insurance with HomeInsurance's serializer, not under
        // motor_insurance.
        assertEquals("home-2", ProtoBuf.decodeFromByteArray(HomeInsurance.serializer(), detail.intent.getByteArrayExtra("home_insurance")!!).id)
        assertTrue(driver.screenText().toString(), "Polizza PRM-CASA-0001" in driver.screenText())

        // A home insurance has no payment method to fix.
        val noIssues = AppDriver().logIn()
            .launch(InsuranceLoadingActivity.createIntent(app, "home-2", InsuranceRouter.Constraints.HAS_PAYMENT_ISSUES))
        // home-2 doesn't meet HAS_PAYMENT_ISSUES, so the loader falls back to the home tab instead
        // of opening the detail.
        noIssues.settleUntil { noIssues.current is MainActivity }
        assertTrue(noIssues.current.toString(), noIssues.current is MainActivity)
    }

    @Test
    fun anUnknownIdOrAnInsuranceWithoutPaymentIssuesOpensTheHomeTab() {
        val unknown = AppDriver().logIn().launch(InsuranceLoadingActivity.createIntent(app, "ins-404", null))
        unknown.settleUntil { unknown.current is MainActivity }
        assertTrue(unknown.current.toString(), unknown.current is MainActivity)
        // Nothing else was recorded either, so the fallback opens only the home tab.
        assertTrue(unknown.unbuilt.isEmpty())

        // ins-1 is active and has no payment method to fix.
        val noIssues = AppDriver().logIn()
            .launch(InsuranceLoadingActivity.createIntent(app, "ins-1", InsuranceRouter.Constraints.HAS_PAYMENT_ISSUES))
        // ins-1 is found, but the constraint still fails, and that leads to the same fallback as
        // an unknown id.
        noIssues.settleUntil { noIssues.current is MainActivity }
        assertTrue(noIssues.current.toString(), noIssues.current is MainActivity)
        assertTrue(noIssues.unbuilt.isEmpty())
    }
}
