package it.prima.feature.insurance.miniic.thankyou

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import it.prima.R
import o.Constraints
import o.DesugarDateTimeTextProviderHelper
import o.GuaranteesContinuityViewModel_HiltModules.KeyModule
import o.MediaSessionManager.OnMediaKeyEventSessionChangedListener
import o.getPrimaryImage
import o.setAutoTimeZoneEnabled
import o.setBoxStrokeWidthFocused
import o.setCardElevation

class PurchaseMiniIcThankYouActivity : KeyModule() {

    @setCardElevation
    lateinit var dashboardRouter: DesugarDateTimeTextProviderHelper

    @setCardElevation
    lateinit var tracker: Constraints

    /**
     * value is the string sent to tracking, not the enum constant name.
     */
    enum class Source(val value: String) {
        MINI_IC_DETAIL("mini_ic_detail"),
        PAYMENT_THANKYOU("save_paid_thankyou"),
    }

    /**
     * Inflation is lazy. Required children are checked in layout order, and the first one not
     * found is reported by resource name.
     */
    private val binding by getPrimaryImage.getDrawableState(this) { inflater: LayoutInflater ->
        val view = inflater.inflate(R.layout.activity_purchase_mini_ic_thank_you, null, false)
        // Id of the view reported when a required child is missing
        var missingId = R.id.backToHomeButton
        val backToHomeButton = ViewBindings.findChildViewById<Button>(view, R.id.backToHomeButton)
        if (backToHomeButton != null) {
            // The button was found, so any later failure must name the description view instead.
            missingId = R.id.description
            val description = ViewBindings.findChildViewById<TextView>(view, R.id.description)
            if (description != null) {
                return@getDrawableState setAutoTimeZoneEnabled(view as ScrollView, backToHomeButton, description)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.GooglePayLifecycleObserver)
        // From TIRAMISU the typed overload is used, and the older path uses a safe cast. The
        // trailing !! throws if the extra is missing or of another type, so build intents with
        // createIntent.
        val source = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(PARAM_SOURCE, Source::class.java)
        } else {
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            intent.getSerializableExtra(PARAM_SOURCE) as? Source
        }!!.value
        binding.dispatchDisplayHint.setOnClickListener { openDashboard() }
        // Track the view only on first creation, so recreation after a configuration change does
        // not log it twice.
        if (savedInstanceState == null) {
            tracker.startPreview("view_mini_thankyou", OnMediaKeyEventSessionChangedListener("source", source))
        }

        // Back press leads to the dashboard as well
        val backPressedCallback = setBoxStrokeWidthFocused.getDrawableState(::handleBackPressed)
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    private fun handleBackPressed() {
        openDashboard()
    }

    private fun openDashboard() {
        startActivity(
            dashboardRouter.startPreview(
                context = this,
                prepareToTakeToDashboard = true,
                clearTop = true,
                trackSource = DesugarDateTimeTextProviderHelper.cancel.MINI_IC_THANK_YOU,
            ),
        )
    }

    companion object {

        /**
         * The same key is written by createIntent and read in onCreate.
         */
        private const val PARAM_SOURCE = "source"

        fun createIntent(context: Context, source: Source) =
            Intent(context, PurchaseMiniIcThankYouActivity::class.java)
                .putExtra(PARAM_SOURCE, source)
    }
}
