package it.prima.notifications

import android.app.NotificationManager
import app.AppMessagingService
import com.google.firebase.messaging.RemoteMessage
import it.prima.MainActivity
import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.motor.detail.SaveActivity
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shared.DashboardSection

/** A tapped notification opens the screen that its route names, above the main screen. */
@RunWith(RobolectricTestRunner::class)
class NotificationRoutesTest {
    @get:Rule
    val backend = StandInServer()
    private val app get() = RuntimeEnvironment.getApplication()

    /** The messaging stand-in delivers a message with [route]; the user taps the notification it shows. */
    private fun AppDriver.tapNotification(route: String): AppDriver {
        val data = mapOf("message_id" to route, "title" to "Avviso", "body" to "Apri", "route" to route)
        Robolectric.buildService(AppMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(data))
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last()
        return launch(shadowOf(shown.contentIntent).savedIntent)
    }

    @Test
    fun aSaveRouteOpensTheSaveAboveTheMainScreen() {
        val driver = AppDriver().logIn().tapNotification("prima-app://app/motor/save/save-1")
        driver.settleUntil { driver.current is SaveActivity }
        assertTrue(driver.current.toString(), driver.current is SaveActivity)
        assertEquals(QuotationRouter.Origin.NOTIFICATION, driver.current!!.intent.getSerializableExtra("summary_source"))
        assertTrue(driver.screenText().toString(), "Fiat Panda" in driver.screenText())
        driver.back()
        assertTrue(driver.current.toString(), driver.current is MainActivity)

        // A home save's route opens the home save's summary.
        driver.tapNotification("prima-app://app/household/save/home-save-1")
        driver.settleUntil { "Preventivo PRV-CASA-0001" in driver.screenText() }
        assertEquals("it.prima.feature.quotation.home.summary.HomeSaveActivity", driver.current!!.javaClass.name)
    }

    @Test
    fun aDashboardRouteOpensTheMainScreenAskingForItsProduct() {
        val driver = AppDriver().logIn().tapNotification("prima-app://app/dashboard/household")
        driver.settleUntil { "Polizza PRM-2024-0001" in driver.screenText() }
        assertTrue(driver.current.toString(), driver.current is MainActivity)
        // The home tab takes the product unless a tab was saved before: here the main screen that the splash
        // starts beneath saved one.
        assertEquals(DashboardSection.HOME, driver.current!!.intent.getSerializableExtra("preselected_section"))
    }
}
