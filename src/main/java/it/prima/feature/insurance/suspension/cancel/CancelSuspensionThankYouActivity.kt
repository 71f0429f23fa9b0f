/*
 * Shows the confirmation screen after a suspension is cancelled. The view binding is built from an
 * inflate block that checks each required view, and that binding becomes the content view in
 * onCreate. On a fresh start the screen logs one view event. The home button and the system back
 * gesture both go through handleBackPressed, which opens the dashboard with a fade transition.
 */
package it.prima.feature.insurance.suspension.cancel

import android.os.Bundle
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.app.ActivityOptionsCompat
import androidx.viewbinding.ViewBindings
import common.ActivityCancelSuspensionThankYouBinding
import common.BaseActivity
import common.DashboardRouter
import common.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import javax.inject.Inject
import o.Tracker

@AndroidEntryPoint(BaseActivity::class)
class CancelSuspensionThankYouActivity : Hilt_CancelSuspensionThankYouActivity() {

    @Inject
    internal lateinit var tracker: Tracker

    @Inject
    internal lateinit var dashboardRouter: DashboardRouter

    // Inflates the layout and fails with the id of the first missing view.
    private val binding by viewBinding(this) { inflater ->
        val view = inflater.inflate(R.layout.activity_cancel_suspension_thank_you, null, false)
        // missingId always holds the id of the view being looked up, so if a lookup returns null
        // the exception names that view. Views are checked in the order button, subtitle, title.
        var missingId = R.id.backToHomeButton
        val backToHomeButton: Button? = ViewBindings.findChildViewById(view, R.id.backToHomeButton)
        if (backToHomeButton != null) {
            missingId = R.id.subtitle
            val subtitle: TextView? = ViewBindings.findChildViewById(view, R.id.subtitle)
            if (subtitle != null) {
                missingId = R.id.title
                val title: TextView? = ViewBindings.findChildViewById(view, R.id.title)
                if (title != null) {
                    return@viewBinding ActivityCancelSuspensionThankYouBinding(
                        view as ScrollView,
                        backToHomeButton,
                        subtitle,
                        title
                    )
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)

        binding.backToHomeButton.setOnClickListener { handleBackPressed() }

        // savedInstanceState is null only on a fresh start, so the event is not sent again when
        // the activity is recreated, for example after a rotation.
        if (savedInstanceState == null) {
            tracker.trackEvent("view_thank_you_cancel_suspension")
        }

        // This callback replaces the default back behaviour of finishing the activity while the
        // activity is at least started.
        onBackPressedDispatcher.addCallback(this) { handleBackPressed() }
    }

    /**
     * Builds the dashboard intent and starts it with a fade-in and fade-out animation. It does not
     * call finish() on this activity.
     */
    fun handleBackPressed() {
        val intent = dashboardRouter.createIntent(this, true, true, null, null)
        val options = ActivityOptionsCompat.makeCustomAnimation(this, android.R.anim.fade_in, android.R.anim.fade_out)
        startActivity(intent, options.toBundle())
    }

    companion object
}
