/*
 * Shows the screen where a home-insurance holder confirms cancelling automatic renewal. It renders
 * the subtitle and a loading overlay from the view model's state flow, and it reacts to one-off
 * effects from its event flow. onCreate wires the binding, the window insets, both flow collectors
 * and the confirm button, which sends ConfirmClicked to the view model. A NavigateToThankYou
 * effect opens the thank-you screen and closes this one, while ShowError shows a snackbar.
 * createIntent packs the insurance and the action into the intent as ProtoBuf-encoded byte arrays.
 */
package it.prima.feature.insurance.renewal.cancel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import common.HighlightSpan
import common.LoadingDialog
import common.ScreenTracker
import common.applyWindowInsetsPadding
import common.set as applySpanToSubstring
import common.viewBinding as lazyViewBinding
import androidx.activity.enableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import it.prima.feature.insurance.home.HomeInsurance
import it.prima.feature.insurance.home.HomeInsuranceAction
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.protobuf.ProtoBuf

/**
 * Hilt injects the fields during super.onCreate, so screenTracker is ready by the time onResume
 * runs.
 */
@AndroidEntryPoint(AppCompatActivity::class)
internal class HomeCancelRenewalActivity : Hilt_HomeCancelRenewalActivity() {

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    /**
     * The binding is inflated lazily, on its first use in setContentView.
     */
    private val viewBinding: ActivityHomeCancelRenewalBinding by lazyViewBinding(ActivityHomeCancelRenewalBinding::inflate)

    private val viewModel: HomeCancelRenewalViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        enableEdgeToEdge()
        applyWindowInsetsPadding(viewBinding.root, true, false)
        applyWindowInsetsPadding(viewBinding.scrollView, false, true)

        // Both collectors live in lifecycleScope, so they keep running until the activity is
        // destroyed. Every state emission re-renders the whole screen.
        viewModel.state.onEach(::renderViewState).launchIn(lifecycleScope)
        viewModel.events.onEach(::handleViewEffect).launchIn(lifecycleScope)

        setSupportActionBar(viewBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        viewBinding.confirmCancelButton.setOnClickListener { viewModel.onEvent(ViewEvent.ConfirmClicked) }
    }

    override fun onResume() {
        super.onResume()
        screenTracker.trackScreen("Post-sale - Automatic renewal cancellation request")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up closes the screen but still defers to super for the return value.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    private fun renderViewState(state: ViewState) = with(viewBinding) {
        val boldedText = getString(R.string.home_insurance_cancel_renewal_subtitle_highlight)
        // Zero days uses its own string instead of the plural form. With 30 days,
        // getQuantityString picks the plural for 30 and formats it with the product's display name
        // and the number 30.
        val renewalText: String = if (state.maxDaysBeforeExpirationDate == 0) {
            getString(
                R.string.home_insurance_cancel_renewal_subtitle_zero_days,
                state.productType.displayName,
            )
        } else {
            resources.getQuantityString(
                R.plurals.home_insurance_cancel_renewal_subtitle,
                state.maxDaysBeforeExpirationDate,
                state.productType.displayName,
                state.maxDaysBeforeExpirationDate,
            )
        }
        // Highlights the bolded part of the subtitle with a medium-weight font span
        subtitleTextView.text = SpannableString(renewalText).applySpanToSubstring(
            HighlightSpan(this@HomeCancelRenewalActivity, weight = HighlightSpan.Weight.MEDIUM),
            boldedText,
        )

        val fragmentManager = supportFragmentManager
        // This runs on every state emission, so the dialog is shown or hidden to match the flag
        // each time.
        if (state.isProgressOverlayVisible) {
            LoadingDialog.showLoading(
                fragmentManager,
                false,
            )
        } else {
            LoadingDialog.hideLoading(fragmentManager)
        }
    }

    private fun handleViewEffect(effect: ViewEffect) {
        when (effect) {
            is ViewEffect.NavigateToThankYou -> with(effect) {
                // finish() removes this screen, so pressing back from the thank-you screen does
                // not return to the confirmation.
                startActivity(HomeCancelRenewalThankYouActivity.newIntent(this@HomeCancelRenewalActivity, effectiveDate))
                finish()
            }
            ViewEffect.ShowError -> Snackbar
                .make(viewBinding.root, viewBinding.root.resources.getText(R.string.error_generic_retry), Snackbar.LENGTH_LONG)
                .show()
        }
    }

    companion object {
        fun createIntent(
            context: Context,
            homeInsurance: HomeInsurance,
            action: HomeInsuranceAction.CancelRenewal,
        ): Intent {
            return Intent(context, HomeCancelRenewalActivity::class.java).apply {
                // The extra keys and the ProtoBuf encoding must match whatever reads these extras
                // back, or decoding fails.
                putExtra(
                    "home_insurance",
                    HomeInsurance.serializer().let { ProtoBuf.encodeToByteArray(it, homeInsurance) },
                )
                putExtra(
                    "action_cancel_renewal",
                    HomeInsuranceAction.serializer().let { ProtoBuf.encodeToByteArray(it, action) },
                )
            }
        }
    }
}
