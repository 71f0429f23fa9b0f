/*
 * Shows a confirmation screen after a mini IC purchase and always leads back to the dashboard.
 * Callers build the launch intent with createIntent, which stores a Source enum as an extra.
 * onCreate inflates the layout through the binding delegate, reads that extra, and logs one view
 * event on a fresh start. Both the home button and system back call openDashboard, which uses the
 * injected DashboardRouter.
 */
package it.prima.feature.insurance.miniic.thankyou

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.viewbinding.ViewBindings
import common.BaseActivity
import common.DashboardRouter
import common.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import javax.inject.Inject
import o.Tracker

@AndroidEntryPoint(BaseActivity::class)
class PurchaseMiniIcThankYouActivity : Hilt_PurchaseMiniIcThankYouActivity() {

    @Inject
    lateinit var dashboardRouter: DashboardRouter

    @Inject
    lateinit var tracker: Tracker

    /**
     * The value string, not the enum name, is what the event reports, so PAYMENT_THANKYOU is sent
     * as save_paid_thankyou.
     */
    enum class Source(val value: String) {
        MINI_IC_DETAIL("mini_ic_detail"),
        PAYMENT_THANKYOU("save_paid_thankyou"),
    }

    /**
     * Each required child is looked up in turn, and missingId advances before each lookup so the
     * exception names the first one not found. For example, a layout with backToHomeButton but no
     * description fails naming description. The root must be a ScrollView.
     */
    private val binding by viewBinding { inflater: LayoutInflater ->
        val view = inflater.inflate(R.layout.activity_purchase_mini_ic_thank_you, null, false)
        // Id of the view reported when a required child is missing
        var missingId = R.id.backToHomeButton
        val backToHomeButton = ViewBindings.findChildViewById<Button>(view, R.id.backToHomeButton)
        if (backToHomeButton != null) {
            missingId = R.id.description
            val description = ViewBindings.findChildViewById<TextView>(view, R.id.description)
            if (description != null) {
                return@viewBinding ActivityPurchaseMiniIcThankYouBinding(view as ScrollView, backToHomeButton, description)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Uses the typed API on Android 13 and later and a cast before that; an intent not built
        // by createIntent gives null, and the !! throws.
        val source = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(PARAM_SOURCE, Source::class.java)
        } else {
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            intent.getSerializableExtra(PARAM_SOURCE) as? Source
        }!!.value
        binding.backToHomeButton.setOnClickListener { openDashboard() }
        // A null bundle means a fresh start, so recreation, for example after rotation, does not
        // log the event again.
        if (savedInstanceState == null) {
            tracker.trackEvent("view_mini_thankyou", "source" to source)
        }

        // Back press leads to the dashboard as well
        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = handleBackPressed()
        }
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    private fun handleBackPressed() {
        openDashboard()
    }

    /**
     * Requests a refreshed dashboard with the task cleared and no source or error message.
     */
    private fun openDashboard() {
        startActivity(
            dashboardRouter.createIntent(
                context = this,
                forceDashboardRefresh = true,
                clearTask = true,
                source = null,
                customErrorMessage = null,
            ),
        )
    }

    companion object {

        private const val PARAM_SOURCE = "source"

        /**
         * onCreate requires the extra written here.
         */
        fun createIntent(context: Context, source: Source) =
            Intent(context, PurchaseMiniIcThankYouActivity::class.java)
                .putExtra(PARAM_SOURCE, source)
    }
}
