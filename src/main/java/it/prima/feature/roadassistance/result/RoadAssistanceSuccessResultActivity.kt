/*
 * Shows the confirmation screen after a successful road assistance request, with one button to
 * return home and one to track the tow truck. createIntent stores a RoadAssistanceRequest as
 * protobuf bytes in the intent. The activity decodes the request lazily when the tracking button
 * is tapped, and the injected RoadAssistanceIntentFactory uses it to build the next screen's
 * intent. Tracker logs both button taps and a one-time view event, while ScreenTracker records the
 * screen name on every resume.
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
import common.BaseActivity
import kotlinx.serialization.protobuf.ProtoBuf
import androidx.activity.enableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import o.RoadAssistanceIntentFactory
import o.Tracker
import common.ScreenTracker
import androidx.viewbinding.ViewBindings
import common.applyWindowInsetsPadding
import common.viewBinding
import it.prima.databinding.ActivityRoadAssistanceSuccessResultBinding
import it.prima.R
import it.prima.feature.roadassistance.RoadAssistanceRequest

@AndroidEntryPoint(BaseActivity::class)
class RoadAssistanceSuccessResultActivity : Hilt_RoadAssistanceSuccessResultActivity() {

    @Inject
    internal lateinit var tracker: Tracker

    @Inject internal lateinit var roadAssistanceGeoTrackingRouter: RoadAssistanceIntentFactory

    @Inject internal lateinit var screenTracker: ScreenTracker

    // Inflates the layout and binds its views, failing with the name of the first missing view.
    private val binding by viewBinding(this) { inflater ->
        val view = inflater.inflate(R.layout.activity_road_assistance_success_result, null, false)
        // missingId moves ahead before each lookup, so a null result leaves it naming that view.
        // For example, if subtitleTextView is absent, the throw reports R.id.subtitleTextView.
        var missingId = R.id.goToHomeButton
        val goToHomeButton: Button? = ViewBindings.findChildViewById(view, R.id.goToHomeButton)
        if (goToHomeButton != null) {
            missingId = R.id.imageView
            val imageView: ImageView? = ViewBindings.findChildViewById(view, R.id.imageView)
            if (imageView != null) {
                // The layout root itself is cast to ScrollView, so any other root type fails here
                // with ClassCastException instead of the missing-view message.
                val scrollView = view as ScrollView
                missingId = R.id.subtitleTextView
                val subtitleTextView: TextView? = ViewBindings.findChildViewById(view, R.id.subtitleTextView)
                if (subtitleTextView != null) {
                    missingId = R.id.successResultContainer
                    val successResultContainer: ConstraintLayout? =
                        ViewBindings.findChildViewById(view, R.id.successResultContainer)
                    if (successResultContainer != null) {
                        missingId = R.id.titleTextView
                        val titleTextView: TextView? = ViewBindings.findChildViewById(view, R.id.titleTextView)
                        if (titleTextView != null) {
                            missingId = R.id.trackTowTruckButton
                            val trackTowTruckButton: Button? =
                                ViewBindings.findChildViewById(view, R.id.trackTowTruckButton)
                            if (trackTowTruckButton != null) {
                                // The root ScrollView appears twice, as the first argument and
                                // again after imageView. onCreate reads it through binding.root
                                // and binding.scrollView.
                                return@viewBinding ActivityRoadAssistanceSuccessResultBinding(
                                    scrollView,
                                    goToHomeButton,
                                    imageView,
                                    scrollView,
                                    subtitleTextView,
                                    successResultContainer,
                                    titleTextView,
                                    trackTowTruckButton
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
     * There is no locking, so this is read only from the main-thread click listener. A missing
     * extra therefore throws IllegalStateException when the tracking button is tapped, not when
     * the activity starts.
     */
    private val request by lazy(LazyThreadSafetyMode.NONE) {
        val requestByteArray = intent.getByteArrayExtra(
            REQUEST_EXTRA_KEY
        ) ?: error(
            "This activity requires a road assistance request object"
        )
        // The bytes must match the protobuf encoding made by createIntent with the same
        // RoadAssistanceRequest serializer.
        ProtoBuf.decodeFromByteArray(RoadAssistanceRequest.serializer(), requestByteArray)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        enableEdgeToEdge()
        // Edge-to-edge lets the content extend under the system bars, so the scroll view is padded
        // by the window insets.
        applyWindowInsetsPadding(binding.scrollView, true, true)
        // Tags the tap with request_status "success" and closes this screen.
        binding.goToHomeButton.setOnClickListener {
            tracker.trackEvent(
                "tap_road_assistance_thankyou_home_button",
                "request_status" to "success"
            )
            finish()
        }

        // Opens the tracking screen for the decoded request, then finishes, so pressing back from
        // tracking skips this page.
        binding.trackTowTruckButton.setOnClickListener {
            tracker.trackEvent("tap_road_assistance_thankyou_track_btn")
            startActivity(roadAssistanceGeoTrackingRouter.createIntent(this, request))
            finish()
        }

        // Only a fresh launch has a null savedInstanceState, so recreation such as rotation does
        // not log the view event again.
        if (savedInstanceState == null) {
            tracker.trackEvent(
                "view_road_assistance_thankyou",
                "request_status" to "success"
            )
        }
    }

    /**
     * onResume runs on every return to the foreground, so the screen name is recorded each time,
     * unlike the guarded view event in onCreate.
     */
    override fun onResume() {
        super.onResume()
        screenTracker.trackScreen(
            "Claim - Tow Truck Service - Map - TY Page"
        )
    }

    companion object {
        private const val REQUEST_EXTRA_KEY = "road_assistance_request"

        /**
         * Encodes the request under REQUEST_EXTRA_KEY, the key the lazy request property decodes.
         */
        fun createIntent(
            context: Context,
            request: RoadAssistanceRequest
        ): Intent = Intent(context, RoadAssistanceSuccessResultActivity::class.java).apply {
            putExtra(
                REQUEST_EXTRA_KEY,
                ProtoBuf.encodeToByteArray(RoadAssistanceRequest.serializer(), request)
            )
        }
    }
}
