/*
 * Shows a loading screen while it fetches a quote's price configuration by id, then opens
 * guarantee selection on top of the dashboard. The caller builds the intent with newIntent, which
 * carries the quote id and a ProtoBuf-encoded vehicle type. onCreate shows the loading state and
 * starts loadQuote in lifecycleScope, keeping the Job so that back presses can check it. On
 * success a two-screen back stack replaces this activity. On failure the error view appears, and
 * its retry button runs the load again.
 */
package it.prima.feature.substitution.quote

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.lifecycleScope

import com.apollographql.apollo3.exception.ApolloException
import common.DashboardRouter
import common.FetchQuotePriceConfigurationByQuoteId
import common.LayoutTransitions
import common.Result
import common.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import it.prima.domain.motor.quotation.model.QuotePriceConfiguration
import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.motor.vehicle.Vehicle
import it.prima.feature.substitution.impl.databinding.ActivitySubstitutionQuoteLoadingBinding

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.protobuf.ProtoBuf
import timber.log.Timber

@AndroidEntryPoint(AppCompatActivity::class)
@OptIn(ExperimentalSerializationApi::class)
class SubstitutionQuoteLoadingActivity : Hilt_SubstitutionQuoteLoadingActivity() {

    /**
     * Only these two states exist, and showState makes exactly one of the two containers visible.
     */
    enum class ScreenState {
        ERROR, LOADING
    }

    @Inject
    lateinit var dashboardRouter: DashboardRouter

    @Inject
    lateinit var fetchQuotePriceConfigurationByQuoteId: FetchQuotePriceConfigurationByQuoteId

    @Inject
    lateinit var quotationRouter: QuotationRouter

    /**
     * Lazy with no locking, since it is only read on the main thread; a missing extra throws
     * IllegalArgumentException on first read.
     */
    private val quoteId: String by lazy(LazyThreadSafetyMode.NONE) {
        requireNotNull(intent?.getStringExtra("quote_id"))
    }

    /**
     * This is decoded only when openQuotation runs, so a missing or unreadable extra fails only
     * after a successful fetch, not at startup.
     */
    private val vehicleType: Vehicle.Type by lazy(LazyThreadSafetyMode.NONE) {
        ProtoBuf.decodeFromByteArray(
            Vehicle.Type.serializer(),
            requireNotNull(intent?.getByteArrayExtra("vehicle_type"))
        )
    }

    private val binding by viewBinding(ActivitySubstitutionQuoteLoadingBinding::inflate)

    /**
     * This holds the most recent load, and the back-press callback checks it.
     */
    private var job: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = ""

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Retry is reachable only from the error state, after the previous load has completed, so
        // it replaces a finished Job.
        binding.errorView.setOnRetryClick {
            showState(ScreenState.LOADING)
            job = lifecycleScope.launch { loadQuote() }
        }

        showState(ScreenState.LOADING)
        job = lifecycleScope.launch { loadQuote() }

        // While a load is running, back presses are swallowed; once it has completed (error
        // state), back closes the screen. The toolbar's up button is not gated this way.
        onBackPressedDispatcher.addCallback(this) {
            val jobReference = job
            val isActive = jobReference != null && jobReference.isActive
            if (!isActive) finish()
        }
    }

    private suspend fun loadQuote() {
        when (val result = fetchQuotePriceConfigurationByQuoteId(quoteId)) {
            is Result.Success -> openQuotation(result.value)
            is Result.Failure -> showError(result.error)
        }
    }

    private fun showError(error: Throwable) {
        // Only a quote that can't be read is reported. A network failure just shows the retry view.
        if (error !is ApolloException) Timber.e(error)

        showState(ScreenState.ERROR)
    }

    private fun openQuotation(quotePriceConfiguration: QuotePriceConfiguration) {
        // The meaning of the four trailing arguments is defined by DashboardRouter.
        val dashboardIntent = dashboardRouter.createIntent(this, true, true, null, null)
        val quotationIntent = quotationRouter.createIntent(
            QuotationRouter.GuaranteesSelectionData(
                quoteId = quoteId,
                vehicleType = vehicleType,
                quotePriceConfiguration = quotePriceConfiguration,
                originalSaveId = null,
                source = QuotationRouter.GuaranteeSelectionSource.SUBSTITUTION
            )
        )
        // The dashboard is pushed below the quotation screen, so leaving quotation returns to the
        // dashboard rather than to this loading screen.
        TaskStackBuilder.create(this)
            .addNextIntent(dashboardIntent)
            .addNextIntent(quotationIntent)
            .startActivities()
        // This loading screen finishes so it is not left in the stack behind the new activities.
        finish()
    }

    private fun showState(state: ScreenState) {
        LayoutTransitions.animate(binding.root)
        when (state) {
            ScreenState.ERROR -> {
                binding.errorContainer.visibility = View.VISIBLE
                binding.loadingView.visibility = View.GONE
            }

            ScreenState.LOADING -> {
                binding.errorContainer.visibility = View.GONE
                binding.loadingView.visibility = View.VISIBLE
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow finishes immediately, even while a load is running.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * The extra keys must match those read by quoteId and vehicleType, and the vehicle type
         * must use the same serializer to decode.
         */
        fun newIntent(context: Context, quoteId: String, vehicleType: Vehicle.Type): Intent =
            Intent(context, SubstitutionQuoteLoadingActivity::class.java)
                .putExtra("quote_id", quoteId)
                .putExtra("vehicle_type", ProtoBuf.encodeToByteArray(Vehicle.Type.serializer(), vehicleType))
    }
}
