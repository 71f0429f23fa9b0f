/*
 * Shows a quote preview for one guarantee: its icon, headline, label, markdown texts and a yearly
 * price, drawn from the view model's state. onCreate sets up the layout, insets and toolbar, then
 * collects the view model's state and effect flows in lifecycleScope. Tapping the price view sends
 * ProceedClicked to the view model. Its Proceed effect triggers building a payment intent while a
 * loading dialog is shown. The companion's createIntent is how callers pass the preview data in.
 */
package it.prima.feature.quotation.home.standalone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import common.BaseActivity
import common.HomeStandaloneQuotePreviewEvent
import common.LoadingDialog
import common.PaymentRouter
import common.ScreenTracker
import common.applyWindowInsets
import common.createMarkdownRenderer
import common.getDrawableCompat
import common.guaranteeHeadline
import common.iconRes
import common.setupEdgeToEdge
import common.viewBinding
import it.prima.R
import it.prima.feature.quotation.QuotationPriceView
import it.prima.feature.quotation.home.quote.HomeQuoteGuaranteeSlug
import it.prima.feature.quotation.home.quote.standalone.FamilyStandaloneQuotePreviewData
import it.prima.feature.quotation.impl.databinding.ActivityHomeStandaloneQuotePreviewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.protobuf.ProtoBuf

@AndroidEntryPoint(BaseActivity::class)
class HomeStandaloneQuotePreviewActivity : Hilt_HomeStandaloneQuotePreviewActivity() {

    private val binding by viewBinding(ActivityHomeStandaloneQuotePreviewBinding::inflate)

    /**
     * The view model is scoped to this activity and survives configuration changes, so a rotation
     * resubscribes to the same state instead of reloading.
     */
    private val viewModel by viewModels<HomeStandaloneQuotePreviewViewModel>()

    @Inject
    internal lateinit var paymentRouter: PaymentRouter

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    /**
     * Thread-unsafe lazy is used because the renderer is only touched from renderState, which runs
     * on lifecycleScope's main dispatcher.
     */
    private val guaranteeAdapter by lazy(LazyThreadSafetyMode.NONE) { createMarkdownRenderer(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.container)
        setupEdgeToEdge(this)

        applyWindowInsets(binding.container, false, true)
        applyWindowInsets(binding.toolbar, true, false)

        with(binding) {
            setSupportActionBar(toolbar)
            supportActionBar?.title = ""
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        // launchIn does not pause when the activity is stopped, so state and effects keep being
        // handled until lifecycleScope is cancelled on destroy.
        viewModel.state.onEach(::renderState).launchIn(lifecycleScope)
        viewModel.effects.onEach(::handleViewEffect).launchIn(lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from the payment screen logs the screen again.
        screenTracker.trackScreen("motor_summary | onboarding_cross_selling")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showError(@StringRes messageRes: Int) {
        // The snackbar is anchored to the price view so that it appears above the price bar
        // instead of covering it.
        Snackbar.make(binding.container, binding.container.resources.getText(messageRes), Snackbar.LENGTH_LONG)
            .setAnchorView(binding.price)
            .show()
    }

    private fun handleViewEffect(effect: ViewEffect) {
        when (effect) {
            is ViewEffect.Proceed -> {
                val homeSave = effect.homeSave
                lifecycleScope.launch {
                    // The loading dialog stays up while the payment intent is being prepared
                    try {
                        LoadingDialog.showLoading(supportFragmentManager, false)
                        // A null intent is treated as a network failure, shown with the retry
                        // message.
                        val intent = paymentRouter.createPaymentIntent(
                            this@HomeStandaloneQuotePreviewActivity,
                            homeSave,
                            null,
                        )
                        if (intent != null) {
                            startActivity(intent)
                        } else {
                            showError(R.string.error_network_retry)
                        }
                    } finally {
                        // This runs in finally, so the dialog is hidden even if
                        // createPaymentIntent throws or the coroutine is cancelled.
                        LoadingDialog.hideLoading(supportFragmentManager)
                    }
                }
            }
            ViewEffect.GenericError -> showError(R.string.error_generic_retry)
        }
    }

    private fun renderState(state: ViewState) {
        val guarantee = state.guarantee
        val drawable = HomeQuoteGuaranteeSlug(guarantee.slug)
            .iconRes(this)
            .let { iconRes ->
                getDrawableCompat(this, iconRes)
                    ?.apply {
                        val iconSize = resources.getDimensionPixelSize(R.dimen.guarantee_icon_in_detail_size)
                        // Bounds are required because setCompoundDrawables, unlike the
                        // intrinsic-bounds variant, draws the drawable only at the bounds already
                        // set on it.
                        setBounds(0, 0, iconSize, iconSize)
                    }
            }
        binding.title.setCompoundDrawables(drawable, null, null, null)
        // The headline replaces the title text as markdown; when there is no headline, only the
        // subtitle container is hidden.
        guaranteeHeadline(guarantee)?.let {
            guaranteeAdapter.setMarkdown(binding.title, it)
            binding.subtitleContainer.isVisible = true
        } ?: run {
            binding.subtitleContainer.isVisible = false
        }
        binding.label.text = guarantee.label
        guaranteeAdapter.setMarkdown(binding.body, guarantee.description)
        guaranteeAdapter.setMarkdown(binding.caption, guarantee.coverageDescription)

        val premium = state.price
        // The same premium fills both price slots and the period is the yearly installment string.
        // Passing onProceedClick as the callback is what links the price view back to the view
        // model.
        binding.price.bind(
            QuotationPriceView.PriceInfo(
                premium,
                premium,
                getString(R.string.installment_period_year),
                null,
                true,
                ::onProceedClick,
            )
        )

        with(supportFragmentManager) {
            // This flag and the Proceed effect drive the same LoadingDialog through
            // supportFragmentManager, so whichever call comes last decides whether it is visible.
            if (state.showDialog) {
                LoadingDialog.showLoading(this, false)
            } else {
                LoadingDialog.hideLoading(this)
            }
        }
    }

    private fun onProceedClick() {
        // The view model answers this event through effects, for example Proceed or GenericError,
        // which handleViewEffect receives.
        viewModel.onEvent(HomeStandaloneQuotePreviewEvent.ProceedClicked)
    }

    companion object {

        fun createIntent(context: Context, data: FamilyStandaloneQuotePreviewData): Intent {
            return Intent(context, HomeStandaloneQuotePreviewActivity::class.java).apply {
                // The quote data travels as protobuf bytes under the "data" extra, as
                // HomeStandaloneQuotePreviewViewModelModule.loadPreviewData reads it.
                putExtra("data", ProtoBuf.encodeToByteArray(FamilyStandaloneQuotePreviewData.serializer(), data))
            }
        }
    }
}
