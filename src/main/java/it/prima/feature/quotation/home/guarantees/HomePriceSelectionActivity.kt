/*
 * Drives the price selection screen for a home quotation: a list of package sections, a price bar
 * with a proceed button, and a bottom sheet for editing one package's guarantees. Taps and sheet
 * edits become CarEvent values sent to the view model. Two flows collected in the lifecycle scope
 * drive the UI. contentState is rendered in full on each emission, while previewFlow carries
 * one-off effects that open the sheet, report a failed save, or route to payment after a save.
 */
package it.prima.feature.quotation.home.guarantees

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar

import it.prima.R
import it.prima.feature.quotation.QuotationPriceView
import it.prima.feature.quotation.home.configuration.HomeSaveSelectedConfiguration

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.protobuf.ProtoBuf

import app.ActivityHomePriceSelectionBinding
import dagger.hilt.android.AndroidEntryPoint

import common.BaseActivity
import common.CarEvent
import common.HomePackageAdapter
import common.HomePriceSelectionEffect
import common.HomePriceSelectionState
import common.LoadingDialog
import common.PackageItem
import common.PaymentRouter
import common.PriceTotals
import common.ScreenTracker
import common.isGuaranteeSelected
import common.viewBinding
import o.GuaranteeAdapter

/**
 * Implements LoadingDialog.Listener so that cancelling the loading dialog reaches the view model
 * as CarEvent.Cancel.
 */
