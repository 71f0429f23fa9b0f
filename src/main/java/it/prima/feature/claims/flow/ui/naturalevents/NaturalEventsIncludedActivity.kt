package it.prima.feature.claims.flow.ui.naturalevents

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import common.ClaimGuideActivity
import common.CymeLioRouter
import common.ClickableColorSpan
import common.ColorResolver
import common.ContentSlot
import common.EventTracker
import common.GuaranteeInfo
import common.GuideFooter
import common.HighlightSpan
import common.SlotResult
import common.SlotScope
import common.setSpan
import common.trackEvent
import it.prima.R
import it.prima.feature.claims.flow.ui.todolist.ClaimToDoListView
import it.prima.feature.insurance.motor.model.Insurance
import javax.inject.Inject
import o.hasEphemeris

class NaturalEventsIncludedActivity : ClaimGuideActivity() {

    companion object {
        /**
         * Always launch through this method: the insurance is serialized under the INSURANCE key
         * and read back as a byte array under the same key.
         */
        fun createIntent(context: Context, insurance: Insurance): Intent {
            return Intent(context, NaturalEventsIncludedActivity::class.java).apply {
                putExtra(INSURANCE, hasEphemeris.onActivityResized.extraCallback(Insurance.serializer(), insurance))
            }
        }

        private const val INSURANCE = "insurance"
    }
    @Inject
    internal lateinit var tracker: EventTracker

    @Inject
    lateinit var cymeLioRouter: CymeLioRouter

    private var resultCallback: ContentSlot<SlotScope, Int, SlotResult>? = null

    private var resultListener: GuideFooter.Config? = null

    /**
     * Thrown on first access, not at launch, if the extra is missing, so an intent built without
     * createIntent fails only when the insurance is first needed. NONE skips locking, so these
     * lazy values must be read from one thread only.
     */
    private val insurance: Insurance by lazy(LazyThreadSafetyMode.NONE) {
        intent.getByteArrayExtra(INSURANCE)?.let {
            hasEphemeris.onActivityResized.onActivityResized(Insurance.serializer(), it)
        } ?: throw IllegalArgumentException("Required value was null.")
    }

    private val title: String by lazy(LazyThreadSafetyMode.NONE) {
        getString(R.string.claims_flow_natural_events_title)
    }

    private val guarantee: GuaranteeInfo by lazy(LazyThreadSafetyMode.NONE) {
        GuaranteeInfo.Description(
            getString(R.string.claims_flow_natural_events_guarantee),
            true
        )
    }

    private val toDoList: ClaimToDoListView.Model by lazy(LazyThreadSafetyMode.NONE) {
        // Highlight 1 gets both a click span and a highlight span, so both calls must use the same
        // string resource or the tappable and highlighted text drift apart.
        val todoBody1 = SpannableString.valueOf(getString(R.string.claims_flow_natural_events_included_to_do_body_1))
            // The first highlight opens the claims form when tapped
            .setSpan(
                ClickableColorSpan(
                    color = ColorResolver.resolveColor(this@NaturalEventsIncludedActivity, R.color.actionBase),
                    onClick = ::openCymeLio
                ),
                getString(R.string.claims_flow_natural_events_included_to_do_body_1_highlight_1)
            )
            .setSpan(
                HighlightSpan.create(this@NaturalEventsIncludedActivity),
                getString(R.string.claims_flow_natural_events_included_to_do_body_1_highlight_1)
            )
            .setSpan(
                HighlightSpan.create(
                    this@NaturalEventsIncludedActivity
                ),
                getString(R.string.claims_flow_natural_events_included_to_do_body_1_highlight_2)
            )
            .setSpan(
                HighlightSpan.create(this@NaturalEventsIncludedActivity),
                getString(R.string.claims_flow_natural_events_included_to_do_body_1_highlight_3)
            )
        val todoBody2 = SpannableString.valueOf(getString(R.string.claims_flow_natural_events_included_to_do_body_2))
            .setSpan(
                HighlightSpan.create(this@NaturalEventsIncludedActivity),
                getString(R.string.claims_flow_natural_events_included_to_do_body_2_highlight_1)
            )
            .setSpan(
                HighlightSpan.create(this@NaturalEventsIncludedActivity),
                getString(R.string.claims_flow_natural_events_included_to_do_body_2_highlight_2)
            )
        // The item order sets the on-screen order: the shield item first, then the repair item.
        ClaimToDoListView.Model(
            null,
            emptyList(),
            listOf(
                ClaimToDoListView.Item(
                    R.drawable.ic_safe_shield,
                    getString(R.string.claims_flow_natural_events_included_to_do_title_1), todoBody1
                ),
                ClaimToDoListView.Item(
                    R.drawable.ic_repair_14dp,
                    getString(R.string.claims_flow_natural_events_included_to_do_title_2), todoBody2
                )
            )
        )
    }

    override fun screenTitle(): String = title

    override fun guaranteeInfo(): GuaranteeInfo = guarantee

    override fun toDoListModel(): ClaimToDoListView.Model = toDoList

    override fun footerConfig(): GuideFooter.Config? {
        return resultListener
    }

    override fun contentSlot(): ContentSlot<SlotScope, Int, SlotResult>? {
        return resultCallback
    }

    /**
     * The event is tracked before the form opens, so a failure to start the activity still leaves
     * the tap recorded.
     */
    private fun openCymeLio() {
        tracker.trackEvent("claims_guide_entry_point", "natural_events_fc")
        val callback = CymeLioRouter.Route.WithInsurance(
            insurance = insurance
        )
        startActivity(cymeLioRouter.createIntent(callback))
    }
}
