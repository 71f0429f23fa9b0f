/*
 * Builds the claim guide screen for an accident with one vehicle, supplying its documents (CAI
 * hidden), title and a styled to-do text to the Hilt-generated ClaimGuideActivity base through
 * overrides. The activity is launched with an intent from createIntent, which carries the
 * insurance as ProtoBuf bytes. Tapping the clickable phrase in the to-do text calls openCymeLio,
 * which records a tracking event, decodes the insurance from this activity's intent and starts the
 * screen that the router builds.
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
class AccidentWithOneVehicleActivity : Hilt_AccidentWithOneVehicleActivity() {

    @Inject
    internal lateinit var tracker: Tracker

    @Inject
    internal lateinit var cymeLioRouter: CymeLioRouter

    /**
     * CAI is hidden here, while the two-vehicle report guide shows it.
     */
    override fun provideDocuments() = ClaimDocuments(isCaiVisible = false)

    override fun provideTitle(): String = getString(R.string.claims_flow_accident_title)

    override fun provideToDoList(): ClaimToDoListView.Content {
            // Highlight 1 gets the clickable DescriptionCoverage, coloured with actionBase and
            // wired to openCymeLio, plus a medium HighlightSpan; highlight 2 gets only the medium
            // weight.
            val toDoListBody = SpannableString.valueOf(getString(R.string.claims_flow_accident_one_vehicle_description))
                .set(DescriptionCoverage(color = ContextCompat.getColor(this, R.color.actionBase), onClickAction = ::openCymeLio), getString(R.string.claims_flow_accident_one_vehicle_description_highlight_1))
                .set(HighlightSpan(this, HighlightSpan.Weight.MEDIUM), getString(R.string.claims_flow_accident_one_vehicle_description_highlight_1))
                .set(HighlightSpan(this, HighlightSpan.Weight.MEDIUM), getString(R.string.claims_flow_accident_one_vehicle_description_highlight_2))

            // The two lists after the body are passed empty.
            return ClaimToDoListView.Content(toDoListBody, emptyList(), emptyList())
        }

    private fun openCymeLio() {
        // Tracking runs first, so the event is logged even if the extra then turns out to be
        // missing or fails to decode.
        tracker.track("crash_between_vehicles", "fc")
        // The insurance travels in the intent as serialized bytes
        val insuranceBytes = requireNotNull(intent.getByteArrayExtra("insurance_extra"))
        // Bytes that are not a valid Insurance encoding make this call throw, so the tap ends in
        // an exception rather than opening CymeLio.
        val insurance: Insurance = ProtoBuf.decodeFromByteArray(Insurance.serializer(), insuranceBytes)
        startActivity(cymeLioRouter.createIntent(CymeLioRouter.InjectedState.Insurance(insurance)))
    }

    companion object {
        /**
         * Writes the insurance under the same "insurance_extra" key that openCymeLio reads.
         * Renaming one key without the other makes the link throw.
         */
        fun createIntent(context: Context, insurance: Insurance): Intent {
            val intent = Intent(context, AccidentWithOneVehicleActivity::class.java)
            intent.putExtra("insurance_extra", ProtoBuf.encodeToByteArray(Insurance.serializer(), insurance))
            return intent
        }
    }
}
