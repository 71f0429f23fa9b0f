/*
 * Shows the screen for a failed road assistance request, with a button to call for help and one to
 * go back home. A caller builds the launching intent with createIntent, which stores an Insurance
 * as protobuf bytes in an extra. The activity decodes that extra only when the call button is
 * tapped, and passes the result to the call confirmation dialog. onCreate binds the views, pads
 * the scroll view for edge-to-edge display and wires both buttons to tracker events. It logs the
 * view event only on first creation.
 */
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
import common.BaseActivity
import kotlinx.serialization.protobuf.ProtoBuf
import common.Source
import androidx.core.content.ContextCompat
import androidx.activity.enableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import o.Tracker
import androidx.viewbinding.ViewBindings
import common.applyWindowInsetsPadding
import common.viewBinding
import it.prima.databinding.ActivityRoadAssistanceFailureResultBinding
import it.prima.R
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.roadassistance.RoadAssistanceCallConfirmDialogFragment

@AndroidEntryPoint(BaseActivity::class)
class RoadAssistanceFailureResultActivity : Hilt_RoadAssistanceFailureResultActivity() {

    @Inject internal lateinit var tracker: Tracker

    // Inflates the layout and binds its views, failing with the name of the first missing view.
    private val binding by viewBinding(this) { inflater ->
        val view = inflater.inflate(R.layout.activity_road_assistance_failure_result, null, false)
        // missingId moves ahead before each lookup, so when a lookup returns null it already names
        // that view. For example, if goToHomeButton is absent, the chain stops there and the throw
        // reports R.id.goToHomeButton.
        var missingId = R.id.callButton
        val callButton: MaterialButton? = ViewBindings.findChildViewById(view, R.id.callButton)
        if (callButton != null) {
            missingId = R.id.failureResultContainer
            val failureResultContainer: ConstraintLayout? =
                ViewBindings.findChildViewById(view, R.id.failureResultContainer)
            if (failureResultContainer != null) {
                missingId = R.id.goToHomeButton
                val goToHomeButton: Button? = ViewBindings.findChildViewById(view, R.id.goToHomeButton)
                if (goToHomeButton != null) {
                    missingId = R.id.imageView
                    val imageView: ImageView? = ViewBindings.findChildViewById(view, R.id.imageView)
                    if (imageView != null) {
                        // The layout root itself is cast to ScrollView, so a layout with another
                        // root type fails here with ClassCastException rather than with the
                        // missing-view message.
                        val scrollView = view as ScrollView
                        missingId = R.id.subtitleTextView
                        val subtitleTextView: TextView? = ViewBindings.findChildViewById(view, R.id.subtitleTextView)
                        if (subtitleTextView != null) {
                            missingId = R.id.titleTextView
                            val titleTextView: TextView? = ViewBindings.findChildViewById(view, R.id.titleTextView)
                            if (titleTextView != null) {
                                // The same root ScrollView is passed twice, as the first argument
                                // and again after imageView. onCreate reads it both as
                                // binding.root and as binding.scrollView.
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
     * With LazyThreadSafetyMode.NONE there is no locking, so this must only be read on the main
     * thread, as the click listener does. Because the first read happens on a call-button tap, a
     * missing extra throws IllegalStateException at that tap, not at launch.
     */
    private val insurance by lazy(LazyThreadSafetyMode.NONE) {
        val insuranceByteArray = intent.getByteArrayExtra(
            INSURANCE_EXTRA_KEY
        ) ?: error(
            "This activity needs an instance of Insurance"
        )
        // The bytes must come from createIntent or an equal protobuf encoding of Insurance, since
        // both sides use the same serializer.
        ProtoBuf.decodeFromByteArray(Insurance.serializer(), insuranceByteArray)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        enableEdgeToEdge()
        // After enableEdgeToEdge the content may extend under the system bars, so the scroll view
        // is padded by the window insets.
        applyWindowInsetsPadding(binding.scrollView, true, true)

        // The call button's icon is set in code each time onCreate runs.
        binding.callButton.icon = ContextCompat.getDrawable(this, R.drawable.ic_telephone_white_20dp)

        // Tags the tap with request_status "failure", then finish closes only this screen.
        binding.goToHomeButton.setOnClickListener {
            tracker.trackEvent(
                "tap_road_assistance_thankyou_home_button",
                "request_status" to "failure"
            )
            finish()
        }

        binding.callButton.setOnClickListener {
            tracker.trackEvent("tap_road_assistance_thankyou_call_button")
            // The dialog receives the decoded insurance and the thank-you page source. The
            // "call-dialog" tag registers it in supportFragmentManager.
            RoadAssistanceCallConfirmDialogFragment.newInstance(
                insurance,
                Source.ROAD_ASSISTANCE_THANK_YOU_PAGE
            ).show(
                supportFragmentManager,
                "call-dialog"
            )
        }
        // savedInstanceState is non-null after recreation, for example after rotation, so the view
        // event is logged once per real visit.
        if (savedInstanceState == null) {
            tracker.trackEvent(
                "view_road_assistance_thankyou",
                "request_status" to "failure"
            )
        }
    }

    companion object {
        private const val INSURANCE_EXTRA_KEY = "insurance"

        /**
         * Encodes the insurance under INSURANCE_EXTRA_KEY, the same key the lazy insurance
         * property reads back.
         */
        fun createIntent(context: Context, insurance: Insurance) =
            Intent(context, RoadAssistanceFailureResultActivity::class.java).apply {
                putExtra(
                    INSURANCE_EXTRA_KEY,
                    ProtoBuf.encodeToByteArray(Insurance.serializer(), insurance)
                )
            }
    }
}
