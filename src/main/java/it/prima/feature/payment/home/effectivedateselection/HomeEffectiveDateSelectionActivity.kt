package it.prima.feature.payment.home.effectivedateselection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import common.BaseActivity
import common.FontSpan
import common.BraintreeClientTokenSource
import common.LoadingDialog
import common.Result
import common.ScreenTracker
import o.Tracker
import common.setSpan
import common.toDisplayString
import common.viewBinding
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import it.prima.feature.payment.PaymentActivity
import it.prima.feature.payment.impl.databinding.ActivityHomeEffectiveDateSelectionBinding
import it.prima.feature.quotation.QuotationPriceView
import it.prima.ui.widget.DatePickerField
import java.time.LocalDate
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.cbor.Cbor

@AndroidEntryPoint(BaseActivity::class)
class HomeEffectiveDateSelectionActivity : Hilt_HomeEffectiveDateSelectionActivity(), LoadingDialog.Listener {

    @Inject
    internal lateinit var getBraintreeClientToken: BraintreeClientTokenSource

    @Inject
    internal lateinit var currentDateTimeProvider: Lazy<ZonedDateTime>

    @Inject
    internal lateinit var tracker: Tracker

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    private val binding by viewBinding(ActivityHomeEffectiveDateSelectionBinding::inflate)
    private val data by lazy(LazyThreadSafetyMode.NONE) {
        Cbor.decodeFromByteArray(HomeEffectiveDateSelectionData.serializer(), intent.getByteArrayExtra("data") ?: error("The extra \"data\" is needed."))
    }

    private var proceedJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Setup message
        val rawMessage = getString(R.string.home_effective_date_selection_message)
        val messageHighlight = getString(R.string.home_effective_date_selection_message_highlight)
        val font = FontSpan(this, weight = FontSpan.Weight.MEDIUM)
        binding.message.text = SpannableString.valueOf(rawMessage).setSpan(font, messageHighlight)

        // Setup Date Picker
        binding.effectiveDate.listeners.add(DatePickerField.OnDateChangedListener(::onDatePicked))

        // Setup Price View
        val isProceedButtonEnabled = savedInstanceState?.getBoolean("button_enabled") ?: false
        val save = data.save
        binding.priceView.bind(
            QuotationPriceView.PriceInfo(
                save.selection.fullPrice,
                save.selection.price,
                getString(R.string.installment_period_year),
                if (save.selection.isCustomersDiscountIncluded) QuotationPriceView.PriceInfo.Discount.Included else null,
                isProceedButtonEnabled,
            ) {
                onProceedClick()
            },
        )

        if (savedInstanceState == null) tracker.trackEvent("view_start_date_home_page")
    }

    override fun onResume() {
        super.onResume()
        screenTracker.trackScreen("Summary - Quotation Home - Effective Date")
    }

    override fun onLoadingCancelled() {
        proceedJob?.cancel()
        proceedJob = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            finish()
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putBoolean(
            "button_enabled",
            binding.priceView.isProceedButtonEnabled(),
        )
    }

    /**
     * Called when a new date is selected with the [DatePickerField]: enables
     * the proceed button if the date is in the allowed range, otherwise shows an error.
     */
    private fun onDatePicked(date: LocalDate) {
       val isValidDate = date >= data.minDate && date <= data.maxDate

        binding.priceView.setProceedButtonEnabled(isValidDate)

        if (isValidDate) {
            binding.effectiveDate.showError(null)
        } else {
            binding.effectiveDate.showError(
                DatePickerField.ErrorState(
                    getString(
                        R.string.home_effective_date_selection_invalid_date,
                        data.minDate.toDisplayString(),
                        data.maxDate.toDisplayString(),
                    ),
                ),
            )
            tracker.trackEvent("view_start_date_home_error")
        }
    }

    private fun onProceedClick() {
        val date = requireNotNull(binding.effectiveDate.currentDate) { "Proceed button shouldn't be enabled" }
        proceedJob = lifecycleScope.launch {
            try {
                LoadingDialog.showLoading(supportFragmentManager, true)

                when (val result = getBraintreeClientToken.getClientToken()) {
                    is Result.Success -> {
                        startPayment(date, result.value)
                    }
                    is Result.Failure -> {
                        showRetrySnackbar()
                    }
                }
            } finally {
                LoadingDialog.hideLoading(supportFragmentManager)
                proceedJob = null
            }
        }
    }

    private fun startPayment(date: LocalDate, clientToken: String) {
        startActivity(
            PaymentActivity.createHomeIntent(
                this,
                data.save,
                date,
                clientToken,
                data.source,
                data.saveSource,
                data.funnel,
            ),
        )
    }

    private fun showRetrySnackbar() {
        val view = binding.root
        Snackbar.make(view, view.resources.getText(R.string.error_network_retry), Snackbar.LENGTH_LONG)
            .setAnchorView(binding.priceView)
            .show()
    }

    companion object {
        fun createIntent(context: Context, data: HomeEffectiveDateSelectionData): Intent {
            return Intent(context, HomeEffectiveDateSelectionActivity::class.java)
                .putExtra("data", Cbor.encodeToByteArray(HomeEffectiveDateSelectionData.serializer(), data))
        }
    }
}
