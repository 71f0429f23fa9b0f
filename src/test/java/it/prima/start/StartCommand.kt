package it.prima.start

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import app.AppMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import android.net.Uri
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.solraren.android.sdk.RunTime
import it.prima.feature.pdf.ShadowPdfPage
import it.prima.feature.pdf.ShadowPdfRenderer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import stubserver.BackendServer
import stubserver.SolrarenUploadServer

/**
 * The README's start command: `mvn -q test -Dtest=StartCommand [-Dstart.launch=...] [-Dstart.steps=...]`.
 * The backend stand-in (stubs/server) starts on 127.0.0.1 and the app's server setting points at it; the session-replay
 * SDK's upload stand-in starts beside it, and each event that the SDK sends is printed (its kind and screen) as it arrives.
 * The device is online (AppDriver's online mode): the work that the app queues runs as the app queues it.
 * Robolectric creates it.prima.Prima from the manifest and launches the launcher activity (or
 * start.launch: an activity's class name or a deep link), then prints the text on the screen and
 * saves a screenshot to target/start-N.png after the start and after each step of start.steps:
 * `tap:<text, id or a link's text>`, `type:<field id, hint or label>=<text>` (a date field takes dd/MM/yyyy, picked in
 * its calendar; a time field HH:mm, turned on its picker's wheels), `back`, separated by `;`. Only what shows on
 * screen prints and takes a step; a control below the fold is scrolled into view first. A step looks in the
 * topmost window first (a dialog, bottom sheet or popup); a disabled control is not tapped, and the step says so.
 * start.login=<email>:<password> logs in against the stand-in first, so the start finds a stored session.
 * `push:<key>=<value>,...` hands the messaging stand-in a push message with that data (title, body, message_id,
 * route, ...) and prints the notifications shown; `notification` taps the latest one. Each intent that leaves the app
 * (mail, call, share, a viewer, a picker) is printed: action, data, type and text extras. `pick:<file path>` answers
 * the picker that the app has open with that file, as a person picks it in the other app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [ShadowPdfRenderer::class, ShadowPdfPage::class])
class StartCommand {
    @Test
    fun start() {
        val upload = SolrarenUploadServer.start(::printEvent)
        System.setProperty(RunTime.UPLOAD_URL_PROPERTY, upload.url)

        val server = BackendServer.start()
        System.setProperty("prima.server.url", server.url)
        System.setProperty("firebase.remoteconfig.url", server.remoteConfigUrl)
        // The app fetched its remote config as it started, before the stand-in was up: it fetches again from it.
        FirebaseRemoteConfig.getInstance().fetch()
        try {
            run(AppDriver(online = true).apply { leaving = { println("  intent: ${AppDriver.describe(it)}") } })
        } finally {
            System.clearProperty(RunTime.UPLOAD_URL_PROPERTY)
            System.clearProperty("firebase.remoteconfig.url")
            upload.stop()
            server.stop()
        }
    }

    private fun run(driver: AppDriver) {
        System.getProperty("start.login")?.split(':', limit = 2)?.let { driver.logIn(it[0], it.getOrElse(1) { "" }) }
        val launch = System.getProperty("start.launch").orEmpty()
        when {
            launch.isEmpty() -> driver.launchLauncher()
            launch.contains(":") -> driver.launch(Intent(Intent.ACTION_VIEW, Uri.parse(launch)).setPackage(RuntimeEnvironment.getApplication().packageName))
            else -> driver.launch(Intent().setClassName(RuntimeEnvironment.getApplication(), launch))
        }
        show(driver, 0, "start")
        System.getProperty("start.steps").orEmpty().split(';').map(String::trim).filter(String::isNotEmpty)
            .forEachIndexed { i, step ->
                when {
                    step == "back" -> driver.back()
                    step.startsWith("tap:") -> if (!driver.tap(step.removePrefix("tap:"))) println("== $step: the control is disabled, not tapped")
                    step.startsWith("type:") -> step.removePrefix("type:").split('=', limit = 2).let { driver.type(it[0], it.getOrElse(1) { "" }) }
                    step.startsWith("push:") -> push(step.removePrefix("push:"))
                    step == "notification" -> driver.launch(shadowOf(notifications().allNotifications.last().contentIntent).savedIntent)
                    step.startsWith("pick:") -> driver.pick(File(step.removePrefix("pick:")))
                    else -> error("unknown step \"$step\" (tap:, type:, back, push:, notification, pick:)")
                }
                show(driver, i + 1, step)
            }
    }

    /** An event that the session-replay SDK sent: its kind, and the screen's name and number. */
    private fun printEvent(event: JsonObject) {
        val field = { name: String -> (event[name] as? JsonPrimitive)?.content }
        println("  SDK event: ${field("type")}" + (field("name")?.let { " \"$it\"" } ?: "") + " (screen ${field("screenNumber")})")
    }

    private fun notifications() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))

    /** Delivers a push message through the messaging stand-in, as a push server would. */
    private fun push(data: String) {
        val message = data.split(',').map { it.split('=', limit = 2) }.associate { it[0].trim() to it.getOrElse(1) { "" } }
        Robolectric.buildService(AppMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(message))
        notifications().allNotifications.forEach { println("  notification: ${it.extras.getString(Notification.EXTRA_TITLE)} / ${it.extras.getString(Notification.EXTRA_TEXT)}") }
    }

    private fun show(driver: AppDriver, n: Int, step: String) {
        val shot = File(System.getProperty("start.shots", "target"), "start-$n.png")
        driver.screenshot(shot)
        println("== $step: ${driver.current?.javaClass?.name ?: "no activity"} (screenshot $shot)")
        driver.screenText().forEach { println("  $it") }
    }
}
