/*
 * Shows the partial-theft claim guide by supplying a title, a fire guarantee text, a two-step
 * to-do list and document settings to the shared ClaimGuideActivity screen. Callers start it
 * through newIntent, which puts the insurance into the intent as ProtoBuf bytes. Those bytes are
 * decoded only when the user taps the highlighted link in the second step. That tap logs a
 * tracking event and then opens the claims form for that insurance.
 */
package it.prima.feature.claims.flow.ui.theft.partial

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
class PartialTheftIncludedActivity : Hilt_PartialTheftIncludedActivity() {

    @Inject
    lateinit var cymeLioRouter: CymeLioRouter

    @Inject
    internal lateinit var tracker: Tracker

    /**
     * Decoded on first use, which only happens inside openCymeLio, so a missing extra fails at
     * that tap rather than at launch. requireNotNull then throws IllegalArgumentException. NONE
     * skips locking, so this and the other lazy values must be read from a single thread.
     */
    private val insurance: Insurance by lazy(LazyThreadSafetyMode.NONE) {
        val byteArrayExtra = requireNotNull(intent.getByteArrayExtra(EXTRA_INSURANCE))
        ProtoBuf.decodeFromByteArray(Insurance.serializer(), byteArrayExtra)
    }

    private val title: String by lazy(LazyThreadSafetyMode.NONE) {
        getString(R.string.claims_flow_partial_theft_title)
    }

    private val fireGuarantee: GuaranteeContent by lazy(LazyThreadSafetyMode.NONE) {
        GuaranteeContent.Text(getString(R.string.claims_flow_theft_fire_guarantee), true)
    }

    /**
     * Built once on first access, so the strings and spans are created a single time however often
     * the base screen asks for the list.
     */
    private val toDo: ClaimToDoListView.Content by lazy(LazyThreadSafetyMode.NONE) {
        val firstStep = ClaimToDoListView.TodoListItem(
            getString(R.string.claims_flow_partial_theft_included_to_do_title_1),
            getString(R.string.claims_flow_partial_theft_included_to_do_body_1)
        )
        val secondStepTitle = getString(R.string.claims_flow_partial_theft_included_to_do_title_2)
        // The first highlight opens the claims form; all highlights are shown in bold.
        val secondStepDescription =
            SpannableString.valueOf(getString(R.string.claims_flow_partial_theft_included_to_do_body_2))
                .set(
                    DescriptionCoverage(
                        color = ContextCompat.getColor(this, R.color.actionBase),
                        onClickAction = ::openCymeLio
                    ),
                    getString(R.string.claims_flow_partial_theft_included_to_do_body_2_highlight_1)
                )
                .set(
                    HighlightSpan(this, HighlightSpan.Weight.BOLD),
                    getString(R.string.claims_flow_partial_theft_included_to_do_body_2_highlight_1)
                )
                .set(
                    HighlightSpan(this, HighlightSpan.Weight.BOLD),
                    getString(R.string.claims_flow_partial_theft_included_to_do_body_2_highlight_2)
                )
                .set(
                    HighlightSpan(this, HighlightSpan.Weight.BOLD),
                    getString(R.string.claims_flow_partial_theft_included_to_do_body_2_highlight_3)
                )
        // The list holds exactly two items, in the order firstStep and then the step with the
        // clickable, bold description.
        ClaimToDoListView.Content(
            null,
            listOf(firstStep, ClaimToDoListView.TodoListItem(secondStepTitle, secondStepDescription)),
            emptyList()
        )
    }

    /**
     * The documents section is built with isCaiVisible set to false.
     */
    override fun provideDocuments() = ClaimDocuments(isCaiVisible = false)

    /**
     * Each provide override returns a cached lazy value, so repeated calls get the same instance.
     */
    override fun provideTitle() = title

    override fun provideGuarantee() = fireGuarantee

    override fun provideToDoList() = toDo

    /**
     * The tracking event is sent before the form starts, so it is recorded on every tap.
     */
    private fun openCymeLio() {
        tracker.track("claims_guide_entry_point", "partial_theft_fc")
        startActivity(cymeLioRouter.createIntent(CymeLioRouter.InjectedState.Insurance(insurance)))
    }

    companion object {

        private const val EXTRA_INSURANCE = "insurance"

        /**
         * Encodes with the same Insurance serializer that the insurance property decodes with, so
         * the bytes round-trip.
         */
        fun newIntent(context: Context, insurance: Insurance): Intent {
            return Intent(context, PartialTheftIncludedActivity::class.java).apply {
                putExtra(EXTRA_INSURANCE, ProtoBuf.encodeToByteArray(Insurance.serializer(), insurance))
            }
        }
    }
}
