package it.prima.feature.insurance.mgm.notifications

import it.prima.feature.insurance.mgm.MgmDetailActivity
import it.prima.feature.insurance.navigation.MgmDetailRouter
import it.prima.secret.SecretString
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** An invite notification's screen syncs the user's data first, then opens the invite detail it wraps. */
@RunWith(RobolectricTestRunner::class)
class MgmNotificationSyncActivityTest {
    @get:Rule
    val backend = StandInServer()

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theEarnedDiscountOpensAfterTheSyncHasStoredTheInsurances() {
        // Nothing is stored after the login: without the sync the invite detail finds no insurance and closes.
        val source = MgmDetailRouter.Source.Notification.EarnedDiscount.Partial("ins-2", SecretString("Luca"), 20, 80, 100, "push")
        val driver = AppDriver().logIn()
            .launch(MgmNotificationSyncActivity.newIntent(app, MgmDetailActivity.createIntent(app, source, null)))

        driver.settleUntil { driver.current is MgmDetailActivity }
        assertTrue(driver.current.toString(), driver.current is MgmDetailActivity)
        val text = "Luca si è assicurato con il tuo invito: hai ottenuto 20 € di sconto, ti mancano 80 € per arrivare a 100 €."
        assertTrue(driver.screenText().toString(), text in driver.screenText())
    }
}
