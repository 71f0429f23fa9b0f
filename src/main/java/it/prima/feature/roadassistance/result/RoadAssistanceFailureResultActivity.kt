package it.prima.feature.roadassistance.result

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import common.ActivityRoadAssistanceFailureResultBinding
import common.BaseRoadAssistanceFailureResultActivity
import common.ByteArrayFormat
import common.CallLocation
import common.DrawableLoader
import common.EdgeToEdgeHelper
import common.EventParameter
import common.EventTracker
import common.Injected
import common.ViewBindingDelegate
import common.ViewLookup
import common.WindowInsetsHelper
import it.prima.R
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.roadassistance.RoadAssistanceCallConfirmDialogFragment

class RoadAssistanceFailureResultActivity : BaseRoadAssistanceFailureResultActivity() {

    @Injected internal lateinit var tracker: EventTracker

    // Inflates the layout and binds its views, failing with the name of the first missing view.
    private val binding by ViewBindingDelegate.viewBinding(this) { inflater ->
        val view = inflater.inflate(R.layout.activity_road_assistance_failure_result, null, false)
        // missingId is advanced before each lookup, so when the chain stops it holds the first
        // required view that was not found, and the exception below names that view.
        var missingId = R.id.callButton
        val callButton: MaterialButton? = ViewLookup.findChildViewById(view, R.id.callButton)
        if (callButton != null) {
            missingId = R.id.failureResultContainer
            val failureResultContainer: ConstraintLayout? =
                ViewLookup.findChildViewById(view, R.id.failureResultContainer)
            if (failureResultContainer != null) {
                missingId = R.id.goToHomeButton
                val goToHomeButton: Button? = ViewLookup.findChildViewById(view, R.id.goToHomeButton)
                if (goToHomeButton != null) {
                    missingId = R.id.imageView
                    val imageView: ImageView? = ViewLookup.findChildViewById(view, R.id.imageView)
                    if (imageView != null) {
                        // The layout root is itself the ScrollView. It fills both the root view
                        // and the scrollView field, and a root of any other type throws
                        // ClassCastException here.
                        val scrollView = view as ScrollView
                        missingId = R.id.subtitleTextView
                        val subtitleTextView: TextView? = ViewLookup.findChildViewById(view, R.id.subtitleTextView)
                        if (subtitleTextView != null) {
                            missingId = R.id.titleTextView
                            val titleTextView: TextView? = ViewLookup.findChildViewById(view, R.id.titleTextView)
                            if (titleTextView != null) {
                                return@viewBinding ActivityRoadAssistanceFailureResultBinding(
                                    scrollView,
                                    callButton,
                                    failureResultContainer,
                                    goToHomeButton,
                                    imageView,
                                    scrollView,
                                    subtitleTextView,
                                    titleTextView
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Decoded only on first access, which happens when the call button is tapped, so a missing
     * extra fails there rather than in onCreate. NONE skips locking; read this only from the main
     * thread.
     */
    private val insurance by lazy(LazyThreadSafetyMode.NONE) {
        val insuranceByteArray = intent.getByteArrayExtra(
            INSURANCE_EXTRA_KEY
        ) ?: error(
            "This activity needs an instance of Insurance"
        )
        ByteArrayFormat.Default.decode(
            Insurance.serializer(),
            insuranceByteArray
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        EdgeToEdgeHelper.enableEdgeToEdge(this)
        WindowInsetsHelper.applyInsets(
            this,
            binding.scrollView,
            true,
            true,
            10
        )

        binding.callButton.icon = DrawableLoader.getDrawable(
            this,
            R.drawable.ic_telephone_white_20dp
        )

        // The home tap sends request_status "failure" so it can be told apart from the same event
        // sent by the success page.
        binding.goToHomeButton.setOnClickListener {
            tracker.trackEvent(
                "tap_road_assistance_thankyou_home_button",
                EventParameter("request_status", "failure")
            )
            finish()
        }

        binding.callButton.setOnClickListener {
            tracker.trackEvent("tap_road_assistance_thankyou_call_button")
            RoadAssistanceCallConfirmDialogFragment.newInstance(
                insurance,
                CallLocation.ROAD_ASSISTANCE_THANK_YOU_PAGE
            ).show(
                supportFragmentManager,
                "call-dialog"
            )
        }
        // A null state means a fresh start rather than a recreation, such as after rotation, so
        // the view event is sent once per launch.
        if (savedInstanceState == null) {
            tracker.trackEvent(
                "view_road_assistance_thankyou",
                EventParameter("request_status", "failure")
            )
        }
    }

    companion object {
        private const val INSURANCE_EXTRA_KEY = "insurance"

        /**
         * Written with the same key, serializer and ByteArrayFormat that the insurance property
         * decodes with. Change them together.
         */
        fun createIntent(context: Context, insurance: Insurance) =
            Intent(context, RoadAssistanceFailureResultActivity::class.java).apply {
                putExtra(
                    INSURANCE_EXTRA_KEY,
                    ByteArrayFormat.Default.encode(
                        Insurance.serializer(),
                        insurance
                    )
                )
            }
    }
}
