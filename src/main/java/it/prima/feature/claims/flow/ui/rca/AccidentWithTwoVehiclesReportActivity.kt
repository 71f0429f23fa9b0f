/*
 * Builds the claim guide screen for a report of an accident between two vehicles, passing its
 * documents (CAI shown), title and a styled to-do text to the Hilt-generated ClaimGuideActivity
 * base through overrides. The screen expects to be opened with an intent from createIntent, which
 * holds the insurance as ProtoBuf bytes. The clickable phrase in the to-do text calls openCymeLio,
 * which records an event, decodes that insurance and starts the screen that the router builds.
 */
package it.prima.feature.claims.flow.ui.rca

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import androidx.core.content.ContextCompat
import common.ClaimDocuments
import common.ClaimGuideActivity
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
class AccidentWithTwoVehiclesReportActivity : Hilt_AccidentWithTwoVehiclesReportActivity() {

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var cymeLioRouter: CymeLioRouter

    /**
     * The CAI is shown here, while the one-vehicle guide hides it.
     */
    override fun provideDocuments() = ClaimDocuments(isCaiVisible = true)

    override fun provideTitle(): String = getString(R.string.claims_flow_accident_title)

    override fun provideToDoList(): ClaimToDoListView.Content {
            // Only highlight 1 is clickable and coloured with actionBase, calling openCymeLio; it,
            // highlight 2 and highlight 3 each get a medium HighlightSpan.
            val toDoListBody = SpannableString(getString(R.string.claims_flow_accident_two_vehicles_report_to_do_list_body))
                .set(DescriptionCoverage(color = ContextCompat.getColor(this, R.color.actionBase), onClickAction = ::openCymeLio), getString(R.string.claims_flow_accident_two_vehicles_report_to_do_list_body_highlight_1))
                .set(HighlightSpan(this, HighlightSpan.Weight.MEDIUM), getString(R.string.claims_flow_accident_two_vehicles_report_to_do_list_body_highlight_1))
                .set(HighlightSpan(this, HighlightSpan.Weight.MEDIUM), getString(R.string.claims_flow_accident_two_vehicles_report_to_do_list_body_highlight_2))
                .set(HighlightSpan(this, HighlightSpan.Weight.MEDIUM), getString(R.string.claims_flow_accident_two_vehicles_report_to_do_list_body_highlight_3))

            return ClaimToDoListView.Content(
                toDoListBody,
                emptyList(),
                emptyList()
            )
        }

    private fun openCymeLio() {
        // The event is recorded before the extra is read, so it is logged even when reading or
        // decoding the insurance then throws.
        tracker.track("crash_between_vehicles", "fc")
        // The insurance travels in the intent as serialized bytes
        val insuranceBytes = requireNotNull(intent.getByteArrayExtra("insurance_extra"))
        // Bytes that do not decode as an Insurance make this throw, and CymeLio is not started.
        val insurance: Insurance = ProtoBuf.decodeFromByteArray(Insurance.serializer(), insuranceBytes)
        startActivity(cymeLioRouter.createIntent(CymeLioRouter.InjectedState.Insurance(insurance)))
    }

    companion object {
        /**
         * Stores the insurance under "insurance_extra", the key openCymeLio reads. Both keys
         * must be changed together, or the link throws.
         */
        fun createIntent(context: Context, insurance: Insurance): Intent {
            // apply adds the extra and returns the same intent, so the caller gets it ready to
            // start.
            return Intent(context, AccidentWithTwoVehiclesReportActivity::class.java).apply {
                putExtra("insurance_extra", ProtoBuf.encodeToByteArray(Insurance.serializer(), insurance))
            }
        }
    }
}
