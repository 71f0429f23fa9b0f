/*
 * Lets the user pick one of their eligible insurances so that its MGM code can be attached to a
 * WelraLinData before a request screen opens. The incoming WelraLinData arrives as ProtoBuf bytes
 * in an intent extra. The eligible insurances are fetched in lifecycleScope. With zero or one
 * result the activity forwards straight to WelraLinRequestActivity and finishes. With more, it
 * fills the RecyclerView through EligibleInsuranceAdapter, and the proceed button reads the
 * adapter's selection. That selection is encoded into the saved-state bundle and handed back to
 * the adapter once a recreated activity finishes fetching again.
 */
package it.prima.feature.welralin.mgm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import common.BaseActivity
import common.EligibleInsuranceSource
import common.WelraLinMgmSelectionBinding
import common.addOnBackPressedHandler
import common.applyEdgeToEdge
import common.applyWindowInsetsPadding
import common.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import it.prima.feature.welralin.WelraLinData
import it.prima.feature.welralin.request.WelraLinRequestActivity
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.insurance.motor.model.InsuranceAction
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode.NONE
import kotlinx.coroutines.launch
import kotlinx.serialization.protobuf.ProtoBuf
import o.EligibleInsuranceAdapter
import o.RequestType
import o.Tracker
import timber.log.Timber

@AndroidEntryPoint(BaseActivity::class)
internal class WelraLinMgmSelectionActivity : Hilt_WelraLinMgmSelectionActivity() {

    @Inject
    lateinit var getEligibleInsurancesForMgmDiscount: EligibleInsuranceSource

    @Inject
    lateinit var tracker: Tracker

    /**
     * Decoded lazily on first use, which happens only when forwarding or proceeding. A missing
     * extra therefore throws an IllegalStateException from error() at that moment, not in
     * onCreate.
     */
    private val welraLinData by lazy(NONE) {
        intent.getByteArrayExtra(EXTRA_FAST_QUOTE_DATA)
            ?.let { ProtoBuf.decodeFromByteArray(WelraLinData.serializer(), it) }
            ?: error("The extra $EXTRA_FAST_QUOTE_DATA is needed.")
    }

