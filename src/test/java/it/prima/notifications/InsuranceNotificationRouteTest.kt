/*
 * Delivers a push message through AppMessagingService, finds the notification it shows, and
 * launches that notification's tap intent in an AppDriver whose user is already logged in. Each
 * test then waits for the expected activity and presses back to check the screen beneath it. This
 * verifies the route's whole back stack, not only its top screen.
 */
package it.prima.notifications

import android.app.Notification
import android.app.NotificationManager
import app.AppMessagingService
import com.google.firebase.messaging.RemoteMessage
import it.prima.MainActivity
import it.prima.feature.documents.motor.insurance.InsuranceDocumentsActivity
import it.prima.feature.insurance.detail.InsuranceActivity
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The insurance notifications (o.InsuranceNotificationIntentResolver's routes) open the insurance above the main screen. */
@RunWith(RobolectricTestRunner::class)
class InsuranceNotificationRouteTest {
    @get:Rule
    val backend = StandInServer()
    private val app get() = RuntimeEnvironment.getApplication()

    private fun AppDriver.tapNotification(route: String): AppDriver {
        // The title repeats the route, so the lookup below picks this message's notification among
        // any others already shown.
        val data = mapOf("message_id" to route, "title" to route, "body" to "Apri", "route" to route)
        Robolectric.buildService(AppMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(data))
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .last { it.extras.getString(Notification.EXTRA_TITLE) == route }
        // savedIntent is the intent that the notification's PendingIntent would send on a tap.
        return launch(shadowOf(shown.contentIntent).savedIntent)
    }

    @Test
    fun aMotorAndAHouseholdInsuranceRouteOpenTheirInsurancesDetail() {
        val motor = AppDriver().logIn().tapNotification("prima-app://app/motor/insurance/ins-1")
        // settleUntil gives up after ten seconds without failing, so a wrong screen is reported by
        // the assertion that follows.
        motor.settleUntil { motor.current is InsuranceActivity }
        assertTrue(motor.current.toString(), motor.current is InsuranceActivity)
        assertTrue(motor.screenText().toString(), "Polizza PRM-2024-0001" in motor.screenText())
        motor.back()
        assertTrue(motor.current.toString(), motor.current is MainActivity)

        // A fresh driver, so the household route starts from its own launch rather than above the
        // motor screens.
        val home = AppDriver().logIn().tapNotification("prima-app://app/household/insurance/home-2")
        home.settleUntil { home.current is InsuranceActivity }
        assertTrue(home.current.toString(), home.current is InsuranceActivity)
        assertTrue(home.screenText().toString(), "Polizza PRM-CASA-0001" in home.screenText())
    }

    @Test
    fun aCertificateRouteOpensTheInsurancesDocumentsAboveItsDetailAndAnUnknownOneOnlyTheMainScreen() {
        val driver = AppDriver().logIn().tapNotification("prima-app://app/motor/insurance/ins-1/certificate")
        driver.settleUntil { driver.current is InsuranceDocumentsActivity }
        assertTrue(driver.current.toString(), driver.current is InsuranceDocumentsActivity)
        driver.back()
        assertTrue(driver.current.toString(), driver.current is InsuranceActivity)
        assertTrue(driver.screenText().toString(), "Polizza PRM-2024-0001" in driver.screenText())

        // The same certificate route with an insurance id that this test treats as unknown: the
        // driver ends on MainActivity alone.
        val unknown = AppDriver().logIn().tapNotification("prima-app://app/motor/insurance/ins-9/certificate")
        unknown.settleUntil { unknown.current is MainActivity }
        assertTrue(unknown.current.toString(), unknown.current is MainActivity)
    }
}
