/*
 * Feeds data messages straight into AppMessagingService.onMessageReceived. It then inspects what
 * the notification manager's shadow holds and what was logged under the FirebaseAnalytics tag. The
 * message map carries the view, tap and dismiss event names. Each test checks the event that
 * matches one step: showing, tapping through the content intent, or swiping away through the
 * delete intent.
 */
package it.prima.notifications

import android.app.Notification
import android.app.NotificationManager
import app.AppMessagingService
import com.google.firebase.messaging.RemoteMessage
import it.prima.MainActivity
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
import org.robolectric.shadows.ShadowLog

/** A push message that the messaging stand-in delivers is shown; a tap opens the app, a dismissal is reported. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    @get:Rule
    val backend = StandInServer()
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use reads the shadow afresh.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    private fun deliver(data: Map<String, String>) {
        Robolectric.buildService(AppMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(data))
    }

    private val message = mapOf(
        "message_id" to "m-1",
        "title" to "La tua polizza è attiva",
        "body" to "Da oggi sei coperto.",
        "route" to "prima-app://app/insurance/ins-1",
        "analytics_view_event" to "push_view",
        "analytics_tap_event" to "push_tap",
        "analytics_tap_param_key_1" to "campaign",
        "analytics_tap_param_value_1" to "activation",
        "analytics_dismiss_event" to "push_dismiss",
    )

    /**
     * Keeps the first word of each log message, the event name, so "push_view" is found whatever
     * follows it.
     */
    private fun analyticsEvents() = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg.substringBefore(' ') }

    @Test
    fun aMessageIsShownAndItsTapOpensTheApp() {
        val driver = AppDriver().logIn()
        deliver(message)

        // single() also fails if the message showed more than one notification.
        val shown = notifications.allNotifications.single()
        assertEquals("La tua polizza è attiva", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Da oggi sei coperto.", shown.extras.getString(Notification.EXTRA_TEXT))
        assertTrue(analyticsEvents().toString(), "push_view" in analyticsEvents())

        driver.launch(shadowOf(shown.contentIntent).savedIntent)
        driver.settleUntil { driver.current is MainActivity }
        assertTrue(driver.current.toString(), driver.current is MainActivity)
        assertTrue(analyticsEvents().toString(), "push_tap" in analyticsEvents())
    }

    @Test
    fun aDismissalIsReported() {
        // No login here: the dismissal is reported without a session or an open activity.
        deliver(message)
        val shown = notifications.allNotifications.single()

        app.sendBroadcast(shadowOf(shown.deleteIntent).savedIntent)
        // Runs the main looper so the broadcast reaches its receiver before the log is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(analyticsEvents().toString(), "push_dismiss" in analyticsEvents())
    }

    @Test
    fun aMessageWithoutTitleOrIdShowsNothing() {
        // Each copy lacks one of the two keys, and neither delivery may add a notification.
        deliver(message - "title")
        deliver(message - "message_id")
        assertTrue(notifications.allNotifications.isEmpty())
    }
}
