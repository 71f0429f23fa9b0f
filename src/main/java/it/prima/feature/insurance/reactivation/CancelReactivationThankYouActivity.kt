/*
 * Shows a thank-you screen after a reactivation is cancelled. It logs a view event on fresh
 * creation only, and both the on-screen button and the system back action go through
 * handleBackPressed, which opens the dashboard with a fade transition.
 */
package it.prima.feature.insurance.reactivation

import android.os.Bundle
import androidx.activity.addCallback
import androidx.core.app.ActivityOptionsCompat
import common.ActivityCancelReactivationThankYouBinding
import common.BaseActivity
import common.DashboardRouter
import common.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import o.Tracker

@AndroidEntryPoint(BaseActivity::class)
class CancelReactivationThankYouActivity : Hilt_CancelReactivationThankYouActivity() {

    private val binding by viewBinding(ActivityCancelReactivationThankYouBinding::inflate)

    @Inject
    internal lateinit var dashboardRouter: DashboardRouter

    @Inject
    internal lateinit var tracker: Tracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.backToHomeButton.setOnClickListener { handleBackPressed() }

        // A null bundle means a fresh start, so recreating the activity, for example after
        // rotation, does not log the view a second time.
        if (savedInstanceState == null) {
            tracker.trackEvent("view_thank_you_cancel_reactivation")
        }

        // This callback takes over back presses, so the default finish never happens and back
        // always leads to the dashboard.
        onBackPressedDispatcher.addCallback(this) { handleBackPressed() }
    }

    fun handleBackPressed() {
        val dashboardIntent = dashboardRouter.createIntent(this, true, true, null, null)
        val anim = ActivityOptionsCompat.makeCustomAnimation(
            this,
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )

        startActivity(dashboardIntent, anim.toBundle())
    }

    companion object
}
