/*
 * Shows the claim guide screen for an accident with more than two vehicles, filling the
 * ClaimGuideActivity hooks with a title, a highlighted notice, a document set and a to-do
 * description. The insurance travels in the launching intent as ProtoBuf bytes written by
 * createIntent. It is decoded only when the user taps the first highlighted phrase of the
 * description, which tracks an event and starts the screen built by the injected CymeLioRouter.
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
class AccidentWithMoreThanTwoVehiclesActivity : Hilt_AccidentWithMoreThanTwoVehiclesActivity() {

    companion object {
        /**
         * Serializes the insurance under "insurance_extra". openCymeLio reads the same key back
         * with the same serializer, so both sides must change together.
         */
        fun createIntent(fromContext: Context, insurance: Insurance): Intent =
            Intent(
                fromContext,
                AccidentWithMoreThanTwoVehiclesActivity::class.java
            ).putExtra("insurance_extra", ProtoBuf.encodeToByteArray(Insurance.serializer(), insurance))
    }

    /**
     * Builds the intent for the screen opened from the description; it is used only in
     * openCymeLio.
     */
    @Inject
    internal lateinit var cymeLioRouter: CymeLioRouter

    @Inject
    internal lateinit var tracker: Tracker

    /**
     * Bound as the click action of the first description highlight, so it runs only on that tap,
     * not when the screen is created.
     */
    private fun openCymeLio() {
        // Tracks before decoding, so the event is still recorded if the extra is missing and the
        // next line throws.
        tracker.track("crash_between_vehicles", "fc")
        // Throws IllegalArgumentException if the activity was started without the extra that
        // createIntent adds.
        val insuranceBytes = requireNotNull(intent.getByteArrayExtra("insurance_extra"))
        val insurance = ProtoBuf.decodeFromByteArray(Insurance.serializer(), insuranceBytes)
        // The router's screen opens on top of this one; this activity is not finished, so going
        // back returns here.
        startActivity(
            cymeLioRouter.createIntent(
                CymeLioRouter.InjectedState.Insurance(
                    insurance
                )
            )
        )
    }

    // The notice above the to-do list, its highlight in medium weight.
    override fun provideMessage(): CharSequence =
        SpannableString.valueOf(getString(R.string.claims_flow_accident_more_than_two_vehicles_message_content))
            .set(
                HighlightSpan(this, HighlightSpan.Weight.MEDIUM),
                getString(R.string.claims_flow_accident_more_than_two_vehicles_message_content_highlight)
            )

    override fun provideDocuments() = ClaimDocuments(isCaiVisible = true)

    override fun provideTitle(): String =
        getString(R.string.claims_flow_accident_title)

    override fun provideToDoList(): ClaimToDoListView.Content {
        // The first highlight opens the claims form; every highlight is shown in medium weight.
        val description = SpannableString.valueOf(
            getString(R.string.claims_flow_accident_more_than_two_vehicles_description)
        )
            .set(
                DescriptionCoverage(
                    color = ContextCompat.getColor(this, R.color.actionBase),
                    onClickAction = ::openCymeLio
                ),
                getString(R.string.claims_flow_accident_more_than_two_vehicles_description_highlight_1)
            )
            .set(
                HighlightSpan(this, HighlightSpan.Weight.MEDIUM),
                getString(R.string.claims_flow_accident_more_than_two_vehicles_description_highlight_1)
            )
            .set(
                HighlightSpan(this, HighlightSpan.Weight.MEDIUM),
                getString(R.string.claims_flow_accident_more_than_two_vehicles_description_highlight_2)
            )
            .set(
                HighlightSpan(this, HighlightSpan.Weight.MEDIUM),
                getString(R.string.claims_flow_accident_more_than_two_vehicles_description_highlight_3)
            )
        // Only the description carries content; both lists passed after it are empty.
        return ClaimToDoListView.Content(
            description,
            emptyList(),
            emptyList()
        )
    }
}
