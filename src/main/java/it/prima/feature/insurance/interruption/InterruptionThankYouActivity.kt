/*
 * Shows a confirmation screen after an interruption request. It has a description with a
 * highlighted phrase, a tappable email line, a markdown list of required documents and a button
 * that returns to the dashboard. Its two inputs travel as ProtoBuf byte-array extras: createIntent
 * writes them, and the lazy properties read them back with the same serializers. The injected
 * fields, the binding and those lazy properties are first used in onCreate, after super.onCreate.
 * Back presses and the button both leave through navigateToDashboard.
 */
package it.prima.feature.insurance.interruption

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.text.toSpannable
import androidx.viewbinding.ViewBindings
import arrow.core.NonEmptyList
import arrow.core.serialization.NonEmptyListSerializer
import common.ActivityInterruptionThankYouBinding
import common.BaseActivity
import common.ClickableTextSpan
import common.DashboardRouter
import common.FontSpan
import common.ScreenTracker
import common.TextRenderer
import common.createTextRenderer
import common.set
import common.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import it.prima.feature.insurance.motor.model.interruption.InterruptionRequiredDocument
import it.prima.secret.SecretString
import javax.inject.Inject
import kotlinx.serialization.protobuf.ProtoBuf
import o.ExternalIntentLauncher as CommonIntents
import o.Tracker

/**
 * Interruption thank you page.
 */
@AndroidEntryPoint(BaseActivity::class)
internal class InterruptionThankYouActivity : Hilt_InterruptionThankYouActivity() {

    /**
     * Field injection: lateinit, so reading any of these before injection in super.onCreate throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var commonIntents: CommonIntents

    @Inject
    internal lateinit var dashboardRouter: DashboardRouter

    @Inject
    internal lateinit var tracker: Tracker

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    /**
     * Decoded only on first read, which happens in onEmailClicked. A missing extra throws
     * IllegalStateException with the message below.
     */
    private val insuranceCode: SecretString by lazy(LazyThreadSafetyMode.NONE) {
        val extra = checkNotNull(intent.getByteArrayExtra(INSURANCE_CODE_EXTRA)) {
            "The extra \"$INSURANCE_CODE_EXTRA\" is required."
        }
        ProtoBuf.decodeFromByteArray(SecretString.serializer(), extra)
    }

    /**
     * Read during onCreate, so a missing or undecodable extra makes the screen fail at launch. The
     * NonEmptyList type guarantees at least one document line.
     */
    private val requiredDocuments: NonEmptyList<InterruptionRequiredDocument> by lazy(LazyThreadSafetyMode.NONE) {
        val extra = checkNotNull(intent.getByteArrayExtra(REQUIRED_DOCUMENTS_EXTRA)) {
            "The extra \"$REQUIRED_DOCUMENTS_EXTRA\" is required."
        }
        ProtoBuf.decodeFromByteArray(NonEmptyListSerializer(InterruptionRequiredDocument.serializer()), extra)
    }

