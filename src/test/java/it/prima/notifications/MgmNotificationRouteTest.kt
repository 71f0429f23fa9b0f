/*
 * Delivers `mgm` route messages through AppMessagingService, taps the notification that results in
 * a logged-in AppDriver, and checks the invite screen that opens. The route's query parameters
 * feed the dialog. A readable set of parameters shows it, while a set with a non-numeric amount
 * leaves it out but still opens the screen.
 */
package it.prima.notifications

import android.app.NotificationManager
import app.AppMessagingService
import com.google.firebase.messaging.RemoteMessage
import it.prima.MainActivity
import it.prima.feature.insurance.mgm.MgmDetailActivity
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A friend's-discount notification (the `mgm` route) syncs the user's data, then opens the invite screen above the main screen. */
@RunWith(RobolectricTestRunner::class)
class MgmNotificationRouteTest {
    @get:Rule
    val backend = StandInServer()
    private val app get() = RuntimeEnvironment.getApplication()

    private fun AppDriver.tapNotification(route: String): AppDriver {
        val data = mapOf("message_id" to route, "title" to "Avviso", "body" to "Apri", "route" to route)
        Robolectric.buildService(AppMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(data))
        // Every message here shares the title "Avviso", so the newest notification is taken rather
        // than one matched by its title.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last()
        return launch(shadowOf(shown.contentIntent).savedIntent)
    }

    @Test
    fun aPartialDiscountOpensTheInviteScreenWithTheEarnedDiscount() {
        // In DIALOG, Luca comes from plate_number, and 20, 80 and 100 come from earned_discount,
        // total_earned_discount and remaining_vehicles.
        val driver = AppDriver().logIn().tapNotification(
            "prima-app://app/mgm?dialog=partial_discount&insurance_id=ins-2&plate_number=Luca&earned_discount=20&total_earned_discount=80&remaining_vehicles=100",
        )
        driver.settleUntil { driver.current is MgmDetailActivity }
        assertTrue(driver.current.toString(), driver.current is MgmDetailActivity)
        assertTrue(driver.screenText().toString(), DIALOG in driver.screenText())
        // The insurance that the notification names is selected once the dialog is confirmed.
        driver.tap("OK")
        // tap returns false on a disabled control, so true here means the share button is enabled
        // once OK has confirmed the dialog.
        assertTrue(driver.tap("Condividi il link"))
        driver.back()
        assertTrue(driver.current.toString(), driver.current is MainActivity)
    }

    @Test
    fun aDiscountThatCantBeReadOpensTheInviteScreenWithoutTheDialog() {
        // earned_discount=venti is not a number, and this route also carries no insurance_id or
        // remaining_vehicles.
        val driver = AppDriver().logIn().tapNotification(
            "prima-app://app/mgm?dialog=total_discount&plate_number=Luca&earned_discount=venti&total_earned_discount=80",
        )
        driver.settleUntil { driver.current is MgmDetailActivity }
        assertTrue(driver.current.toString(), driver.current is MgmDetailActivity)
        // Checks only that a phrase from the dialog's text is absent.
        assertFalse(driver.screenText().toString(), "si è assicurato" in driver.screenText())
    }

    private companion object {
        const val DIALOG = "Luca si è assicurato con il tuo invito: hai ottenuto 20 € di sconto, ti mancano 80 € per arrivare a 100 €."
    }
}
