/*
 * Shows a claims guide screen for a full theft that the policy covers, and supplies its title,
 * guarantee, documents and to-do list to ClaimGuideActivity through the provide hooks. The
 * Insurance arrives as ProtoBuf bytes put in the intent by createIntent. It is decoded only when
 * first read, which happens in openCymeLio. That method runs when the user taps the linked word in
 * the third to-do item: it logs a tracking event and opens the screen built by cymeLioRouter.
 * Callers must start this screen through createIntent, or the tap will fail.
 */
package it.prima.feature.claims.flow.ui.theft.full

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import androidx.core.content.ContextCompat
import common.ClaimDocuments
import common.ClaimGuideActivity
import common.GuaranteeContent
import common.HighlightSpan
import common.set
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import it.prima.feature.claims.CymeLioRouter
import it.prima.feature.claims.flow.ui.todolist.ClaimToDoListView
import it.prima.feature.insurance.motor.model.Insurance
import kotlinx.serialization.protobuf.ProtoBuf
import javax.inject.Inject
import o.DescriptionCoverage
import o.Tracker
import o.track
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint(ClaimGuideActivity::class)
class FullTheftIncludedActivity : Hilt_FullTheftIncludedActivity() {

    /**
     * Filled by Hilt during the activity's onCreate, so it must not be read earlier, such as in a
     * field initializer.
     */
    @Inject
    lateinit var cymeLioRouter: CymeLioRouter

    @Inject
    internal lateinit var tracker: Tracker

    /**
     * NONE means the value is computed without locking, so the first read is expected on a single
     * thread.
     */
    private val insurance: Insurance by lazy(LazyThreadSafetyMode.NONE) {
        // If the extra is missing, requireNotNull throws IllegalArgumentException. This happens on
        // the first tap of the link, not when the screen opens.
        val bytes = requireNotNull(intent.getByteArrayExtra(INSURANCE_KEY))
        ProtoBuf.decodeFromByteArray(Insurance.serializer(), bytes)
    }

    private val title: String by lazy(LazyThreadSafetyMode.NONE) {
        getString(R.string.claims_flow_full_theft_title)
    }

    private val guarantee: GuaranteeContent by lazy(LazyThreadSafetyMode.NONE) {
        GuaranteeContent.Text(
            text = getString(R.string.claims_flow_theft_fire_guarantee),
            isIncluded = true
        )
    }

    /**
     * Builds four items. In the third, the nested setSpanOn calls run from the innermost outward.
     * The first call adds the clickable DescriptionCoverage span, coloured with actionBase, to
     * highlight_1. Then highlight_1 also gets a HighlightSpan, and after that highlight_2 and
     * highlight_3 get one each. Every call returns a new SpannableString that the next call takes
     * as its body.
     */
    private val toDoList: ClaimToDoListView.Content by lazy(LazyThreadSafetyMode.NONE) {
        ClaimToDoListView.Content(body = null, items = listOf(
            ClaimToDoListView.TodoListItem(title = getString(R.string.claims_flow_full_theft_included_to_do_title_1), body = getString(R.string.claims_flow_full_theft_included_to_do_body_1)),
            ClaimToDoListView.TodoListItem(title = getString(R.string.claims_flow_full_theft_included_to_do_title_2),
                body = setSpanOn(SpannableString.valueOf(getString(R.string.claims_flow_full_theft_included_to_do_body_2)),
                    span = HighlightSpan(this, HighlightSpan.Weight.MEDIUM),
                    keyWord = getString(R.string.claims_flow_full_theft_included_to_do_body_2_highlight))),
            ClaimToDoListView.TodoListItem(title = getString(R.string.claims_flow_full_theft_included_to_do_title_3),
                body = setSpanOn(
                    body = setSpanOn(
                        body = setSpanOn(
                            body = setSpanOn(
                                body = SpannableString.valueOf(getString(R.string.claims_flow_full_theft_included_to_do_body_3)),
                                span = DescriptionCoverage(color = ContextCompat.getColor(this,
                                    R.color.actionBase), onClickAction = ::openCymeLio),
                                keyWord = getString(R.string.claims_flow_full_theft_included_to_do_body_3_highlight_1)),
                            span = HighlightSpan(this, HighlightSpan.Weight.MEDIUM),
                            keyWord = getString(R.string.claims_flow_full_theft_included_to_do_body_3_highlight_1)),
                        span = HighlightSpan(this, HighlightSpan.Weight.MEDIUM),
                        keyWord = getString(R.string.claims_flow_full_theft_included_to_do_body_3_highlight_2)),
                    span = HighlightSpan(this, HighlightSpan.Weight.MEDIUM),
                    keyWord = getString(R.string.claims_flow_full_theft_included_to_do_body_3_highlight_3))),
            ClaimToDoListView.TodoListItem(title = getString(R.string.claims_flow_full_theft_included_to_do_title_4),
                body = setSpanOn(SpannableString.valueOf(getString(R.string.claims_flow_full_theft_included_to_do_body_4)),
                    span = HighlightSpan(this, HighlightSpan.Weight.MEDIUM),
                    keyWord = getString(R.string.claims_flow_full_theft_included_to_do_body_4_highlight)))), emptyList())
    }

    /**
     * A flag of false keeps the CAI document out of this screen's document list.
     */
    override fun provideDocuments() = ClaimDocuments(isCaiVisible = false)

    override fun provideTitle() = title

    override fun provideGuarantee() = guarantee

    override fun provideToDoList() = toDoList

    /**
     * The tracking event is sent before the next screen starts. Reading insurance here triggers
     * its lazy decode.
     */
    private fun openCymeLio() {
        tracker.track("claims_guide_entry_point", "total_theft_fc")
        startActivity(cymeLioRouter.createIntent(CymeLioRouter.InjectedState.Insurance(insurance)))
    }

    // Sets the span on the key word (common.set), as the to-do list's texts take it.
    private fun setSpanOn(body: SpannableString, span: Any, keyWord: String): SpannableString = SpannableString.valueOf(body.set(span, keyWord))

    companion object {
        private const val INSURANCE_KEY = "insurance"

        fun createIntent(context: Context, insurance: Insurance) = Intent(context, FullTheftIncludedActivity::class.java).putExtra(INSURANCE_KEY,
            ProtoBuf.encodeToByteArray(Insurance.serializer(), insurance))
    }
}