    /**
     * The binding is built by hand. Four views are looked up in a fixed order, and the first
     * missing one stops the chain.
     */
    private val binding: ActivityInterruptionThankYouBinding by viewBinding(this) { inflater: LayoutInflater ->
        val view = inflater.inflate(R.layout.activity_interruption_thank_you, null, false)
        // Tracks the view being looked up, to report it when missing
        var id = R.id.backToHomeButton
        // For example, if descriptionTextView is absent, id was set to its ID just before the
        // lookup, so the exception names that view.
        val backToHomeButton = ViewBindings.findChildViewById<View>(view, R.id.backToHomeButton) as Button?
        if (backToHomeButton != null) {
            id = R.id.descriptionTextView
            val descriptionTextView = ViewBindings.findChildViewById<View>(view, R.id.descriptionTextView) as TextView?
            if (descriptionTextView != null) {
                id = R.id.emailDescriptionTextView
                val emailDescriptionTextView = ViewBindings.findChildViewById<View>(view, R.id.emailDescriptionTextView) as TextView?
                if (emailDescriptionTextView != null) {
                    id = R.id.requiredDocumentsTextView
                    val requiredDocumentsTextView = ViewBindings.findChildViewById<View>(view, R.id.requiredDocumentsTextView) as TextView?
                    if (requiredDocumentsTextView != null) {
                        // The root is cast to ScrollView, so a layout with a different root type
                        // fails here with ClassCastException.
                        return@viewBinding ActivityInterruptionThankYouBinding(
                            view as ScrollView,
                            backToHomeButton,
                            descriptionTextView,
                            emailDescriptionTextView,
                            requiredDocumentsTextView
                        )
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Built lazily with this activity as context and reused for the document list.
     */
    private val textStyler: TextRenderer by lazy(LazyThreadSafetyMode.NONE) { createTextRenderer(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first access to binding inflates the layout.
        setContentView(binding.rootView)

        // A medium-weight FontSpan and the highlight string are passed to set on the spannable
        // built from the full description.
        binding.descriptionTextView.setText(
            getString(R.string.interruption_thank_you_description)
                .toSpannable()
                .set(
                    FontSpan(this, weight = FontSpan.Weight.MEDIUM),
                    getString(R.string.interruption_thank_you_description_highlight)
                )
        )

        // A single span instance is reused; its click handler calls onEmailClicked.
        val emailSpanFactory = ClickableTextSpan(
            color = ContextCompat.getColor(this, R.color.actionBase),
            onClick = ::onEmailClicked
        )
        binding.emailDescriptionTextView.setText(
            getString(R.string.interruption_thank_you_email_description, "interruptions@insurer.example")
                .toSpannable()
                .set(emailSpanFactory, "interruptions@insurer.example")
        )
        // LinkMovementMethod makes the TextView dispatch taps to clickable spans; without it the
        // email text would not respond.
        binding.emailDescriptionTextView.movementMethod = LinkMovementMethod.getInstance()

        // For example, two documents described as A and B become "- A\n- B", which the renderer
        // receives as markdown list lines.
        requiredDocuments
            .joinToString(separator = "\n") { "- ${it.description}" }
            .also { textStyler.setMarkdown(binding.requiredDocumentsTextView, it) }

        binding.backToHomeButton.setOnClickListener { navigateToDashboard() }

        // savedInstanceState is null only on first creation, so recreation, such as after
        // rotation, does not log the event again.
        if (savedInstanceState == null) {
            tracker.trackEvent("view_interruption_request_thank_you_page")
        }

        // Replaces the default back behaviour, so back never simply finishes this screen but opens
        // the dashboard.
        onBackPressedDispatcher.addCallback(this) { handleBackPressed() }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the email app, unlike the one-time event in
        // onCreate.
        screenTracker.trackScreen("Post-Sale - Break Form - TY page")
    }

    /**
     * The decoded insurance code becomes the email subject.
     */
    private fun onEmailClicked() {
        commonIntents.sendEmail(
            email = "interruptions@insurer.example",
            subject = insuranceCode.value
        )
    }

    private fun handleBackPressed() {
        navigateToDashboard()
    }

    private fun navigateToDashboard() {
        // Requests a dashboard intent with clearTask and forceDashboardRefresh both true and no
        // source or custom error message.
        val intent = dashboardRouter.createIntent(
            context = this,
            forceDashboardRefresh = true,
            clearTask = true,
            source = null,
            customErrorMessage = null
        )

        // Fade-in and fade-out animations are passed as start options.
        ActivityOptionsCompat.makeCustomAnimation(this, android.R.anim.fade_in, android.R.anim.fade_out).also {
            startActivity(intent, it.toBundle())
        }
    }

    companion object {

        /**
         * Creates the intent to show this activity.
         *
         * @param context Context.
         * @param insuranceCode Insurance code.
         * @param requiredDocuments Required documents.
         * @return Intent.
         */
        fun createIntent(
            context: Context,
            insuranceCode: SecretString,
            requiredDocuments: NonEmptyList<InterruptionRequiredDocument>
        ): Intent {
            // Each extra is encoded with the same serializer the lazy readers use, so changing one
            // side requires changing the other.
            return Intent(context, InterruptionThankYouActivity::class.java)
                .putExtra(
                    INSURANCE_CODE_EXTRA,
                    ProtoBuf.encodeToByteArray(SecretString.serializer(), insuranceCode)
                )
                .putExtra(
                    REQUIRED_DOCUMENTS_EXTRA,
                    ProtoBuf.encodeToByteArray(
                        NonEmptyListSerializer(InterruptionRequiredDocument.serializer()),
                        requiredDocuments
                    )
                )
        }

        /**
         * Keys are private, so callers can only build a valid intent through createIntent.
         */
        private const val INSURANCE_CODE_EXTRA = "insurance_code"

        private const val REQUIRED_DOCUMENTS_EXTRA = "required_documents"
    }
}
