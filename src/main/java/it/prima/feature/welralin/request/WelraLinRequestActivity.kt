/*
 * Turns the quote request carried in its intent into a priced quotation screen. On creation it
 * shows a loading state and launches a coroutine. If no quote id was restored, the coroutine first
 * requests a new quote; it then fetches the quote's price configuration and opens the quotation
 * screen on top of the dashboard. Failures show an error view whose retry reruns the same path,
 * and the third NOT_CREATED failure opens an error screen instead. quoteId and failedAttempts are
 * shared by the flow, the save and restore hooks, and retries.
 */
package it.prima.feature.welralin.request

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.coroutineScope
import androidx.transition.TransitionManager
import androidx.viewbinding.ViewBindings
import common.ActivityWelraLinRequestBinding
import common.BaseActivity
import common.addOnBackPressedHandler
import common.DashboardRouter
import common.WelraLin
import common.FetchQuotePriceConfigurationByQuoteId
import common.Result
import common.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import it.prima.feature.welralin.RequestFullQuoteData
import it.prima.feature.welralin.WelraLinData
import it.prima.feature.welralin.errorpage.WelraLinErrorActivity
import it.prima.feature.quotation.QuotationRouter
import it.prima.ui.widget.ErrorView
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.protobuf.ProtoBuf
import o.RequestType
import shared.AnalyticsTracker

