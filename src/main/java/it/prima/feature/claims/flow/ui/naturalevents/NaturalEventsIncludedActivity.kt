/*
 * Shows a claim-guide screen for natural-event claims, passing its title, guarantee text and to-do
 * list to the base class through the provide overrides. The Insurance travels in the launch Intent
 * as ProtoBuf bytes and is decoded lazily on first use. Each piece of content is built once by a
 * lazy property. Tapping the first highlighted phrase of the first to-do body records a tracking
 * event and starts the screen built by the injected router for that insurance.
 */
package it.prima.feature.claims.flow.ui.naturalevents

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import androidx.core.content.ContextCompat
import common.ClaimGuideActivity
import common.GuaranteeContent
import common.HighlightSpan
import common.set
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import it.prima.feature.claims.CymeLioRouter
import it.prima.feature.claims.flow.ui.todolist.ClaimToDoListView
import it.prima.feature.insurance.motor.model.Insurance
import javax.inject.Inject
import kotlinx.serialization.protobuf.ProtoBuf
import o.DescriptionCoverage
import o.Tracker
import o.track

@AndroidEntryPoint(ClaimGuideActivity::class)
class NaturalEventsIncludedActivity : Hilt_NaturalEventsIncludedActivity() {

    companion object {
        /**
         * Serializes the insurance with the same serializer the insurance property decodes with,
         * under the INSURANCE key, so this is the launch path that supplies what the screen needs.
         */
        fun createIntent(context: Context, insurance: Insurance): Intent {
            return Intent(context, NaturalEventsIncludedActivity::class.java).apply {
                putExtra(INSURANCE, ProtoBuf.encodeToByteArray(Insurance.serializer(), insurance))
            }
        }

        private const val INSURANCE = "insurance"
    }
    @Inject
    internal lateinit var tracker: Tracker

    @Inject
    lateinit var cymeLioRouter: CymeLioRouter

    /**
     * Decoded on first access rather than in onCreate; if the extra is missing, that first access
     * throws IllegalArgumentException. NONE skips locking, so this value is not guarded for
     * concurrent first reads.
     */
    private val insurance: Insurance by lazy(LazyThreadSafetyMode.NONE) {
        intent.getByteArrayExtra(INSURANCE)?.let {
            ProtoBuf.decodeFromByteArray(Insurance.serializer(), it)
        } ?: throw IllegalArgumentException("Required value was null.")
    }

    private val title: String by lazy(LazyThreadSafetyMode.NONE) {
        getString(R.string.claims_flow_natural_events_title)
    }

    private val guarantee: GuaranteeContent by lazy(LazyThreadSafetyMode.NONE) {
        GuaranteeContent.Text(
            getString(R.string.claims_flow_natural_events_guarantee),
            true
        )
    }

    /**
     * Each set call pairs a span with one of the highlight strings. The first highlight of body 1
     * gets two spans, a clickable coloured DescriptionCoverage and a medium-weight highlight, so
     * it is both styled and tappable. The other four highlights are only styled.
     */
    private val toDoList: ClaimToDoListView.Content by lazy(LazyThreadSafetyMode.NONE) {
        val todoBody1 = SpannableString.valueOf(getString(R.string.claims_flow_natural_events_included_to_do_body_1))
            // The first highlight opens the claims form when tapped
            .set(
                DescriptionCoverage(
                    color = ContextCompat.getColor(this@NaturalEventsIncludedActivity, R.color.actionBase),
                    onClickAction = ::openCymeLio
                ),
                getString(R.string.claims_flow_natural_events_included_to_do_body_1_highlight_1)
            )
            .set(
                HighlightSpan(this@NaturalEventsIncludedActivity, HighlightSpan.Weight.MEDIUM),
                getString(R.string.claims_flow_natural_events_included_to_do_body_1_highlight_1)
            )
            .set(
                HighlightSpan(this@NaturalEventsIncludedActivity, HighlightSpan.Weight.MEDIUM),
                getString(R.string.claims_flow_natural_events_included_to_do_body_1_highlight_2)
            )
            .set(
                HighlightSpan(this@NaturalEventsIncludedActivity, HighlightSpan.Weight.MEDIUM),
                getString(R.string.claims_flow_natural_events_included_to_do_body_1_highlight_3)
            )
        val todoBody2 = SpannableString.valueOf(getString(R.string.claims_flow_natural_events_included_to_do_body_2))
            .set(
                HighlightSpan(this@NaturalEventsIncludedActivity, HighlightSpan.Weight.MEDIUM),
                getString(R.string.claims_flow_natural_events_included_to_do_body_2_highlight_1)
            )
            .set(
                HighlightSpan(this@NaturalEventsIncludedActivity, HighlightSpan.Weight.MEDIUM),
                getString(R.string.claims_flow_natural_events_included_to_do_body_2_highlight_2)
            )
        // Built with null and an empty list for the first two slots, so only the two ExtraInfo
        // entries carry content, each with an icon, a title and a styled body.
        ClaimToDoListView.Content(
            null,
            emptyList(),
            listOf(
                ClaimToDoListView.ExtraInfo(
                    R.drawable.ic_safe_shield,
                    getString(R.string.claims_flow_natural_events_included_to_do_title_1), todoBody1
                ),
                ClaimToDoListView.ExtraInfo(
                    R.drawable.ic_repair_14dp,
                    getString(R.string.claims_flow_natural_events_included_to_do_title_2), todoBody2
                )
            )
        )
    }

    /**
     * All three providers return the cached lazy values, so repeated calls hand back the same
     * instances.
     */
    override fun provideTitle(): String = title

    override fun provideGuarantee(): GuaranteeContent = guarantee

    override fun provideToDoList(): ClaimToDoListView.Content = toDoList

    /**
     * Reached only through the click span on the first highlight. Reading insurance here decodes
     * it if nothing has done so yet.
     */
    private fun openCymeLio() {
        // The event is recorded before the new screen is started, so it is logged even if starting
        // the Activity fails.
        tracker.track("claims_guide_entry_point", "natural_events_fc")
        val cymeLioParams = CymeLioRouter.InjectedState.Insurance(
            insurance = insurance
        )
        startActivity(cymeLioRouter.createIntent(cymeLioParams))
    }
}
