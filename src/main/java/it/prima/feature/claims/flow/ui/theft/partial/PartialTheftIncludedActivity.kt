package it.prima.feature.claims.flow.ui.theft.partial

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import it.prima.R
import it.prima.feature.claims.flow.ui.todolist.ClaimToDoListView
import it.prima.feature.insurance.motor.model.Insurance
import o.BaseClaimGuideActivity
import o.BoldTextSpan
import o.CymeLioRouter
import o.ClickableHighlight
import o.DocumentSpecFactory
import o.DocumentsRouter
import o.DocumentsUpload
import o.EventTracker
import o.GetCommonDocumentByType
import o.GuaranteeLabel
import o.ThreadExecutor
import o.createLocalApprovalIntent
import o.getCurrentSync
import o.hasEphemeris
import o.logEvent
import o.restoreChildFragmentState
import o.setOriginatingUid
import o.withSpan

class PartialTheftIncludedActivity : BaseClaimGuideActivity() {

    @createLocalApprovalIntent
    lateinit var cymeLioRouter: CymeLioRouter

    @createLocalApprovalIntent
    lateinit var documentSpecFactory: DocumentSpecFactory

    @createLocalApprovalIntent
    lateinit var documentsRouter: DocumentsRouter

    @createLocalApprovalIntent
    lateinit var getCommonDocumentByType: GetCommonDocumentByType

    private val resizeCallback: setOriginatingUid<restoreChildFragmentState, Int, getCurrentSync>? = null

    @createLocalApprovalIntent
    internal lateinit var tracker: EventTracker

    /**
     * Decoded on first read, which is when the claims form is opened, so a missing or unreadable
     * extra fails at that tap rather than at launch. NONE is used because it is only read from the
     * click handler on the main thread.
     */
    private val insurance: Insurance by lazy(LazyThreadSafetyMode.NONE) {
        // Throws IllegalArgumentException unless the activity was started through newIntent, which
        // is what sets this extra.
        val byteArrayExtra = requireNotNull(intent.getByteArrayExtra(EXTRA_INSURANCE))
        // Reads back the bytes that newIntent stores under EXTRA_INSURANCE, using the same
        // Insurance serializer.
        hasEphemeris.onActivityResized.onActivityResized(Insurance.serializer(), byteArrayExtra)
    }

    /**
     * Lazy so that string resources are not read before the activity has a context.
     */
    override val title: String by lazy(LazyThreadSafetyMode.NONE) {
        getString(R.string.claims_flow_partial_theft_title)
    }

    override val fireGuarantee: GuaranteeLabel by lazy(LazyThreadSafetyMode.NONE) {
        GuaranteeLabel.WithText(getString(R.string.claims_flow_theft_fire_guarantee), true)
    }

    /**
     * Built once, on first read. The second step's text carries spans whose click handler refers
     * back to this activity.
     */
    override val toDo: ClaimToDoListView.Model by lazy(LazyThreadSafetyMode.NONE) {
        val firstStep = ClaimToDoListView.Item(
            getString(R.string.claims_flow_partial_theft_included_to_do_title_1),
            getString(R.string.claims_flow_partial_theft_included_to_do_body_1)
        )
        val secondStepTitle = getString(R.string.claims_flow_partial_theft_included_to_do_title_2)
        // The first highlight opens the claims form; all highlights are shown in bold.
        val secondStepDescription =
            SpannableString.valueOf(getString(R.string.claims_flow_partial_theft_included_to_do_body_2))
                .withSpan(
                    ClickableHighlight(
                        color = ThreadExecutor.extraCallbackWithResult(this, R.color.actionBase),
                        onClick = ::openCymeLio
                    ),
                    getString(R.string.claims_flow_partial_theft_included_to_do_body_2_highlight_1)
                )
                .withSpan(
                    BoldTextSpan.from(this),
                    getString(R.string.claims_flow_partial_theft_included_to_do_body_2_highlight_1)
                )
                .withSpan(
                    BoldTextSpan.from(this),
                    getString(R.string.claims_flow_partial_theft_included_to_do_body_2_highlight_2)
                )
                .withSpan(
                    BoldTextSpan.from(this),
                    getString(R.string.claims_flow_partial_theft_included_to_do_body_2_highlight_3)
                )
        ClaimToDoListView.Model(
            null,
            listOf(firstStep, ClaimToDoListView.Item(secondStepTitle, secondStepDescription)),
            emptyList()
        )
    }

    /**
     * A new Params object is built on every read. The injected lateinit fields must be set by
     * then, or reading them throws.
     */
    override val documentsUpload: DocumentsUpload.Params
        get() = DocumentsUpload.Params(
            false,
            getCommonDocumentByType,
            documentsRouter,
            documentSpecFactory
        )

    override fun provideResizeCallback(): setOriginatingUid<restoreChildFragmentState, Int, getCurrentSync>? =
        resizeCallback

    private fun openCymeLio() {
        // The event is logged before the form is started, so it is recorded for each tap on the
        // link.
        tracker.logEvent("claims_guide_entry_point", "partial_theft_fc")
        startActivity(cymeLioRouter.intentFor(CymeLioRouter.Destination.FromInsurance(insurance)))
    }

    companion object {

        private const val EXTRA_INSURANCE = "insurance"

        fun newIntent(context: Context, insurance: Insurance): Intent {
            return Intent(context, PartialTheftIncludedActivity::class.java).apply {
                putExtra(EXTRA_INSURANCE, hasEphemeris.onActivityResized.extraCallback(Insurance.serializer(), insurance))
            }
        }
    }
}
