/*
 * Shows the empty-dashboard troubleshooting screen as edge-to-edge Compose content and wires its
 * back and contact actions to injected objects. Hilt injects the three fields during
 * super.onCreate, before setContent reads them. Lifecycle effects inside the composition record
 * one page-view event and a screen view on every resume.
 */
package it.prima.feature.dashboard.troubleshooting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.Lifecycle
import androidx.core.view.WindowCompat
import androidx.lifecycle.compose.LifecycleEventEffect
import common.BaseActivity
import common.ScreenTracker
import dagger.hilt.android.AndroidEntryPoint
import it.prima.feature.dashboard.EmptyDashboardContent
import javax.inject.Inject
import o.Presenter
import o.Tracker

@AndroidEntryPoint(BaseActivity::class)
class EmptyDashboardTroubleshootingActivity : Hilt_EmptyDashboardTroubleshootingActivity() {

    @Inject internal lateinit var screenTracker: ScreenTracker
    @Inject internal lateinit var customerCareEmailSender: Presenter
    @Inject internal lateinit var tracker: Tracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With decor fitting turned off the content draws behind the status and navigation bars,
        // so EmptyDashboardContent has to apply the window insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            EmptyDashboardContent(
                contactMail = Presenter.CUSTOMER_CARE_ADDRESS,
                onBackUp = this::finish,
                onContactUs = customerCareEmailSender::load,
            )

            // The composition is built during onCreate, so this observer catches up to ON_CREATE
            // as soon as it is added and logs the event once for each activity instance.
            LifecycleEventEffect(Lifecycle.Event.ON_CREATE) {
                tracker.trackEvent("view_trouble_empty_dashboard_page")
            }

            // ON_RESUME repeats each time the activity comes back to the foreground, so the screen
            // view is recorded again on every return.
            LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
                screenTracker.track("Dashboard - troubleshooting")
            }
        }
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, EmptyDashboardTroubleshootingActivity::class.java)
    }
}
