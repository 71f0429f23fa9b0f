package it.prima.feature.dashboard.troubleshooting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import o.BaseActivity
import o.EmptyDashboardContent
import o.Presenter
import o.ScreenTracker
import o.Tracker
import o.createLocalApprovalIntent
import o.setEdgeToEdge

class EmptyDashboardTroubleshootingActivity : BaseActivity() {

    @createLocalApprovalIntent internal lateinit var screenTracker: ScreenTracker
    @createLocalApprovalIntent internal lateinit var supperEmailSender: Presenter
    @createLocalApprovalIntent internal lateinit var tracker: Tracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setEdgeToEdge(false)
        setContent {
            EmptyDashboardContent(
                contactMail = "customer.care@support.example",
                onBackUp = this::finish,
                onContactUs = supperEmailSender::load,
            )

            // Fires on ON_CREATE while the screen view below fires on every ON_RESUME, so coming
            // back to this screen reports the screen again but not the page view.
            LifecycleEventEffect(Lifecycle.Event.ON_CREATE) {
                tracker.track(key = "view_trouble_empty_dashboard_page")
            }

            LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
                screenTracker.track(name = "Dashboard - troubleshooting")
            }
        }
    }

    companion object {
        /**
         * No extras are put in the intent; this screen needs no input.
         */
        fun createIntent(context: Context): Intent = Intent(context, EmptyDashboardTroubleshootingActivity::class.java)
    }
}
