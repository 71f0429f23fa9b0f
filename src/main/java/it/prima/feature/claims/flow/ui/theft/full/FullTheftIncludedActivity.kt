package it.prima.feature.claims.flow.ui.theft.full

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import androidx.core.content.ContextCompat
import common.ClaimsFlowActivity
import common.CymeLioRouter
import common.ClickSpanFactory
import common.DescriptionCoverage
import common.DocumentSpecFactory
import common.DocumentsRouter
import common.DocumentsUpload
import common.ExtraContent
import common.ExtraContentResult
import common.ExtraContentScope
import common.GetCommonDocumentByType
import common.GuaranteeHeader
import common.SpanUtils
import common.Tracker
import common.TrackerExtensions
import it.prima.R
import it.prima.feature.claims.flow.ui.todolist.ClaimToDoListView
import it.prima.feature.insurance.motor.model.Insurance
import kotlinx.serialization.protobuf.ProtoBuf
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

/**
 * Claims flow screen for a full theft the policy covers: fixed title, a covered guarantee flag and
 * a four-step to-do list.
 */
class FullTheftIncludedActivity : ClaimsFlowActivity() {

    @Inject
    lateinit var getCommonDocumentByType: GetCommonDocumentByType

    @Inject
    lateinit var documentsRouter: DocumentsRouter

    @Inject
    lateinit var cymeLioRouter: CymeLioRouter

    @Inject
    internal lateinit var tracker: Tracker

    @Inject
    lateinit var documentSpecFactory: DocumentSpecFactory

    // This screen shows no extra content.
    private var extraContent: ExtraContent<ExtraContentScope, Int, ExtraContentResult>? = null

    /**
     * Decoded only on first access, from the bytes createIntent stores; starting this screen
     * without that extra makes requireNotNull throw. Decoding and encoding must use the same
     * Insurance serializer.
     */
    private val insurance: Insurance by lazy(LazyThreadSafetyMode.NONE) {
        val bytes = requireNotNull(intent.getByteArrayExtra(INSURANCE_KEY))
        ProtoBuf.decodeFromByteArray(Insurance.serializer(), bytes)
    }

    private val title: String by lazy(LazyThreadSafetyMode.NONE) {
        getString(R.string.claims_flow_full_theft_title)
    }

    private val guarantee: GuaranteeHeader by lazy(LazyThreadSafetyMode.NONE) {
        GuaranteeHeader.TitleWithFlag(
            title = getString(R.string.claims_flow_theft_fire_guarantee),
            isCovered = true
        )
    }

    /**
     * Built lazily because getString and ContextCompat.getColor need the activity's context, which
     * is not ready while fields initialise. The innermost setSpan runs first, so the third item's
     * first highlight gets the DescriptionCoverage span that opens the claims form before the
     * outer calls add the click spans.
     */
    private val toDoList: ClaimToDoListView.ToDoList by lazy(LazyThreadSafetyMode.NONE) {
        ClaimToDoListView.ToDoList(message = null, todos = listOf(
            ClaimToDoListView.Layout(title = getString(R.string.claims_flow_full_theft_included_to_do_title_1), text = getString(R.string.claims_flow_full_theft_included_to_do_body_1)),
            ClaimToDoListView.Layout(title = getString(R.string.claims_flow_full_theft_included_to_do_title_2),
                text = SpanUtils.setSpan(SpannableString.valueOf(getString(R.string.claims_flow_full_theft_included_to_do_body_2)),
                    span = ClickSpanFactory.create(this),
                    keyWord = getString(R.string.claims_flow_full_theft_included_to_do_body_2_highlight))),
            ClaimToDoListView.Layout(title = getString(R.string.claims_flow_full_theft_included_to_do_title_3),
                text = SpanUtils.setSpan(
                    text = SpanUtils.setSpan(
                        text = SpanUtils.setSpan(
                            text = SpanUtils.setSpan(
                                text = SpannableString.valueOf(getString(R.string.claims_flow_full_theft_included_to_do_body_3)),
                                span = DescriptionCoverage(colorResources = ContextCompat.getColor(this,
                                    R.color.actionBase), onClick = ::openCymeLio),
                                keyWord = getString(R.string.claims_flow_full_theft_included_to_do_body_3_highlight_1)),
                            span = ClickSpanFactory.create(this),
                            keyWord = getString(R.string.claims_flow_full_theft_included_to_do_body_3_highlight_1)),
                        span = ClickSpanFactory.create(this),
                        keyWord = getString(R.string.claims_flow_full_theft_included_to_do_body_3_highlight_2)),
                    span = ClickSpanFactory.create(this),
                    keyWord = getString(R.string.claims_flow_full_theft_included_to_do_body_3_highlight_3))),
            ClaimToDoListView.Layout(title = getString(R.string.claims_flow_full_theft_included_to_do_title_4),
                text = SpanUtils.setSpan(SpannableString.valueOf(getString(R.string.claims_flow_full_theft_included_to_do_body_4)),
                    span = ClickSpanFactory.create(this),
                    keyWord = getString(R.string.claims_flow_full_theft_included_to_do_body_4_highlight)))), emptyList())
    }

    override fun provideTitle() = title

    override fun provideGuarantee() = guarantee

    override fun provideToDoList() = toDoList

    override fun provideDocumentsForm() = DocumentsUpload.FormState(false, commonDocument = getCommonDocumentByType,
        suggestionsRouter = documentsRouter, claimSpecFactory = documentSpecFactory)

    override fun provideExtraContent() = extraContent

    /**
     * The event is tracked before the claims form is launched, so it is sent even if the start
     * fails. This is the first point that reads insurance.
     */
    private fun openCymeLio() {
        TrackerExtensions.trackEvent(tracker, "claims_guide_entry_point", "total_theft_fc")
        startActivity(cymeLioRouter.createIntent(CymeLioRouter.Request.ForInsurance(insurance)))
    }

    companion object {
        private const val INSURANCE_KEY = "insurance"

        /**
         * Encodes the insurance under INSURANCE_KEY; this is the only shown way to supply the
         * extra the insurance property requires.
         */
        fun createIntent(context: Context, insurance: Insurance) = Intent(context, FullTheftIncludedActivity::class.java).putExtra(INSURANCE_KEY,
            ProtoBuf.encodeToByteArray(Insurance.serializer(), insurance))
    }
}
