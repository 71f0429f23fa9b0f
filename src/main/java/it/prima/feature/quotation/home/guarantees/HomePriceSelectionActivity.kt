package it.prima.feature.quotation.home.guarantees

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar

import it.prima.R
import it.prima.feature.quotation.QuotationPriceView
import it.prima.feature.quotation.home.configuration.HomeSaveSelectedConfiguration
import it.prima.feature.quotation.impl.databinding.ActivityHomePriceSelectionBinding

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

import common.BaseActivity
import common.GuaranteeAdapter
import common.HomePackageAdapter
import common.HomePriceSelectionViewModel
import common.LoadingDialog
import common.PaymentRouter
import common.PriceState
import common.ScreenTracker
import common.ViewEvent
import common.doOnBackPressed
import common.isGuaranteeSelected
import common.viewBinding

class HomePriceSelectionActivity :
    BaseActivity(),
    LoadingDialog.Callback {

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    @Inject
    internal lateinit var paymentRouter: PaymentRouter

    private val viewModel: HomePriceSelectionViewModel by viewModels()
    private val binding by viewBinding(ActivityHomePriceSelectionBinding::inflate)
    private val adapter = HomePackageAdapter(::onPackageClick)

    companion object {
        fun createIntent(context: Context, data: HomePriceSelectionInputData): Intent {
            return Intent(context, HomePriceSelectionActivity::class.java).apply {
                // The input travels as a JSON string under the "data" key. The reader must decode
                // it with the same serializer and key.
                putExtra("data", Json.encodeToString(HomePriceSelectionInputData.serializer(), data))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.content.adapter = adapter
        // Without an item animator, resubmitted package lists update in place without change
        // animations.
        binding.content.itemAnimator = null
        // Both flows are collected until the activity is destroyed, not only while it is visible.
        viewModel.state.onEach(::renderState).launchIn(lifecycleScope)
        viewModel.effects.onEach(::handleViewEffect).launchIn(lifecycleScope)
        doOnBackPressed(::handleBackPressed)
    }

    override fun onResume() {
        super.onResume()
        // Tracking happens in onResume, so every return to this screen is counted, not just the
        // first creation.
        screenTracker.trackScreen("Coverages - Home")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow closes the screen directly, even while the package sheet is open, unlike
        // the back button.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onLoadingDialogCancelled() {
        viewModel.onEvent(ViewEvent.LoadingDialogCancelled)
    }

    // Hides the package sheet first; finishes once the sheet is already hidden.
    private fun handleBackPressed() {
        when (binding.packageSelection.sheetBehavior.state) {
            BottomSheetBehavior.STATE_HIDDEN -> finish()
            else -> {
                binding.packageSelection.sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                binding.packageSelection.hide()
            }
        }
    }

    private fun renderState(state: ViewState) {
        adapter.submitList(state.items)
        when (val price = state.price) {
            is PriceState.Loaded -> {
                val monthlyPrice = price.monthly
                val installmentPrice = price.yearly
                binding.priceView.render(
                    QuotationPriceView.Content(
                        monthlyPrice,
                        installmentPrice,
                        getString(R.string.installment_period_year),
                        if (price.isHighlighted) QuotationPriceView.Content.Badge.Highlight else null,
                        true,
                        ::onProceedButtonClick
                    )
                )
                binding.priceView.visibility = View.VISIBLE
                binding.loading.visibility = View.GONE
            }
            PriceState.Loading -> {
                binding.priceView.visibility = View.GONE
                binding.loading.visibility = View.VISIBLE
            }
        }
        if (state.showPayment) {
            LoadingDialog.show(supportFragmentManager, true)
        } else {
            LoadingDialog.dismiss(supportFragmentManager)
        }
    }

    private fun handleViewEffect(effect: ViewEffect) {
        when (effect) {
            is ViewEffect.ShowPackages -> {
                binding.packageSelection.content = HomePackageSelectionView.Content(
                    title = effect.title,
                    labels = effect.labels,
                    sourcePackage = effect.sourcePackage,
                    configuration = effect.configuration
                ) { onSelectionUpdated(it) }
                // Must run before the guarantee list is built below, which throws an
                // IllegalStateException if the sheet's selection is still null.
                binding.packageSelection.updateSelection(binding.packageSelection.content!!.configuration)
                binding.packageSelection.binding.title.text =
                    checkNotNull(binding.packageSelection.content) { "Content should be not null at this point." }
                        .packageLabel.label

                binding.packageSelection.renderContent()
                val content = checkNotNull(binding.packageSelection.content) { "Content should be not null at this point." }
                val description = content.packageLabel.description
                val showPackageDescription = content.showPackageDescription
                // The description and subtitle show only when a description exists and the content
                // allows it. A null description hides both, whatever the flag says.
                binding.packageSelection.binding.description.isVisible = description != null && showPackageDescription
                binding.packageSelection.binding.subtitle.isVisible = description != null && showPackageDescription
                binding.packageSelection.binding.subtitle.text = description

                val guaranteeAdapter = GuaranteeAdapter(
                    binding.packageSelection::onGuaranteeInfoClick
                ) { cluster, guarantee, selected ->
                    binding.packageSelection.onGuaranteeSelectionChanged(cluster, guarantee, selected)
                }
                // Clusters are ordered first, then guarantees within each cluster, and the result
                // is flattened into one list. For example, cluster A (order 2, guarantee g1) and
                // cluster B (order 1, guarantees g2 order 3 and g3 order 0) give g3, g2, g1.
                val data = content.packageLabel.clusters
                    .sortedBy { it.order }
                    .flatMap { cluster ->
                        cluster.guarantees
                            .sortedBy { it.order }
                            .map { guarantee ->
                                val selected = isGuaranteeSelected(
                                    checkNotNull(binding.packageSelection.selection) { "Selection should be not null at this point." },
                                    checkNotNull(binding.packageSelection.content) { "Content should be not null at this point." }
                                        .packageLabel.slug,
                                    cluster.slug,
                                    guarantee.slug
                                )
                                GuaranteeAdapter.Item(cluster, guarantee, selected)
                            }
                    }
                guaranteeAdapter.submitList(data)
                binding.packageSelection.binding.content.adapter = guaranteeAdapter
                // A package with no guarantees hides both the section title and the list instead
                // of showing an empty section.
                binding.packageSelection.binding.guaranteesTitle.isVisible = data.isNotEmpty()
                binding.packageSelection.binding.content.isVisible = data.isNotEmpty()

                binding.packageSelection.showContent()
                // The sheet is opened only after its content, selection and guarantee list are in
                // place, so it never appears half-filled.
                binding.packageSelection.sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
            ViewEffect.Dismiss -> showError(R.string.error_generic_retry)
            is ViewEffect.ShowLoading -> lifecycleScope.launch {
                try {
                    LoadingDialog.show(supportFragmentManager, false)
                    val intent = paymentRouter.getPaymentIntent(
                        this@HomePriceSelectionActivity,
                        effect.homeSave,
                        effect.source
                    )
                    if (intent != null) {
                        startActivity(intent)
                    } else {
                        // A null intent from the router is reported as a network error. The user
                        // stays on this screen and can retry.
                        showError(R.string.error_network_retry)
                    }
                } finally {
                    // Runs on success, on a null intent and on coroutine cancellation, so the
                    // non-cancellable loading dialog never stays on screen after this effect.
                    LoadingDialog.dismiss(supportFragmentManager)
                }
            }
        }
    }

    private fun onPackageClick(uiPackage: UiPackage) {
        viewModel.onEvent(ViewEvent.PackageClicked(uiPackage))
    }

    private fun onSelectionUpdated(selectedConfiguration: HomeSaveSelectedConfiguration) {
        viewModel.onEvent(ViewEvent.SelectionUpdated(selectedConfiguration))
    }

    private fun onProceedButtonClick() {
        viewModel.onEvent(ViewEvent.ProceedClicked)
    }

    private fun showError(@StringRes message: Int) {
        // The anchor keeps the snackbar above the price view so it does not cover the proceed
        // button.
        Snackbar.make(binding.root, binding.root.resources.getText(message), Snackbar.LENGTH_SHORT)
            .setAnchorView(binding.priceView)
            .show()
    }
}