@AndroidEntryPoint(BaseActivity::class)
internal class WelraLinRequestActivity : Hilt_WelraLinRequestActivity() {
    /**
     * Decoded on first use from the protobuf bytes that createIntent stores under "data". A
     * missing extra throws IllegalStateException. NONE mode takes no lock, so it must only be read
     * from one thread.
     */
    private val quoteData: WelraLinData by lazy(LazyThreadSafetyMode.NONE) {
        val byteArrayExtra = checkNotNull(intent.getByteArrayExtra("data")) {
            "The activity needs the extra \"data\"."
        }
        ProtoBuf.decodeFromByteArray(WelraLinData.serializer(), byteArrayExtra)
    }
    /**
     * Reads the RequestType stored under sourceExtraKey, using the typed lookup on API 33 and
     * later and the untyped one before. A missing extra throws, and a Serializable of another type
     * fails at the final cast.
     */
    private val requestType: RequestType by lazy(LazyThreadSafetyMode.NONE) {
        val key = sourceExtraKey
        val serializableExtra = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(key, Serializable::class.java)
        } else {
            intent.getSerializableExtra(key) as? Serializable
        }
        checkNotNull(serializableExtra) { "The activity needs the extra \"$key\"." }
        serializableExtra as RequestType
    }

    @Inject
    internal lateinit var welraLin: WelraLin

    @Inject
    internal lateinit var fetchQuotePriceConfigurationByQuoteId: FetchQuotePriceConfigurationByQuoteId

    @Inject
    internal lateinit var quotationRouter: QuotationRouter

    @Inject
    internal lateinit var dashboardRouter: DashboardRouter

    @Inject
    internal lateinit var tracker: AnalyticsTracker

    // Binds the views of the layout, failing on the first missing one.
    private val binding: ActivityWelraLinRequestBinding by viewBinding { inflater ->
        val view = inflater.inflate(R.layout.activity_fast_quote_request, null, false)
        // id tracks the view currently being looked up, so the error at the end names the first
        // missing one.
        var id = R.id.descriptionTextView
        val descriptionTextView = ViewBindings.findChildViewById<TextView>(view, R.id.descriptionTextView)
        if (descriptionTextView != null) {
            id = R.id.errorGroup
            val errorGroup = ViewBindings.findChildViewById<Group>(view, R.id.errorGroup)
            if (errorGroup != null) {
                id = R.id.errorView
                val errorView = ViewBindings.findChildViewById<ErrorView>(view, R.id.errorView)
                if (errorView != null) {
                    id = R.id.loadingGroup
                    val loadingGroup = ViewBindings.findChildViewById<Group>(view, R.id.loadingGroup)
                    if (loadingGroup != null) {
                        id = R.id.progressBar
                        val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBar)
                        if (progressBar != null) {
                            // The root is cast without a check, so a different root type throws
                            // ClassCastException; it fills two slots of the binding.
                            val layout = view as ConstraintLayout
                            id = R.id.titleTextView
                            val titleTextView = ViewBindings.findChildViewById<TextView>(view, R.id.titleTextView)
                            if (titleTextView != null) {
                                id = R.id.toolbar
                                val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                                if (toolbar != null) {
                                    return@viewBinding ActivityWelraLinRequestBinding(
                                        layout,
                                        descriptionTextView,
                                        errorGroup,
                                        errorView,
                                        loadingGroup,
                                        progressBar,
                                        layout,
                                        titleTextView,
                                        toolbar
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the last tried id into a
        // readable name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Job of the latest quote flow; handleBackPressed lets the user leave only once it is no
     * longer active.
     */
    private var quoteRequestJob: Job? = null

    /**
     * Set once a quote has been created and kept across recreation, so a restart or retry skips
     * creating the quote and only fetches its price configuration.
     */
    private var quoteId: String? = null

    /**
     * Number of NOT_CREATED results, saved in instance state so recreation does not reset the
     * limit.
     */
    private var failedAttempts = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Reads the keys written in onSaveInstanceState; on a fresh start quoteId stays null and
        // the count is 0.
        quoteId = savedInstanceState?.getString("quote-id")
        failedAttempts = savedInstanceState?.getInt("quote-not-created-count") ?: 0

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        binding.errorView
            .setOnRetryClick {
                onRetryClick()
            }

        // Runs on every creation; with a restored quoteId it resumes at the price configuration
        // step.
        startQuote()

        // Back presses are swallowed while the quote job is still running.
        addOnBackPressedHandler {
            handleBackPressed()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putString("quote-id", quoteId)
        outState.putInt("quote-not-created-count", failedAttempts)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up button tracks the same event as back and finishes; super is still called and its
        // result returned.
        if (item.itemId == android.R.id.home) {
            tracker.track("tap_error_back_quote_fq")
            finish()
        }

        return super.onOptionsItemSelected(item)
    }

    private fun startQuote() {
        // Bound to the lifecycle scope, so the coroutine is cancelled when the activity is
        // destroyed.
        quoteRequestJob = lifecycle.coroutineScope.launch {
            try {
                setLoadingState(true)

                quoteId?.let {
                    fetchQuotePriceConfiguration(it)
                } ?: fetchQuote()
            } catch (e: Throwable) {
                setLoadingState(false)
            }
        }
    }

    private suspend fun fetchQuotePriceConfiguration(quoteId: String) {
        // Success passes the configuration to the quotation screen. Failure only shows the error
        // view and leaves quoteId set, so a retry comes straight back here.
        when (val quotePriceConfiguration = fetchQuotePriceConfigurationByQuoteId.invoke(quoteId)) {
            is Result.Success -> {
                val dashboardIntent =
                    dashboardRouter.createIntent(this, false, false, null, null)
                val quotationIntent = quotationRouter.createIntent(
                    QuotationRouter.GuaranteesSelectionData(
                        quoteId,
                        quoteData.vehicleType,
                        quotePriceConfiguration.value,
                        null,
                        QuotationRouter.GuaranteeSelectionSource.QUOTATION
                    )
                )

                // Starting both intents as one stack puts the quotation screen on top, with the
                // dashboard below it for back navigation.
                TaskStackBuilder.create(this).apply {
                    addNextIntent(dashboardIntent)
                    addNextIntent(quotationIntent)
                    startActivities()
                }
            }
            is Result.Failure -> {
                setLoadingState(false)
            }
        }
    }

    /**
     * On success the returned id is stored and the flow continues into
     * fetchQuotePriceConfiguration. On failure the error view is shown, except at the NOT_CREATED
     * limit.
     */
    private suspend fun fetchQuote() {
        welraLin.repository.requestQuote(
            quoteData.plateNumber,
            quoteData.vehicleType,
            quoteData.birthDate,
            quoteData.civilStatus,
            quoteData.occupationOrActivity,
            quoteData.phoneNumber,
            quoteData.licenseYear,
            quoteData.userPrivacyCommercial,
            quoteData.mgmDiscountCode
        )
            .also {
                if (it is Result.Failure) {
                    when (it.error) {
                        // Network and unknown errors do not count toward the attempt limit.
                        WelraLin.Error.NETWORK,
                        WelraLin.Error.UNKNOWN,
                        -> Unit
                        WelraLin.Error.NOT_CREATED -> {
                            failedAttempts++

                            if (failedAttempts >= 3) {
                                val plateNumber = quoteData.plateNumber
                                // Each RequestType maps one-to-one onto a
                                // RequestFullQuoteData.Kind for the error screen.
                                val source = when (requestType) {
                                    RequestType.OWNER -> RequestFullQuoteData.Kind.OWNER
                                    RequestType.MGM -> RequestFullQuoteData.Kind.MGM
                                }

                                startActivity(WelraLinErrorActivity.createIntent(this, RequestFullQuoteData(plateNumber, source, RequestFullQuoteData.Status.TOO_MANY_ATTEMPTS), quoteData.mgmDiscountCode))
                                finish()

                                // Returns before setLoadingState, so the finishing activity does
                                // not switch to its error view.
                                return
                            }
                        }
                    }
                    setLoadingState(false)
                }
                if (it is Result.Success) {
                    // Stored before the fetch, so a failed price fetch is retried without creating
                    // a second quote.
                    quoteId = it.value
                    fetchQuotePriceConfiguration(it.value)
                }
            }
    }

    private fun handleBackPressed() {
        // Finishes only when the job has ended, by success, failure or cancellation; while
        // loading, back does nothing.
        quoteRequestJob?.takeIf { !it.isActive }?.let {
            tracker.track("tap_error_back_quote_fq")
            finish()
        }
    }

    private fun onRetryClick() {
        // Rerunning startQuote resumes at the price step whenever quoteId is already set.
        tracker.track("tap_error_quote_fq")
        startQuote()
    }

    /**
     * The loading and error groups are always opposite: true shows loading and hides the error,
     * false does the reverse. beginDelayedTransition on the container animates the swap.
     */
    private fun setLoadingState(loading: Boolean) = with(binding) {
        // This is the transition between the error view and the loading
        // state.
        TransitionManager.beginDelayedTransition(container)

        // runOnUiThread applies the change at once on the main thread and posts it from any other
        // thread.
        runOnUiThread {
            loadingGroup.visibility = if (loading) View.VISIBLE else View.GONE
            errorGroup.visibility = if (loading) View.GONE else View.VISIBLE
        }
    }

    companion object {

        /**
         * createIntent writes the extra under this key and requestType reads it back, so both
         * must see the same value.
         */
        var sourceExtraKey: String = "source"

        /**
         * Builds the only intent shape this activity accepts: the data protobuf-encoded under
         * "data" and the RequestType under sourceExtraKey. Omitting either makes the lazy readers
         * throw.
         */
        @JvmStatic
        fun createIntent(context: Context, data: WelraLinData, source: RequestType): Intent =
            Intent(context, WelraLinRequestActivity::class.java).putExtra("data", ProtoBuf.encodeToByteArray(WelraLinData.serializer(), data)).putExtra(sourceExtraKey, source)
    }
}