    /**
     * Inflates without a parent and looks up each required child in a fixed order. missingId is
     * set before each lookup, so the exception names the first view that is absent. For example,
     * if proceedButton is missing, the message reports proceedButton, not recyclerView.
     */
    private val binding by viewBinding { inflater: LayoutInflater ->
        val view = inflater.inflate(R.layout.activity_fast_quote_mgm_selection, null, false)
        // Id of the view looked up last, reported when that view is missing.
        var missingId = R.id.appBarLayout
        val appBarLayout = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appBarLayout)
        if (appBarLayout != null) {
            missingId = R.id.collapsingToolbarLayout
            val collapsingToolbarLayout =
                ViewBindings.findChildViewById<CollapsingToolbarLayout>(view, R.id.collapsingToolbarLayout)
            if (collapsingToolbarLayout != null) {
                missingId = R.id.proceedButton
                val proceedButton = ViewBindings.findChildViewById<Button>(view, R.id.proceedButton)
                if (proceedButton != null) {
                    missingId = R.id.recyclerView
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
                    if (recyclerView != null) {
                        // The inflated root must be a ConstraintLayout. It is passed twice, as
                        // both the binding root and rootLayout.
                        val rootLayout = view as ConstraintLayout
                        missingId = R.id.shadowView
                        val shadowView = ViewBindings.findChildViewById<View>(view, R.id.shadowView)
                        if (shadowView != null) {
                            missingId = R.id.toolbar
                            val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                            if (toolbar != null) {
                                return@viewBinding WelraLinMgmSelectionBinding(
                                    rootLayout,
                                    appBarLayout,
                                    collapsingToolbarLayout,
                                    proceedButton,
                                    recyclerView,
                                    rootLayout,
                                    shadowView,
                                    toolbar,
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This first access to binding triggers the inflation and view lookups.
        setContentView(binding.root)

        applyEdgeToEdge()

        // Only the bottom system inset becomes padding here. The top inset is handled by the app
        // bar listener below.
        applyWindowInsetsPadding(binding.rootLayout, top = false, bottom = true)

        val headerHeight = resources.getDimensionPixelSize(R.dimen.fast_quote_toolbar_height)

        // Grows the app bar by the status-bar inset so the toolbar keeps its own height below it.
        // With a 56px header and a 24px inset, the height becomes 80px with 24px top padding. The
        // insets are returned unchanged so that child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBarLayout) { view, insets ->
            val topInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            view.updateLayoutParams { height = headerHeight + topInset }
            view.updatePadding(top = topInset)
            insets
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.proceedButton.setOnClickListener(::onProceedClicked)

        // Tracks the view event only on first creation, not when the activity is recreated from
        // saved state.
        if (savedInstanceState == null) {
            tracker.trackEvent("view_vehicle_choice_mgm_fq")
        }

        // Null on first creation and when no selection was stored, because a null byte array was
        // saved in that case.
        val selectedInsuranceFromSavedInstance = savedInstanceState
            ?.getByteArray(EXTRA_SELECTED_INSURANCE)
            ?.let { ProtoBuf.decodeFromByteArray(Insurance.serializer(), it) }

        // The adapter is installed only after fetch() returns. Until then, selectedInsurance()
        // yields null and nothing is preselected.
        lifecycleScope.launch {
            val eligibleInsuranceForMgmDiscount = getEligibleInsurancesForMgmDiscount.fetch()
            applyEligibleInsurances(
                eligibleInsuranceForMgmDiscount,
                selectedInsuranceFromSavedInstance,
            )
        }

        addOnBackPressedHandler(::handleBackPressed)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Null when the adapter is not set yet or nothing is selected. In that case the key is
        // stored with a null value.
        val selectedInsuranceToSave = selectedInsurance()
            ?.let { ProtoBuf.encodeToByteArray(Insurance.serializer(), it) }

        outState.putByteArray(EXTRA_SELECTED_INSURANCE, selectedInsuranceToSave)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up button tracks the same back event as the system back handler, then
            // finishes.
            android.R.id.home -> {
                tracker.trackEvent("tap_vehicle_choice_mgm_back_fq")
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The safe cast returns null while no adapter is attached.
     */
    private fun selectedInsurance(): Insurance? =
        (binding.recyclerView.adapter as? EligibleInsuranceAdapter)?.selectedInsurance

    private fun onProceedClicked(@Suppress("unused_parameter") view: View) {
        tracker.trackEvent("tap_vehicle_choice_mgm_proceed_fq")

        // Proceeding requires a selection. checkNotNull throws an IllegalStateException if the
        // adapter has none.
        val selectedInsurance = checkNotNull(selectedInsurance())
        val intent = WelraLinRequestActivity.createIntent(
            this,
            welraLinData.withMgmCode(selectedInsurance.mgmAction().code),
            RequestType.MGM,
        )
        startActivity(intent)
    }

    private fun handleBackPressed() {
        tracker.trackEvent("tap_vehicle_choice_mgm_back_fq")
        finish()
    }

    private fun applyEligibleInsurances(
        eligibleInsurances: List<Insurance>,
        initiallySelectedInsurance: Insurance?,
    ) {
        // The screen is shown only when there is a real choice to make. Smaller lists are logged
        // as errors and skip straight to the request screen.
        when (eligibleInsurances.size) {
            // Forwards the unchanged data, with no MGM code, and finishes so that back does not
            // return to an empty list.
            0 -> {
                Timber.e(IllegalStateException("Zero eligible insurances for MGM discount."))
                startActivity(WelraLinRequestActivity.createIntent(this, welraLinData, RequestType.MGM))
                finish()
            }
            // The only candidate's code is applied without asking the user.
            1 -> {
                Timber.e(IllegalStateException("Only one eligible insurance for MGM discount."))
                val intent = WelraLinRequestActivity.createIntent(
                    this,
                    welraLinData.withMgmCode(eligibleInsurances.single().mgmAction().code),
                    RequestType.MGM,
                )
                startActivity(intent)
                finish()
            }
            else -> {
                // In this branch there are at least two insurances, so maxOrNull is never null.
                // For example, maxima of 10 and 25 give the adapter 25.
                val maxDiscountAmount = eligibleInsurances.map { it.mgmAction().maxDiscountAmount }.maxOrNull() ?: 0
                // Newest insurances are listed first.
                val sortedEligibleInsurances = eligibleInsurances.sortedByDescending { it.creationDate }
                val adapter =
                    EligibleInsuranceAdapter(sortedEligibleInsurances, maxDiscountAmount, initiallySelectedInsurance)
                binding.recyclerView.adapter = adapter
            }
        }
    }

    companion object {

        /**
         * Encodes the data with the same serializer and key that welraLinData decodes with.
         */
        fun createIntent(context: Context, welraLinData: WelraLinData) =
            Intent(context, WelraLinMgmSelectionActivity::class.java)
                .putExtra(
                    EXTRA_FAST_QUOTE_DATA,
                    ProtoBuf.encodeToByteArray(WelraLinData.serializer(), welraLinData),
                )

        private const val EXTRA_FAST_QUOTE_DATA = "fast-quote-data"
        private const val EXTRA_SELECTED_INSURANCE = "selectedInsurance"

        /**
         * single() throws if an insurance has no Mgm action or more than one.
         */
        private fun Insurance.mgmAction() = actions.filterIsInstance<InsuranceAction.Mgm>().single()
    }
}