@AndroidEntryPoint(BaseActivity::class)
class HomePriceSelectionActivity :
    Hilt_HomePriceSelectionActivity(),
    LoadingDialog.Listener {

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    @Inject
    internal lateinit var paymentRouter: PaymentRouter

    /**
     * Obtained through viewModels(), so the same instance survives configuration changes while the
     * activity is recreated.
     */
    private val viewModel: HomePriceSelectionViewModel by viewModels()
    private val binding by viewBinding(ActivityHomePriceSelectionBinding::inflate)
    /**
     * Built once per activity instance with onPackageClick as its tap callback, and attached to
     * the recycler view in onCreate.
     */
    private val adapter = HomePackageAdapter(::onPackageClick)

    companion object {
        fun createIntent(context: Context, data: HomePriceSelectionInputData): Intent {
            return Intent(context, HomePriceSelectionActivity::class.java).apply {
                // The input travels as ProtoBuf bytes under the "data" key, which
                // HomePriceSelectionActivityModule decodes with the same serializer and key.
                putExtra("data", ProtoBuf.encodeToByteArray(HomePriceSelectionInputData.serializer(), data))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.itemsRecyclerView.adapter = adapter
        // With no item animator, list changes from submitList appear without change animations on
        // each state emission.
        binding.itemsRecyclerView.itemAnimator = null
        // Both collections run in lifecycleScope until the activity is destroyed, so renderState
        // can also run while the screen is stopped.
        viewModel.contentState.onEach(::renderState).launchIn(lifecycleScope)
        viewModel.previewFlow.onEach(::handleViewEffect).launchIn(lifecycleScope)
        // Registered with this activity as owner, the callback replaces the default back handling,
        // so every back press goes through handleBackPressed.
        onBackPressedDispatcher.addCallback(this) { handleBackPressed() }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from payment or from the background records the
        // screen again.
        screenTracker.trackScreen("Coverages - Home")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up button closes the screen at once, skipping the sheet-hiding step that
        // the back button takes.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onLoadingCancelled() {
        viewModel.onEvent(CarEvent.Cancel)
    }

    // Hides the package sheet first; finishes once the sheet is already hidden.
    private fun handleBackPressed() {
        when (binding.homePackageSelectionView.bottomSheetBehavior.state) {
            BottomSheetBehavior.STATE_HIDDEN -> finish()
            else -> {
                // After this, a second back press finds STATE_HIDDEN and finishes.
                binding.homePackageSelectionView.bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                binding.homePackageSelectionView.hide()
            }
        }
    }

    private fun renderState(state: HomePriceSelectionState) {
        // Applied on every state, even when only loading or totals changed.
        adapter.submitList(state.sections)
        when (val price = state.totals) {
            is PriceTotals.Visible -> {
                val monthlyPrice = price.base
                val installmentPrice = price.selected
                // Shows the yearly installment label and a discount marker only when the customer
                // discount is included. The proceed button calls onProceedButtonClick.
                binding.priceView.bind(
                    QuotationPriceView.PriceInfo(
                        monthlyPrice,
                        installmentPrice,
                        getString(R.string.installment_period_year),
                        if (price.isCustomersDiscountIncluded) QuotationPriceView.PriceInfo.Discount.Included else null,
                        true,
                        ::onProceedButtonClick
                    )
                )
                binding.priceView.visibility = View.VISIBLE
                binding.cannotBeSavedLayout.visibility = View.GONE
            }
            // Only packages held by default are chosen: there is nothing to save.
            PriceTotals.Hidden -> {
                binding.priceView.visibility = View.GONE
                binding.cannotBeSavedLayout.visibility = View.VISIBLE
            }
        }
        // Runs on every state, so the dialog follows state.loading each time. Here the flag is
        // true, while the payment route passes false.
        if (state.loading) {
            LoadingDialog.showLoading(supportFragmentManager, true)
        } else {
            LoadingDialog.hideLoading(supportFragmentManager)
        }
    }

    private fun handleViewEffect(effect: HomePriceSelectionEffect) {
        when (effect) {
            is HomePriceSelectionEffect.OpenPackage -> {
                // Content is set first because the lines below read it back through checkNotNull.
                // Its lambda forwards each sheet edit to onSelectionUpdated.
                binding.homePackageSelectionView.content = HomePackageSelectionView.Content(
                    quoteId = effect.quoteId,
                    packageGroup = effect.group,
                    homePackage = effect.pkg,
                    selection = effect.selection
                ) { onSelectionUpdated(it) }
                // Runs before the guarantee list below is built, which reads the sheet's selection
                // back.
                binding.homePackageSelectionView.updateSelection(binding.homePackageSelectionView.content!!.selection)
                binding.homePackageSelectionView.binding.packageNameTextView.text =
                    checkNotNull(binding.homePackageSelectionView.content) { "Content should be not null at this point." }
                        .homePackage.name

                binding.homePackageSelectionView.renderContent()
                val content = checkNotNull(binding.homePackageSelectionView.content) { "Content should be not null at this point." }
                val description = content.homePackage.description
                val showPackageDescription = content.isDescriptionVisible
                // Header and text toggle together. For example, a null description hides both even
                // when isDescriptionVisible is true.
                binding.homePackageSelectionView.binding.coverageDescriptionHeaderView.isVisible = description != null && showPackageDescription
                binding.homePackageSelectionView.binding.coverageDescriptionTextView.isVisible = description != null && showPackageDescription
                binding.homePackageSelectionView.binding.coverageDescriptionTextView.text = description

                // A new adapter is made on each OpenPackage effect and replaces the previous one.
                // Guarantee taps and toggles go to the sheet view, not straight to the view model.
                val guaranteeAdapter = GuaranteeAdapter(
                    binding.homePackageSelectionView::onGuaranteeClick
                ) { cluster, guarantee, selected ->
                    binding.homePackageSelectionView.onGuaranteeSelectionChanged(cluster, guarantee, selected)
                }
                // Clusters are ordered first, then guarantees within each cluster, and the result
                // is flattened into one list, heaviest first. For example, cluster A (weight 2,
                // guarantee g1) and cluster B (weight 1, guarantees g2 weight 3 and g3 weight 0)
                // give g1, g2, g3.
                val data = content.homePackage.clusters
                    .sortedWith(ClusterWeightComparator())
                    .flatMap { cluster ->
                        cluster.guarantees
                            .sortedWith(GuaranteeWeightComparator())
                            .map { guarantee ->
                                val selected = isGuaranteeSelected(
                                    checkNotNull(binding.homePackageSelectionView.selection) { "Selection should be not null at this point." },
                                    checkNotNull(binding.homePackageSelectionView.content) { "Content should be not null at this point." }
                                        .homePackage.slug,
                                    cluster.slug,
                                    guarantee.slug
                                )
                                // The selected flag comes from the sheet's current selection,
                                // matched by package, cluster and guarantee slug.
                                GuaranteeAdapter.Item(cluster, guarantee, selected)
                            }
                    }
                guaranteeAdapter.submitList(data)
                binding.homePackageSelectionView.binding.guaranteesRecyclerView.adapter = guaranteeAdapter
                // When the package has no guarantees, the header and the list are hidden together.
                binding.homePackageSelectionView.binding.guaranteesHeaderView.isVisible = data.isNotEmpty()
                binding.homePackageSelectionView.binding.guaranteesRecyclerView.isVisible = data.isNotEmpty()

                binding.homePackageSelectionView.showContent()
                // Opening in the collapsed state leaves the sheet showing, so the next back press
                // hides it instead of finishing.
                binding.homePackageSelectionView.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
            // Only a snackbar is shown and the state is left as it is, so the user can press
            // proceed again.
            HomePriceSelectionEffect.SaveFailed -> showError(R.string.error_generic_retry)
            is HomePriceSelectionEffect.Saved -> lifecycleScope.launch {
                try {
                    LoadingDialog.showLoading(supportFragmentManager, false)
                    val intent = paymentRouter.createPaymentIntent(
                        this@HomePriceSelectionActivity,
                        effect.save,
                        effect.source
                    )
                    // A null intent is reported to the user as a network error, and the screen
                    // stays open.
                    if (intent != null) {
                        startActivity(intent)
                    } else {
                        showError(R.string.error_network_retry)
                    }
                } finally {
                    // Placed in finally so the dialog is hidden whether the intent was started,
                    // came back null, threw, or the coroutine was cancelled.
                    LoadingDialog.hideLoading(supportFragmentManager)
                }
            }
        }
    }

    /**
     * Like the handlers below, this one only wraps the input in a CarEvent, and the view model
     * decides what follows.
     */
    private fun onPackageClick(uiPackage: PackageItem) {
        viewModel.onEvent(CarEvent.PackageTapped(uiPackage))
    }

    private fun onSelectionUpdated(selectedConfiguration: HomeSaveSelectedConfiguration) {
        viewModel.onEvent(CarEvent.SelectionChanged(selectedConfiguration))
    }

    /**
     * Bound as the price view's button callback in renderState.
     */
    private fun onProceedButtonClick() {
        viewModel.onEvent(CarEvent.Proceed)
    }

    private fun showError(@StringRes message: Int) {
        // Anchored to the price view so the snackbar appears above the price bar rather than
        // covering it.
        Snackbar.make(binding.root, binding.root.resources.getText(message), Snackbar.LENGTH_SHORT)
            .setAnchorView(binding.priceView)
            .show()
    }
}
