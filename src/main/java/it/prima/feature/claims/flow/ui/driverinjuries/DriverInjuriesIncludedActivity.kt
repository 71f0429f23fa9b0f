/*
 * Builds a claims guide screen for driver injuries that the guide coverage includes, handing the
 * title, guarantee text, document settings and to-do content to the base guide activity through
 * overrides. Each value is built lazily on first access. The insurance travels in the launching
 * intent as ProtoBuf bytes and is decoded only when the tappable description link is used. That
 * link records a tracking event and starts the router's intent for the insurance, so the injected
 * router and tracker must be set by then.
 */
package it.prima.feature.claims.flow.ui.driverinjuries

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

import javax.inject.Inject

import kotlinx.serialization.protobuf.ProtoBuf
import o.DescriptionCoverage
import o.Tracker
import o.track

@AndroidEntryPoint(ClaimGuideActivity::class)
class DriverInjuriesIncludedActivity : Hilt_DriverInjuriesIncludedActivity() {

    companion object {

        private const val EXTRA_INSURANCE = "insurance"

        /**
         * The extra key and serializer must match the decoding in the insurance property, or
         * reading it back fails.
         */
        fun createIntent(context: Context, insurance: Insurance): Intent {
            return Intent(context, DriverInjuriesIncludedActivity::class.java).apply {
                putExtra(EXTRA_INSURANCE, ProtoBuf.encodeToByteArray(Insurance.serializer(), insurance))
            }
        }
    }

    private val insurance by lazy(LazyThreadSafetyMode.NONE) {
        // Throws IllegalArgumentException if the activity was started without this extra, for
        // example not through createIntent.
        val bytes = requireNotNull(intent.getByteArrayExtra(EXTRA_INSURANCE))
        ProtoBuf.decodeFromByteArray(Insurance.serializer(), bytes)
    }
    private val title by lazy(LazyThreadSafetyMode.NONE) {
        getString(R.string.claims_flow_driver_injuries_title)
    }
    private val guarantee by lazy(LazyThreadSafetyMode.NONE) {
        GuaranteeContent.Text(getString(R.string.claims_flow_driver_injuries_guarantee), true)
    }
    private val description by lazy(LazyThreadSafetyMode.NONE) {
        val text = getString(R.string.claims_flow_driver_injuries_included_description)
        val descriptionSpannable = SpannableString.valueOf(text)
        // Each set call adds a span to the named substring of the text built so far. The first
        // substring gets a medium highlight here and a clickable coloured span below, so it is
        // both styled and a link.
        val withFirstHighlight = descriptionSpannable.set(
            HighlightSpan(this, HighlightSpan.Weight.MEDIUM),
            getString(R.string.claims_flow_driver_injuries_included_description_highlight_1)
        )
        val withHighlights = withFirstHighlight.set(
            HighlightSpan(this, HighlightSpan.Weight.MEDIUM),
            getString(R.string.claims_flow_driver_injuries_included_description_highlight_2)
        )
        // The first highlighted part also opens the claims form when tapped
        val withLink = withHighlights.set(
            DescriptionCoverage(
                color = ContextCompat.getColor(this, R.color.actionBase),
                onClickAction = ::openCymeLio
            ),
            getString(R.string.claims_flow_driver_injuries_included_description_highlight_1)
        )
        // The description carries no steps or info rows, only the spanned text.
        ClaimToDoListView.Content(withLink, emptyList(), emptyList())
    }
    /**
     * The CAI document is hidden on this screen.
     */
    override fun provideDocuments() = ClaimDocuments(isCaiVisible = false)

    override fun provideTitle(): String = title

    override fun provideGuarantee(): GuaranteeContent = guarantee

    override fun provideToDoList(): ClaimToDoListView.Content = description

    /**
     * Calling this decodes the insurance on first use, so a missing extra only fails when the link
     * is tapped.
     */
    private fun openCymeLio() {
        tracker.track("claims_guide_entry_point", "driver_injuries_fc")
        val cymeLioParams = CymeLioRouter.InjectedState.Insurance(insurance)
        startActivity(cymeLioRouter.createIntent(cymeLioParams))
    }

    /**
     * DI - Start
     */

    @Inject
    lateinit var cymeLioRouter: CymeLioRouter

    @Inject
    internal lateinit var tracker: Tracker

}
