package it.prima.start

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import app.AppMessagingService
import com.google.firebase.messaging.RemoteMessage
import android.net.Uri
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubserver.BackendServer

/**
 * The README's start command: `mvn -q test -Dtest=StartCommand [-Dstart.launch=...] [-Dstart.steps=...]`.
 * The backend stand-in (stubs/server) starts on 127.0.0.1 and the app's server setting points at it.
 * Robolectric creates it.prima.Prima from the manifest and launches the launcher activity (or
 * start.launch: an activity's class name or a deep link), then prints the text on the screen and
 * saves a screenshot to target/start-N.png after the start and after each step of start.steps:
 * `tap:<text or id>`, `type:<field id, hint or label>=<text>`, `back`, separated by `;`. A step looks in the
 * topmost window first (a dialog, bottom sheet or popup); a disabled control is not tapped, and the step says so.
 * start.login=<email>:<password> logs in against the stand-in first, so the start finds a stored session.
 * `push:<key>=<value>,...` hands the messaging stand-in a push message with that data (title, body, message_id,
 * route, ...) and prints the notifications shown; `notification` taps the latest one.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartCommand {
    @Test
    fun start() {
        val server = BackendServer.start()
        System.setProperty("prima.server.url", server.url)
        System.setProperty("firebase.remoteconfig.url", server.remoteConfigUrl); com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().fetch() // the app fetched at its start, before this server
        try {
            run(AppDriver())
        } finally {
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
                    else -> error("unknown step \"$step\" (tap:, type:, back, push:, notification)")
                }
                show(driver, i + 1, step)
            }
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
